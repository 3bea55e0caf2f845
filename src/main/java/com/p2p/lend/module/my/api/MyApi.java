/*
 * Declares the member-area HTTP calls as a Retrofit interface whose methods return an RxJava
 * Observable of the parsed response bean. Every path is a POST resolved against the base endpoint
 * of the adapter that builds this interface. Methods marked FormUrlEncoded send the entries of
 * their map as form fields, and the others send no fields. The caller builds each map, and with
 * Retrofit's Rx support the request runs when the Observable is subscribed to.
 */
package com.p2p.lend.module.my.api;

import com.p2p.lend.module.my.bean.CardBindBean;
import com.p2p.lend.module.my.bean.CollectionBean;
import com.p2p.lend.module.my.bean.InviteFriendBean;
import com.p2p.lend.module.my.bean.MessageBean;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.PointBean;
import com.p2p.lend.module.my.bean.RegisterBean;
import com.p2p.lend.module.my.bean.UserCenterBean;
import com.p2p.lend.module.my.bean.UserInfoBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * Register and login share RegisterBean, which carries only a success flag and a message. Calls
 * that only report an outcome, such as logout, sending the SMS code, feedback and points
 * withdrawal, return NoDataBean.
 */
public interface MyApi {
    /**
     * Sends no fields and parses the reply into UserCenterBean.
     */
    @POST("/wap/member/index")
    Observable<UserCenterBean> getUserCenter();

    /**
     * 注册
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/member/regAction")
    Observable<RegisterBean> register(@FieldMap Map<String, String> map);

    /**
     * 登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/member/login")
    Observable<RegisterBean> login(@FieldMap Map<String, String> map);

    /**
     * 发送注册验证码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("/sms/sendSms")
    Observable<NoDataBean> registerGetCaptche(@FieldMap Map<String, String> map);

    /**
     * 退出登录
     *
     * @return
     */
    @POST("/wap/member/outLogin")
    Observable<NoDataBean> outLogin();

    /**
     * 我的收藏
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/myCollection/collectionList")
    Observable<CollectionBean> getCollectionInfo(@FieldMap Map<String, String> map);
    /**
     * 用户信息
     *
     * @return
     */
    @POST("/wap/member/modInfo")
    Observable<UserInfoBean> getUserInfo();

    /**
     * 完善用户信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/member/perfect")
    Observable<NoDataBean> modifyUserInfo(@FieldMap Map<String, String> map);

    /**
     * 获取消息列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/pushMsg/pushMsgList")
    Observable<MessageBean> getMessageInfo(@FieldMap Map<String, String> map);

    /**
     * 获取积分列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/integral/integralList")
    Observable<PointBean> getPointInfo(@FieldMap Map<String, String> map);

    /**
     * 推荐二维码
     *
     * @return
     */
    @POST("/wap/member/recommendMember")
    Observable<InviteFriendBean> getQrcodeInfo();

    /**
     * 获取绑卡信息
     *
     * @return
     */
    @POST("/wap/member/memberBank")
    Observable<CardBindBean> getCardBindInfo();

    /**
     * 修改绑卡信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/member/bindBank")
    Observable<NoDataBean> modifyCardBindInfo(@FieldMap Map<String, String> map);

    /**
     * 忘记密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/member/forgetPsw")
    Observable<NoDataBean> resetPassword(@FieldMap Map<String, String> map);

    /**
     * 反馈意见
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/feedback/addFeedback")
    Observable<NoDataBean> feedback(@FieldMap Map<String, String> map);

    /**
     * 积分提现
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/wap/integral/integralWithdraw")
    Observable<NoDataBean> getCash(@FieldMap Map<String, String> map);

}
