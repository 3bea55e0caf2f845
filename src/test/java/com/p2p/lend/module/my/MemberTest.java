/*
 * Runs member flows through the app's own screens: register, login, password reset, collections,
 * invites and points, profile and card, feedback and logout, and the my tab's web links.
 * Robolectric does not launch started activities, so next() reads the intent a screen started,
 * checks its class and builds that screen with the same intent. click() idles the main looper
 * after each tap, and waitFor() covers the asynchronous server answers. register() makes a new
 * phone number from the static counter on every call and leaves that member logged in through
 * shared app state, which later screens use and which is checked against the server's records of
 * sms codes, feedback and served files.
 */
package com.p2p.lend.module.my;

import static com.p2p.lend.TestSupport.server;
import static com.p2p.lend.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.p2p.lend.R;
import com.p2p.lend.TestSupport;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;
import com.p2p.lend.module.loan.ui.Act_ProductDetail;
import com.p2p.lend.module.main.ui.MainActivity;
import com.p2p.lend.module.my.ui.Act_CardBind;
import com.p2p.lend.module.my.ui.Act_Collection;
import com.p2p.lend.module.my.ui.Act_Feedback;
import com.p2p.lend.module.my.ui.Act_InviteFriend;
import com.p2p.lend.module.my.ui.Act_Login;
import com.p2p.lend.module.my.ui.Act_LookPassword;
import com.p2p.lend.module.my.ui.Act_More;
import com.p2p.lend.module.my.ui.Act_Password;
import com.p2p.lend.module.my.ui.Act_Ponit;
import com.p2p.lend.module.my.ui.Act_Qrcode;
import com.p2p.lend.module.my.ui.Act_Register;
import com.p2p.lend.module.my.ui.Act_ResetPassword;
import com.p2p.lend.module.my.ui.Act_Set;
import com.p2p.lend.module.my.ui.Act_UserInfo;
import com.p2p.lend.widget.PullToRefreshList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Member area through the app's screens against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    /**
     * Static so that numbers stay distinct across the tests of one run; nanoTime % 90000 lies
     * between -89999 and 89999.
     */
    private static int seq = (int) (System.nanoTime() % 90000);

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void registerChecksInputThenLogsInAndMyShowsTheMember() {
        Act_Register reg = open(Act_Register.class, null);
        // Seven digits are refused before any request, so the server records no sms code.
        type(reg, R.id.resiter_phone_edt, "2380013");
        click(reg, R.id.resiter_get_captche_tv);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server().lastSmsCode("2380013"));
        // Without a code the screen toasts and starts nothing.
        click(reg, R.id.btn_next);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reg).getNextStartedActivity());

        String phone = register("");
        ActivityController<MainActivity> main = myTab();
        // The header masks digits 4 to 7: a phone of 13610001234 shows as 136****1234.
        waitFor(() -> text(main.get(), R.id.my_user_name).equals(phone.substring(0, 3) + "****" + phone.substring(7)));
        assertEquals("未实名", text(main.get(), R.id.my_user_type));
        assertEquals("0个收藏", text(main.get(), R.id.my_user_collection_tv));
        assertEquals(View.GONE, main.get().findViewById(R.id.my_user_unlogin).getVisibility());

        // After the fragment's view is rebuilt it must again show the member, not the login
        // header.
        TestSupport.recreateView(main.get().getSupportFragmentManager().findFragmentById(R.id.main_content));
        waitFor(() -> "0个收藏".equals(text(main.get(), R.id.my_user_collection_tv)));
        assertEquals(View.GONE, main.get().findViewById(R.id.my_user_unlogin).getVisibility());
    }

    @Test
    public void loginStaysOnAWrongPasswordAndReturnsWithTheMember() {
        ActivityController<MainActivity> main = myTab();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.my_user_unlogin).getVisibility());
        click(main.get(), R.id.my_user_unlogin);
        Act_Login login = next(main.get(), Act_Login.class);
        // Pausing main while login is on top, and resuming it after login finishes, imitates the
        // user coming back from the login screen.
        main.pause();

        type(login, R.id.username_edt, "13800138000");
        type(login, R.id.password_edt, "wrong");
        click(login, R.id.iv_show_password);
        // 145 is InputType TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_VISIBLE_PASSWORD (144), so
        // the eye button makes the password visible.
        assertEquals(145, ((EditText) login.findViewById(R.id.password_edt)).getInputType());
        click(login, R.id.btn_login);
        // A wrong password keeps the screen open with a toast.
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        click(login, R.id.iv_clear_password);
        assertEquals("", text(login, R.id.password_edt));

        type(login, R.id.password_edt, "123456");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        main.resume();
        waitFor(() -> "138****8000".equals(text(main.get(), R.id.my_user_name)));
        // This member is already known to the server, as the test registers no one, and the
        // password 123456 logs it in.
        assertEquals("已实名", text(main.get(), R.id.my_user_type));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String phone = register("");
        Act_LookPassword look = open(Act_LookPassword.class, null);
        type(look, R.id.lookpassword_phone_edt, phone);
        click(look, R.id.lookpassword_get_captche_tv);
        // The code is read from the server only after the button has disabled.
        waitFor(() -> !look.findViewById(R.id.lookpassword_get_captche_tv).isEnabled());
        type(look, R.id.loodpassword_captche_edt, server().lastSmsCode(phone));
        click(look, R.id.btn_next);

        Act_ResetPassword reset = next(look, Act_ResetPassword.class);
        type(reset, R.id.resetpassword_new_edt, "newpw1");
        // Differing passwords are refused locally with a toast.
        type(reset, R.id.resetpassword_sure_edt, "newpw2");
        click(reset, R.id.btn_submit);
        assertEquals("密码设置不正确", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.resetpassword_sure_edt, "newpw1");
        click(reset, R.id.btn_submit);
        waitFor(reset::isFinishing);

        // The login screen finishing with the new password shows that the reset took effect.
        assertTrue(login(phone, "newpw1").isFinishing());
    }

    @Test
    public void collectionsListWhatWasStarred() {
        register("");
        // Product id 5; buildActivity gives the intent its component.
        Intent detail = new Intent().putExtra("id", "5");
        Act_ProductDetail product = open(Act_ProductDetail.class, detail);
        click(product, R.id.ic_star);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        Act_Collection collection = open(Act_Collection.class, null);
        ListView list = ((PullToRefreshList) collection.findViewById(R.id.collection_list)).getRefreshView();
        // The list gets an adapter only when collections arrive, so its count is read after that.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // The row is built straight from the adapter so its views can be read without a layout
        // pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("海豚借款", ((TextView) row.findViewById(R.id.item_product_name)).getText().toString());
        row.findViewById(R.id.item_btn).performClick();
        // The row's button opens the product by its id.
        assertEquals("5", shadowOf(collection).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void inviteShowsTheCodeAndTheQrScreenLoadsItsImage() {
        register("");
        Act_InviteFriend invite = open(Act_InviteFriend.class, null);
        waitFor(() -> text(invite, R.id.invitefriend_code_tv).startsWith("YQ"));
        assertEquals("0", text(invite, R.id.invitefriend_point));
        click(invite, R.id.invitefriend_btn);
        // The button sets AppConfig.QRCODE to a URL ending in the code plus .png before the QR
        // screen loads it.
        assertTrue(AppConfig.QRCODE.endsWith(text(invite, R.id.invitefriend_code_tv) + ".png"));
        ImageView qrcode = next(invite, Act_Qrcode.class).findViewById(R.id.qrcode_img);
        // The image counts as loaded once the server served that URL and the view holds a
        // drawable.
        waitFor(() -> server().served(AppConfig.QRCODE) && qrcode.getDrawable() != null);
    }

    @Test
    public void inviteCodeEarnsPointsAndCashOutIsCheckedAgainstTheBalance() {
        String inviter = register("");
        Act_InviteFriend invite = open(Act_InviteFriend.class, null);
        waitFor(() -> text(invite, R.id.invitefriend_code_tv).startsWith("YQ"));
        // The invite code typed at registration ties the new member to the inviter; registering
        // leaves the new member logged in, so the inviter logs back in.
        register(text(invite, R.id.invitefriend_code_tv));
        login(inviter, "abc123");
        // The first points request fails, and the tap on the empty layout below retries it.
        server().failNext("/wap/integral/integralList", 1);
        Act_Ponit point = open(Act_Ponit.class, null);
        waitFor(() -> "获取积分列表数据失败".equals(ShadowToast.getTextOfLatestToast()));
        click(point, R.id.empty_layout);
        // One invite gives 20 points.
        waitFor(() -> "总积分:20".equals(text(point, R.id.point_point_tv)));
        assertEquals("总邀请:1", text(point, R.id.point_invite_tv));

        // Cashing out 5 of 20 closes the dialog and leaves 15.
        assertFalse(cash(point, "5").isShowing());
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> "总积分:15".equals(text(point, R.id.point_point_tv)));
        // 100 is more than the 15 left, so the dialog stays open and the balance does not move.
        assertTrue(cash(point, "100").isShowing());
        assertEquals("提现失败", ShadowToast.getTextOfLatestToast());
        assertEquals("总积分:15", text(point, R.id.point_point_tv));
    }

    @Test
    public void settingsSaveProfileAndCardThatMyThenShows() {
        register("");
        Act_Set set = open(Act_Set.class, null);
        click(set, R.id.set_userinfo_ll);
        Act_UserInfo info = next(set, Act_UserInfo.class);
        click(info, R.id.userinfo_man_tv);
        type(info, R.id.userinfo_name, "李四");
        type(info, R.id.userinfo_card, "110101199202021234");
        click(info, R.id.userinfo_sure_btn);
        waitFor(info::isFinishing);
        click(set, R.id.set_cardbind_ll);
        Act_CardBind card = next(set, Act_CardBind.class);
        // Empty card fields are refused before any request.
        click(card, R.id.cardbind_sure_btn);
        assertEquals("请完整填写数据", ShadowToast.getTextOfLatestToast());
        type(card, R.id.cardbind_bankname, "招商银行");
        type(card, R.id.cardbind_cardnum, "6225880000000000");
        click(card, R.id.cardbind_sure_btn);
        waitFor(card::isFinishing);
        Act_UserInfo again = open(Act_UserInfo.class, null);
        waitFor(() -> "李四".equals(text(again, R.id.userinfo_name)));
        MainActivity main = myTab().get();
        // After binding a card, the member type on the my tab changes.
        waitFor(() -> "绑卡".equals(text(main, R.id.my_user_type)));
    }

    @Test
    public void moreSendsFeedbackAndLogsOut() {
        register("");
        ActivityController<MainActivity> main = myTab();
        // main is paused only after the member info has arrived.
        waitFor(() -> AppConfig.USER_CENTER_INFO != null);
        main.pause();
        Act_More more = open(Act_More.class, null);
        click(more, R.id.more_feedback_ll);
        Act_Feedback feedback = next(more, Act_Feedback.class);
        type(feedback, R.id.feedback_way, "QQ 10001");
        type(feedback, R.id.feedback_content, "很好用");
        click(feedback, R.id.feedback_submit_btn);
        waitFor(feedback::isFinishing);
        // The server keeps the last feedback, so the content can be checked there.
        assertEquals("很好用", server().lastFeedback().getString("content"));
        click(more, R.id.more_outlogin_btn);
        waitFor(more::isFinishing);
        main.resume();
        // After logout the resumed tab shows the login header and an empty points text.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.my_user_unlogin).getVisibility());
        assertEquals("", text(main.get(), R.id.my_user_point_tv));
    }

    @Test
    public void contactAndCreditToolsOpenTheirPages() {
        MainActivity main = myTab().get();
        click(main, R.id.my_calling_ll);
        Act_Webview page = next(main, Act_Webview.class);
        assertEquals("联系我们", text(page, R.id.tv_title));
        // The web page's URL is read from the WebView shadow's last load.
        assertEquals(AppConfig.WEB_CONTRACT, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        click(main, R.id.my_tool_04_ll);
        page = next(main, Act_Webview.class);
        assertEquals("网贷计算器", text(page, R.id.tv_title));
        assertEquals(AppConfig.WEB_LL_04, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Registers a fresh phone through Act_Register and Act_Password, which leaves it logged in. */
    private String register(String invite) {
        // Worked: seq 1234 gives 10001234 and phone 13610001234; seq -5 gives 9999995, padded to
        // 09999995, and phone 13609999995; each call moves seq on, so phones differ within the
        // run.
        String phone = "136" + String.format("%08d", 10000000 + seq++);
        Act_Register reg = open(Act_Register.class, null);
        type(reg, R.id.resiter_phone_edt, phone);
        click(reg, R.id.resiter_get_captche_tv);
        // Waits for the code button to disable before reading the code from the server.
        waitFor(() -> !reg.findViewById(R.id.resiter_get_captche_tv).isEnabled());
        type(reg, R.id.resiter_captche_edt, server().lastSmsCode(phone));
        click(reg, R.id.btn_next);
        Act_Password password = next(reg, Act_Password.class);
        type(password, R.id.password_edt, "abc123");
        click(password, R.id.iv_show_password);
        assertEquals(145, ((EditText) password.findViewById(R.id.password_edt)).getInputType());
        // An empty invite means registering without one.
        type(password, R.id.password_invitecode_edt, invite);
        click(password, R.id.btn_next);
        waitFor(password::isFinishing);
        return phone;
    }

    private Act_Login login(String phone, String password) {
        Act_Login login = open(Act_Login.class, null);
        type(login, R.id.username_edt, phone);
        type(login, R.id.password_edt, password);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        return login;
    }

    private Dialog cash(Act_Ponit point, String amount) {
        // Counting toasts first makes the wait end on this attempt's toast, since earlier toasts
        // may have the same text.
        int toasts = ShadowToast.shownToastCount();
        click(point, R.id.btn_point);
        // The dialog opened by the click above.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_cash_edt)).setText(amount);
        dialog.findViewById(R.id.dialog_cash_btn).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Returned so callers can see whether it is still showing.
        return dialog;
    }

    private ActivityController<MainActivity> myTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The fourth tab holds the my page.
        click(main.get(), R.id.main_tab_04);
        return main;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Callers pass a null intent where the screen needs no extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserting the class first makes a wrong screen fail here; the same intent then carries
        // its extras into the built screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
