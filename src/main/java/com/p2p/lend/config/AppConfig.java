/*
 * Shared constants and mutable static globals for the app. The constants cover the log file name,
 * key strings, web page addresses and the download status codes 1, 0 and -1. The non-final fields
 * hold session state: token, SMS code, user info, device id, the current QR code id and the image
 * URL prefixes. Those fields start empty or null, so readers see those values until something
 * assigns them. InfoAdapter prefixes image names with PIC_URL_LOAN, so while it is "" the bare
 * image name is loaded.
 */
package com.p2p.lend.config;

import com.p2p.lend.module.my.bean.UserCenterBean;

public class AppConfig {

    //LOG日志的保存路径
    public static final String SAVEFOLDER = "p2p";
    /**
     * Derived from SAVEFOLDER, giving "p2p.log".
     */
    public static final String SAVEFILENAME = SAVEFOLDER + ".log";

    public static final String ISFIRST = "isfirst";

    public static final String CONFIG_INFO = "config_info";

    /**
     * The next four addresses extend this base with hash routes such as "#/rule".
     */
    public static final String WEB_SYSTEM = "http://app.example";
    /**
     * Ends in a slash so a path segment can be appended directly.
     */
    public static final String WEB_ARTICLE = "http://app.example/#/appNewsDetail/";
    public static final String WEB_CONTRACT = "http://app.example/#/contact";
    public static final String WEB_RULE = "http://app.example/#/rule";
    public static final String WEB_SERVICE = "http://app.example/#/services";
    public static final String WEB_CARD = "http://www.huishuaka.com/5/coop/index.html?ADTAG=yygjj&ichannelid=642";

    /**
     * The following four are external pages, each opened with its query string fixed here.
     */
    public static final String WEB_LL_01 = "https://m.jiekuanzhuanjia.com/creditInquiry/index?from=singlemessage&isappinstalled=0"; // 个人征信查询
    public static final String WEB_LL_02 = "http://www.xncredit.com/h5/loan_2017/zx_search/index.html?ref=gongjuxiang&from=singlemessage&isappinstalled=0"; // 征信信息查询
    public static final String WEB_LL_03 = "http://www.kuaicha.info/mobile/credit/credit.html?from=singlemessage&isappinstalled=0"; // 知信查询
    public static final String WEB_LL_04 = "https://b.jianbing.com/gjj/tools/financing/loan/replay.php?from=singlemessage&isappinstalled=0"; // 给力贷计算器

    //借款图片路径
    public static  String PIC_URL_LOAN = "";
    //借款详情图片路径
    public static  String PIC_URL_LOAN_DETAIL = "";

    //下载状态值
    //成功
    public static final int DOWNLOAD_SUCCESS = 1;
    //无数据
    public static final int DOWNLOAD_NODATA = 0;
    //网络错误
    public static final int DOWNLOAD_NETERROR = -1;

    //token信息：全局性
    public static String TOKEN = "";
    //短验信息：全局性
    public static String SMSCODE = "";

    //用户信息：全局性
    public static UserCenterBean.DataEntity USER_CENTER_INFO = null;

    //设备ID
    public static String DEVICEID = "";

    //当前弹出二维码的ID
    public static String QRCODE = "";

    /**
     * Boxed Boolean, starting at false.
     */
    public static Boolean ISOUT = false;
}
