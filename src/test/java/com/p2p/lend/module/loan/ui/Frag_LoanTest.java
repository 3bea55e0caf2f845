/*
 * Drives the loan tab inside MainActivity: the fixture opens the tab and waits for the first page
 * of ten platforms from the test server. Paging is tested by synthetic drags on the
 * pull-to-refresh list: dragging up at the last row appends a page and dragging down at the first
 * row reloads page one, so with the 24 seeded platforms the rows go 10, 20, 24. The filter menus
 * open as popup windows, and a pick reloads the list. Failures injected on the platform list path
 * check that a failed load or pull-up can be retried without losing a page.
 */
package com.p2p.lend.module.loan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.p2p.lend.R;
import com.p2p.lend.TestSupport;
import com.p2p.lend.module.loan.bean.LoanBean;
import com.p2p.lend.module.main.ui.MainActivity;
import com.p2p.lend.widget.PullToRefreshList;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The loan tab's paged list and its pop-up filters against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Frag_LoanTest {

    /**
     * Path of the list request, used to make its next answers fail.
     */
    private static final String PLATFORM_LIST = "/wap/platform/platformList";

    private Frag_Loan loan;

    @Before
    public void setUp() {
        TestSupport.reset();
        loan = openLoanTab();
        // Every test starts from a full first page.
        TestSupport.waitFor(() -> rows() == 10);
    }

    private static Frag_Loan openLoanTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_02).performClick();
        // The tab click commits a fragment transaction, so the looper is idled before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (Frag_Loan) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private ListView list() {
        return loan.loanList.getRefreshView();
    }

    private int rows() {
        return rows(loan);
    }

    private static int rows(Frag_Loan tab) {
        return TestSupport.rows(tab.loanList.getRefreshView());
    }

    /** Opens the tab's pop-up menu and returns its content. */
    private static View menu(Frag_Loan tab, int tabId) {
        tab.getView().findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is a popup window, so its content comes from the application shadow rather than
        // the fragment's views.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Scrolls the list to the given row, then drags a finger over it from y "from" to y "to". */
    private static void drag(PullToRefreshList view, int row, float from, float to) {
        // setSelection jumps there, but keeps still when the list already holds that selection
        view.getRefreshView().setSelection(row);
        // The smooth scroll moves the list even when setSelection kept still; idling five seconds
        // of clock lets it finish before the drag.
        view.getRefreshView().smoothScrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long t = SystemClock.uptimeMillis();
        // All three events share x 50 and one down time and are 20 ms apart; going from 250 to 50
        // moves the finger up, from 50 to 250 moves it down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, to, 0));
    }

    private void pullUpAtEnd() {
        // Dragging up from the last row asks for the next page.
        drag(loan.loanList, rows() - 1, 250, 50);
    }

    @Test
    public void pagesWithPullUpUntilNoMoreAndRefreshesWithPullDown() {
        pullUpAtEnd();
        TestSupport.waitFor(() -> rows() == 20);
        pullUpAtEnd();
        // The third page holds the last 4 of 24 seeded platforms, so rows stop at 24.
        TestSupport.waitFor(() -> rows() == 24);
        // This pull-up finds no more pages and shows the footer message checked below.
        pullUpAtEnd();
        TextView footer = (TextView) loan.loanList.getFooterLoadingLayout().getChildAt(0);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("已经是最新状态", footer.getText().toString());

        // A pull-down at the first row reloads page one, so the list drops back to 10 rows and the
        // footer hides.
        drag(loan.loanList, 0, 50, 250);
        TestSupport.waitFor(() -> rows() == 10);
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void amountFilterReloadsWithOnlyMatchingPlatforms() {
        menu(loan, R.id.loan_ll_02).findViewById(R.id.popwin_03_tv_05).performClick(); // 20000以上: minMoney=20000, maxMoney=0
        // seven of the 24 seeded platforms lend 20000 or more
        TestSupport.waitFor(() -> rows() == 7);
        // Each shown row must lend at least 20000; its name is the failure message.
        for (int i = 0; i < rows(); i++) {
            LoanBean.DataEntity.ListEntity row = (LoanBean.DataEntity.ListEntity) list().getAdapter().getItem(i);
            assertTrue(row.getName(), row.getMaxMoney() >= 20000);
        }
    }

    @Test
    public void afterAFailedFirstLoadATapOrAMenuPickLoadsTheList() {
        // Both tabs opened next get a failing first load, hence the two toasts awaited below.
        TestSupport.server().failNext(PLATFORM_LIST, 2);
        Frag_Loan tapped = openLoanTab();
        Frag_Loan picked = openLoanTab();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 2);
        // One list is retried by tapping its empty view, the other by picking from the first menu.
        tapped.emptyLayout.performClick();
        menu(picked, R.id.loan_ll_01).findViewById(R.id.popwin_01_ll_01).performClick();
        TestSupport.waitFor(() -> rows(tapped) == 10 && rows(picked) == 10);
    }

    @Test
    public void aRefreshOfAnEmptyResultAndAFailedPullUpDoNotCostALaterPage() {
        View rates = menu(loan, R.id.loan_ll_04);
        ((EditText) rates.findViewById(R.id.popwin_04_tv_rate_low)).setText("1");
        ((EditText) rates.findViewById(R.id.popwin_04_tv_rate_high)).setText("2");
        // The old adapter is kept because an empty answer shows only as a new adapter, not as a
        // change of row count.
        ListAdapter before = list().getAdapter();
        rates.findViewById(R.id.popwin_04_tv_over).performClick();
        // no platform lends at 1-2% a day; each answer on an empty list builds a new adapter
        TestSupport.waitFor(() -> list().getAdapter() != before);
        ListAdapter empty = list().getAdapter();
        assertEquals(0, rows());
        // Pull-down on the empty list; the refresh's answer is again seen only by the adapter
        // swap.
        drag(loan.loanList, 0, 50, 250);
        TestSupport.waitFor(() -> list().getAdapter() != empty);
        // This pick reloads the list to a first page of 10.
        menu(loan, R.id.loan_ll_01).findViewById(R.id.popwin_01_ll_01).performClick();
        TestSupport.waitFor(() -> rows() == 10);

        TestSupport.server().failNext(PLATFORM_LIST, 1);
        // This pull-up fails and shows the only toast of this test.
        pullUpAtEnd();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 1);
        pullUpAtEnd();
        // 20 rows means the retry fetched page two; had the failure used up that page, page three
        // would add only 4 rows, giving 14.
        TestSupport.waitFor(() -> rows() == 20);
    }
}
