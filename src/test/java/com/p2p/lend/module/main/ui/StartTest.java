/*
 * Checks the launch path and the bottom bar. The splash helper builds Act_Start, polls until some
 * activity start is recorded and returns its class; the first test expects the introduction on the
 * first start, goes through it to MainActivity, then expects a second splash to go straight to
 * MainActivity. The second test clicks each bottom tab in turn and checks that only that tab's
 * page view is shown.
 */
package com.p2p.lend.module.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.p2p.lend.R;
import com.p2p.lend.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash opens the introduction on the first start only; the bottom bar switches the tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Starts the splash, waits for its timer thread to hand over, and returns the class it opened. */
    private static String splash() throws InterruptedException {
        Act_Start start = Robolectric.buildActivity(Act_Start.class).setup().get();
        Intent next = null;
        // Up to 100 rounds of 50 ms, about five seconds, each idling the main looper so the
        // handover posted by the timer thread can run.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // The application's shadow records activity starts app-wide, not just those of this
            // activity.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started", next);
        // The splash must also finish itself so it is not left behind the next screen.
        assertTrue(start.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void firstStartGoesThroughTheIntroductionAndLaterStartsStraightToMain() throws Exception {
        assertEquals(Act_Introduce.class.getName(), splash());
        Act_Introduce intro = Robolectric.buildActivity(Act_Introduce.class).setup().get();
        intro.findViewById(R.id.introduce_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // Once the introduction has been gone through, a fresh splash skips it.
        assertEquals(MainActivity.class.getName(), splash());
    }

    @Test
    public void bottomBarShowsOneTabAtATime() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts at tab 02 and ends at tab 01, so index i of tabs goes with index i of pages.
        int[] tabs = {R.id.main_tab_02, R.id.main_tab_03, R.id.main_tab_04, R.id.main_tab_01};
        // a view only each tab's page holds: loan list, forum pager, my header, home banner
        int[] pages = {R.id.loan_list, R.id.creditcard_viewpager, R.id.my_user_unlogin, R.id.id_banner};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < pages.length; j++) {
                View page = main.findViewById(pages[j]);
                // A page view that is absent counts as not shown; for i 3 (tab 01) only the banner
                // at j 3 may be shown.
                assertEquals("tab " + i + " page " + j, i == j, page != null && page.isShown());
            }
        }
    }
}
