/*
 * Robolectric tests for the home tab built from /wap/index and for the screens its taps start: the
 * banner web page, the loan-type list, product detail from a row button and from the news bar, the
 * contact dialog, the keyword search and the message list. Started activities are read from the
 * application's shadow one at a time, so each check follows the tap that caused it. List screens
 * are checked for a first page of ten rows and, after TestSupport.pullUp, a second page that
 * brings them to twelve.
 */
package com.p2p.lend.module.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.p2p.lend.R;
import com.p2p.lend.TestSupport;
import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.Act_Webview;
import com.p2p.lend.module.home.bean.LoanTypeBean;
import com.p2p.lend.module.loan.ui.Act_ProductDetail;
import com.p2p.lend.module.main.ui.MainActivity;
import com.p2p.lend.module.my.ui.Act_Message;
import com.p2p.lend.widget.DialogContract;
import com.p2p.lend.widget.PullToRefreshList;
import com.p2p.lend.widget.VerticalTextview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab from /wap/index and where its taps lead; the type, search and message lists. */
@RunWith(RobolectricTestRunner.class)
public class Frag_HomeTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next launch in
     * order.
     */
    private static Intent started(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View row, int id) {
        // Reads the text of a child TextView, found by id, in a row or grid cell.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeFillsFromTheServerAndItsTapsOpenTheirScreens() {
        // setup() drives the activity through create, start and resume, so the home screen sends
        // its request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup grid = main.findViewById(R.id.id_gridview);
        ViewGroup list = main.findViewById(R.id.frag_home_list);
        // The grid and list fill after the response arrives, so the wait idles the main looper
        // until there are 4 cells and 6 children.
        TestSupport.waitFor(() -> grid.getChildCount() == 4 && list.getChildCount() == 6);
        assertEquals("大额分期", text(grid.getChildAt(1), R.id.ic_gridview_tv));
        assertEquals("青橙速借", text(list.getChildAt(0), R.id.item_product_name));
        assertEquals("日利率：0.02%", text(list.getChildAt(0), R.id.item_product_day));
        // seven good news dealt over three bars: the second bar opens with item 2
        VerticalTextview bar2 = main.findViewById(R.id.horn_message_tv_02);
        assertEquals("用户143****2345在鲸鱼贷成功借款3000元", ((TextView) bar2.getCurrentView()).getText().toString());

        ((ViewPager) ((ViewGroup) main.findViewById(R.id.id_banner)).getChildAt(0)).getChildAt(0).performClick();
        // The timestamp parameter carries the device id that TestSupport.reset gives the telephony
        // shadow.
        assertEquals("http://app.example/wap/bannerHits/1?timestamp=860000000000001",
                started(Act_Webview.class).getStringExtra("url"));
        grid.getChildAt(1).performClick();
        // Grid cell 1 leads to type id 2, passed as a String extra.
        assertEquals("2", started(Act_LoanType.class).getStringExtra("typeId"));
        list.getChildAt(0).findViewById(R.id.item_btn).performClick();
        // The first row's button opens product 1, with the id passed as a String.
        assertEquals("1", started(Act_ProductDetail.class).getStringExtra("id"));
        bar2.performClick();
        // A tap on the bar reports its current item, which leads to product 6.
        assertEquals("6", started(Act_ProductDetail.class).getStringExtra("id"));
    }

    @Test
    public void bannerTapWithoutPhoneStateAccessSendsAnEmptyTimestamp() {
        // Denies the phone-state permission in the telephony shadow before the activity is built.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setReadPhoneStatePermission(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.id_banner)).getChildAt(0);
        // Banner pages are created only after the response arrives, so the test waits for a first
        // child before tapping.
        TestSupport.waitFor(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        assertEquals("http://app.example/wap/bannerHits/1?timestamp=", started(Act_Webview.class).getStringExtra("url"));
    }

    @Test
    public void bottomButtonShowsTheContactDialogWhoseOkOpensTheContactPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.frag_home_bottom_ll_02).performClick();
        // Runs anything the click posted to the main looper before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogContract && dialog.isShowing());
        dialog.findViewById(R.id.dialog_contract_ok).performClick();
        // OK opens Act_Webview with AppConfig.WEB_CONTRACT and then dismisses the dialog, which
        // the next assertion checks.
        assertEquals(AppConfig.WEB_CONTRACT, started(Act_Webview.class).getStringExtra("url"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void typeScreenPagesThroughThatTypesPlatforms() {
        Act_LoanType type = Robolectric.buildActivity(Act_LoanType.class,
                new Intent().putExtra("typeId", "1")).setup().get();
        ListView list = type.loantypeList.getRefreshView();
        TestSupport.waitFor(() -> TestSupport.rows(list) == 10);
        assertEquals("日利率：0.02%", text(list.getChildAt(0), R.id.item_product_day));
        TestSupport.pullUp(type.loantypeList);
        // A pull-up appends the second page, taking the rows from 10 to 12.
        TestSupport.waitFor(() -> TestSupport.rows(list) == 12);
        for (int i = 0; i < 12; i++) {
            // Every row on both pages must belong to type 1, so paging keeps the type filter.
            assertEquals(1, ((LoanTypeBean.DataEntity.ListEntity) list.getAdapter().getItem(i)).getTypeId());
        }
    }

    @Test
    public void searchKeyListsThePlatformsWhoseNameMatches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText search = main.findViewById(R.id.search_edittext);
        search.setText("速借");
        // IME_ACTION_SEARCH starts the search the same way the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = started(Act_LoanSearch.class);
        // The search screen must get int extra type 1; a missing extra would read as 0 and fail
        // this check.
        assertEquals(1, intent.getIntExtra("type", 0));
        // Robolectric only records launches, so the captured intent is used to build the screen by
        // hand.
        Act_LoanSearch found = Robolectric.buildActivity(Act_LoanSearch.class, intent).setup().get();
        ListView list = found.loansearchList.getRefreshView();
        TestSupport.waitFor(() -> TestSupport.rows(list) == 2);
        assertEquals("青橙速借", text(list.getChildAt(0), R.id.item_product_name));
        // Only names that contain the keyword are listed, in the order the server returns them.
        assertEquals("柠檬速借", text(list.getChildAt(1), R.id.item_product_name));
    }

    @Test
    public void messageIconOpensTheListThatPagesOnPullUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ic_message).performClick();
        // Built from the recorded intent, as with the search screen.
        Act_Message messages = Robolectric.buildActivity(Act_Message.class, started(Act_Message.class)).setup().get();
        PullToRefreshList pull = messages.findViewById(R.id.message_list);
        TestSupport.waitFor(() -> TestSupport.rows(pull.getRefreshView()) == 10);
        // The first message row's title is checked against the seeded text.
        assertEquals("欢迎使用", text(pull.getRefreshView().getChildAt(0), R.id.item_message_title));
        TestSupport.pullUp(pull);
        // Reaching 12 rows shows that the pull-up fetched the second page and appended it.
        TestSupport.waitFor(() -> TestSupport.rows(pull.getRefreshView()) == 12);
    }
}
