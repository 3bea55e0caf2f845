/*
 * Shows the user-center tab. When the view is created, it binds the layout and builds a presenter
 * that is given this fragment as its view. On each resume it either asks the presenter for member
 * data or, when the token is empty, switches to the logged-out layout. The presenter answers
 * through showUserCenter, which caches the data in AppConfig.USER_CENTER_INFO and fills in the
 * logged-in layout. onClick routes each bound tap: some taps open screens directly, account
 * screens first check the cached data and otherwise fall back to login, and tool entries open a
 * web view with a url and a title.
 */
package com.p2p.lend.module.my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;
import com.p2p.lend.module.main.ui.MainActivity;
import com.p2p.lend.module.my.bean.UserCenterBean;
import com.p2p.lend.module.my.model.impl.UserCenterModel;
import com.p2p.lend.module.my.presenter.IUserCenterPresenter;
import com.p2p.lend.module.my.presenter.impl.UserCenterPresenter;
import com.p2p.lend.module.my.ui.view.IUserCenterView;
import com.p2p.lend.until.DateUntil;
import com.p2p.lend.widget.DialogContract_02;

public class Frag_My extends Fragment implements IUserCenterView{

    @Bind(R.id.my_user_unlogin)
    RelativeLayout myUserUnlogin;
    @Bind(R.id.my_user_name)
    TextView myUserName;
    @Bind(R.id.my_user_type)
    TextView myUserType;
    @Bind(R.id.my_user_login)
    RelativeLayout myUserLogin;
    @Bind(R.id.my_user_collection_tv)
    TextView myUserCollectionTv;
    @Bind(R.id.my_user_point_tv)
    TextView myUserPointTv;
    /**
     * Set in onCreateView by casting the host, so hosting this fragment in any activity other than
     * MainActivity fails at that cast; onClick uses it to start most screens.
     */
    private MainActivity aty;


    private DialogContract_02 dialogContract;
    IUserCenterPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        aty = (MainActivity) getActivity();
        // Inflated without a parent. Binding must follow at once, because onResume reads the bound
        // fields on the first resume.
        View view = inflater.inflate(R.layout.frag_my,null);
        ButterKnife.bind(this, view);
        // Runs for every new view, so a fragment whose view is created again gets a fresh
        // presenter and dialog.
        initData();
        return view;
    }


    protected void initData() {
        dialogContract = new DialogContract_02(getActivity());
        // The presenter holds this fragment as its view, and its getUserCenter call ends in
        // showUserCenter here.
        presenter = new UserCenterPresenter(new UserCenterModel(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs while nothing is cached, or while this view does not show the member yet
        // (a view made again starts without it); a view that shows it is never reloaded here.
        if(AppConfig.USER_CENTER_INFO == null || myUserLogin.getVisibility() != View.VISIBLE) {
            // An empty token means no login. The logged-out block is then shown and both counts
            // are blanked, but the cached member data is left as it is.
            if(!AppConfig.TOKEN .equals("")) {
                presenter.getUserCenter();
            } else {
                myUserUnlogin.setVisibility(View.VISIBLE);
                myUserLogin.setVisibility(View.GONE);
                myUserCollectionTv.setText("");
                myUserPointTv.setText("");
            }
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);  //解绑
    }

    /**
     * 点击事件
     * @param view
     */
    @OnClick({R.id.ic_message, R.id.my_user_unlogin, R.id.my_user_name, R.id.my_user_type,
            R.id.my_user_login, R.id.my_user_un_img, R.id.my_unlogin_ll, R.id.my_user_img, R.id.my_login_ll,
            R.id.my_user_collection_ll, R.id.my_user_point_ll, R.id.my_invitefriend_ll,
            R.id.my_calling_ll, R.id.my_set_ll, R.id.my_more_ll, R.id.my_tool_01_ll,
            R.id.my_tool_02_ll, R.id.my_tool_03_ll, R.id.my_tool_04_ll})
    public void onClick(View view) {
        // Built on every click, but only the web entries fill in its extras and start it; the
        // other cases start their own intents.
        Intent intent = new Intent(getActivity(), Act_Webview.class);
        switch (view.getId()) {
            //站内消息
            case R.id.ic_message:
                // The message screen and the three logged-out entries below open with no login
                // check.
                aty.startActivity(new Intent(aty, Act_Message.class));
                break;
            //未登录点击事件
            case R.id.my_user_unlogin:
                aty.startActivity(new Intent(aty, Act_Login.class));
                break;
            //未登录点击事件
            case R.id.my_user_un_img:
                aty.startActivity(new Intent(aty, Act_Login.class));
                break;
            //未登录点击事件
            case R.id.my_unlogin_ll:
                aty.startActivity(new Intent(aty, Act_Login.class));
                break;

            //收藏
            case R.id.my_user_collection_ll:
                // USER_CENTER_INFO is set by a successful showUserCenter, so here and in the other
                // account entries it serves as the logged-in test. Without it, the user sees a
                // short "please log in" prompt and is sent to login instead.
                if(AppConfig.USER_CENTER_INFO != null) {
                    aty.startActivity(new Intent(aty, Act_Collection.class));
                } else {
                    Toast.makeText(aty,"请先登录", Toast.LENGTH_SHORT).show();
                    aty.startActivity(new Intent(aty, Act_Login.class));
                }
                break;
            //积分
            case R.id.my_user_point_ll:
                if(AppConfig.USER_CENTER_INFO != null) {
                    aty.startActivity(new Intent(aty, Act_Ponit.class));
                } else {
                    Toast.makeText(aty,"请先登录", Toast.LENGTH_SHORT).show();
                    aty.startActivity(new Intent(aty, Act_Login.class));
                }
                break;
            //邀请好友
            case R.id.my_invitefriend_ll:
                if(AppConfig.USER_CENTER_INFO != null) {
                    aty.startActivity(new Intent(aty, Act_InviteFriend.class));
                } else {
                    Toast.makeText(aty,"请先登录", Toast.LENGTH_SHORT).show();
                    aty.startActivity(new Intent(aty, Act_Login.class));
                }

                break;
            //联系我们
            case R.id.my_calling_ll:
                // Act_Webview receives the page as the "url" extra and its heading as "title";
                // this entry and the four tool entries open with no login check.
                intent.putExtra("url", "http://app.example/#/contact");
                intent.putExtra("title", "联系我们");
                startActivity(intent);
                break;
            //设置
            case R.id.my_set_ll:
                if(AppConfig.USER_CENTER_INFO != null) {
                    aty.startActivity(new Intent(aty, Act_Set.class));
                } else {
                    Toast.makeText(aty,"请先登录", Toast.LENGTH_SHORT).show();
                    aty.startActivity(new Intent(aty, Act_Login.class));
                }
                break;
            //更多
            case R.id.my_more_ll:
                if(AppConfig.USER_CENTER_INFO != null) {
                    aty.startActivity(new Intent(aty, Act_More.class));
                } else {
                    Toast.makeText(aty,"请先登录", Toast.LENGTH_SHORT).show();
                    aty.startActivity(new Intent(aty, Act_Login.class));
                }
                break;

            //网贷信用
            case R.id.my_tool_01_ll:
                intent.putExtra("url", "https://m.jiekuanzhuanjia.com/creditInquiry/index?from=singlemessage&isappinstalled=0");
                intent.putExtra("title", "网贷信用");
                startActivity(intent);
                break;
            //上征信
            case R.id.my_tool_02_ll:
                intent.putExtra("url", "http://www.xncredit.com/h5/loan_2017/zx_search/index.html?ref=gongjuxiang&from=singlemessage&isappinstalled=0");
                intent.putExtra("title", "上征信吗");
                startActivity(intent);
                break;
            //个人征信
            case R.id.my_tool_03_ll:
                intent.putExtra("url", "http://www.kuaicha.info/mobile/credit/credit.html?from=singlemessage&isappinstalled=0");
                intent.putExtra("title", "个人征信");
                startActivity(intent);
                break;
            //网贷计算器
            case R.id.my_tool_04_ll:
                intent.putExtra("url", "https://b.jianbing.com/gjj/tools/financing/loan/replay.php?from=singlemessage&isappinstalled=0");
                intent.putExtra("title", "网贷计算器");
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showUserCenter(UserCenterBean userCenterBean) {
        // A response whose isSuss is false changes nothing, so the view keeps whatever state
        // onResume left it in.
        if(userCenterBean.isSuss()) {
            // This cache lets onResume skip the next fetch while the logged-in block is visible,
            // and it opens the gated entries in onClick.
            AppConfig.USER_CENTER_INFO = userCenterBean.getData();
            myUserUnlogin.setVisibility(View.GONE);
            myUserLogin.setVisibility(View.VISIBLE);
            myUserName.setText(DateUntil.phoneNum(AppConfig.USER_CENTER_INFO.getPhone()));
            // memberFlag is a string code. "0" shows not verified, "1" shows verified, and both
            // "2" and "3" show the card-bound label; any other code leaves the label's previous
            // text.
            switch (AppConfig.USER_CENTER_INFO.getMemberFlag()) {
                case "0":
                    myUserType.setText("未实名");
                    break;
                case "1":
                    myUserType.setText("已实名");
                    break;
                case "2":
                    myUserType.setText("绑卡");
                    break;
                case "3":
                    myUserType.setText("绑卡");
                    break;
                default:
                    break;
            }

            // Each count is joined with its suffix: a collection count of 3 gives "3个收藏", and an
            // integral of 120 gives "120积分".
            myUserCollectionTv.setText(AppConfig.USER_CENTER_INFO.getCollectionCount() + "个收藏");
            myUserPointTv.setText(AppConfig.USER_CENTER_INFO.getIntegral() +"积分");
        }
    }

}
