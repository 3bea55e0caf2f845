/*
 * Drives the product detail screen for product id 1 through its views while the test server
 * answers its requests. Each test resets shared state, builds the activity from the same intent,
 * and waits for the asynchronous detail load before reading views. The register helper logs a
 * member in through the app's captcha and register models, which the star and apply paths need.
 * Failures are injected per path on the server to check the failure toasts, and a destroyed screen
 * is watched to see that an answer arriving after it closed shows nothing.
 */
package com.p2p.lend.module.loan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.p2p.lend.R;
import com.p2p.lend.TestSupport;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;
import com.p2p.lend.module.my.model.impl.CaptcheModel;
import com.p2p.lend.module.my.model.impl.RegisterModel;
import com.p2p.lend.module.my.ui.Act_Login;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The product detail screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Act_ProductDetailTest {

    /**
     * Carries product id "1", which the apply URL checked below ends with as /download/1.
     */
    private final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_ProductDetail.class).putExtra("id", "1");
    private Act_ProductDetail detail;

    @Before
    public void setUp() {
        // Runs before the activity is built, because setup() already starts the screen's loading.
        TestSupport.reset();
        detail = Robolectric.buildActivity(Act_ProductDetail.class, intent).setup().get();
    }

    private void click(int id) {
        detail.findViewById(id).performClick();
        // Idling the main looper lets work posted by the click, such as dialogs, toasts and
        // activity starts, run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers a new member through the app's own models, which leaves its session in AppConfig.TOKEN. */
    private static void register(String phone) {
        Map<String, String> sms = new HashMap<>();
        sms.put("smsType", "1");
        sms.put("phone", phone);
        // toBlocking().first() waits for the request to finish, so the server holds an sms code
        // for the phone before the next step reads it.
        new CaptcheModel().getCaptche(sms).toBlocking().first();
        Map<String, String> reg = new HashMap<>();
        reg.put("phone", phone);
        reg.put("password", "abc123");
        reg.put("smsCode", TestSupport.server().lastSmsCode(phone));
        assertTrue(new RegisterModel().register(reg).toBlocking().first().isSuss());
    }

    @Test
    public void showsPlatformPreviewsRepaymentServiceStarsOnceLoggedInAndApplies() {
        // The detail arrives asynchronously, so views are read only after the name is filled.
        TestSupport.waitFor(() -> "青橙速借".equals(detail.icProductDetailName.getText().toString()));
        assertEquals("0.02%", detail.icProductDetailInterest.getText().toString());
        assertEquals("500-3000元", detail.icProductDetailMoneyEdt.getHint().toString());

        detail.icProductDetailMoneyEdt.setText("1000");
        // Matches 1000 plus 0.02% of 1000, which is 0.2.
        assertEquals("1000.2", detail.icProductDetailReturnMoney.getText().toString());

        click(R.id.product_detail_custom);
        TextView waiter = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_waiter);
        assertEquals("客服QQ：80000001", waiter.getText().toString());

        // Before any login the star shows a toast and starts the login screen instead of
        // collecting.
        click(R.id.ic_star);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(Act_Login.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        register("13955510001");
        // The same click now succeeds because register left a session behind.
        click(R.id.ic_star);
        TestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        click(R.id.product_detail_submit);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(Act_Webview.class.getName(), web.getComponent().getClassName());
        // The timestamp parameter is non-empty here; the next test shows it empties when the
        // device has no id.
        assertTrue(web.getStringExtra("url").endsWith("/download/1?timestamp=860000000000001"));
    }

    @Test
    public void withoutADeviceIdItStillOpensAndAppliesWithAnEmptyTimestamp() {
        AppConfig.DEVICEID = "";
        // With the shadow returning null as the device id and AppConfig.DEVICEID emptied, the
        // screens built next have no id to use.
        shadowOf((TelephonyManager) detail.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(null);
        Robolectric.buildActivity(Act_ProductDetail.class, intent).setup();
        // Only this second activity is clicked; the one built just above is discarded.
        detail = Robolectric.buildActivity(Act_ProductDetail.class, intent).setup().get();
        register("13955510002");
        click(R.id.product_detail_submit);
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("url").endsWith("/download/1?timestamp="));
    }

    @Test
    public void brokenAnswersAreFailuresAndAClosedScreenGetsNoLateAnswer() throws InterruptedException {
        TestSupport.waitFor(() -> "青橙速借".equals(detail.icProductDetailName.getText().toString()));
        // Makes the next detail request for product 1 fail, so the activity built next gets the
        // failure toast while the fixture's screen keeps its data.
        TestSupport.server().failNext("/wap/platform/detail/1", 1);
        Act_ProductDetail failed = Robolectric.buildActivity(Act_ProductDetail.class, intent).setup().get();
        TestSupport.waitFor(() -> "获取数据失败".equals(ShadowToast.getTextOfLatestToast()));
        failed.icProductDetailMoneyEdt.setText("1000");
        // With no loaded rate, typing an amount leaves the repayment empty.
        assertEquals("", failed.icProductDetailReturnMoney.getText().toString());

        register("13955510003");
        TestSupport.server().failNext("/wap/myCollection/collection", 1);
        click(R.id.ic_star);
        TestSupport.waitFor(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed star shows only a toast, no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // a late answer would fail on the closed screen, with the toast of a failed load
        Robolectric.buildActivity(Act_ProductDetail.class, intent).create().destroy();
        // About one second of idling in 20 ms steps gives any request from the destroyed screen
        // time to answer and post to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The two toasts come from the failed load and the failed star; a third would be a late
        // answer reaching the destroyed screen.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
