package com.p2p.lend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;

import com.p2p.lend.config.AppConfig;
import com.p2p.lend.server.StubServer;
import com.p2p.lend.widget.PullToRefreshList;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Shared test set-up: one in-process server stand-in, fresh app statics, and waiting for answers
 * that arrive on the main looper.
 */
public class TestSupport {
    /**
     * This is started once per JVM and shared by all tests.
     */
    private static StubServer server;

    /**
     * Only the first call starts the server and points api.base at its address.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("api.base", server.baseUrl());
        }
        return server;
    }

    /**
     * Static fields outlive a test, so every value an earlier test may have set is cleared here.
     */
    public static void reset() {
        server();
        AppConfig.TOKEN = "";
        AppConfig.SMSCODE = "";
        AppConfig.USER_CENTER_INFO = null;
        AppConfig.PIC_URL_LOAN = "";
        AppConfig.PIC_URL_LOAN_DETAIL = "";
        AppConfig.DEVICEID = "";
        AppConfig.QRCODE = "";
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Frag_HomeTest expects this device id as the banner URL's timestamp.
        shadowOf(tm).setDeviceId("860000000000001");
        // A tap disables ButterKnife's click listeners until the main looper re-enables them;
        // Robolectric drops that post when a test ends, so it is done here.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Main-looper tasks run between checks, because answers are posted back to it. A failing cond
     * throws straight out; other exceptions become AssertionError.
     */
    public static void waitFor(Callable<Boolean> cond) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(cond.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met within 10 s");
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The count is 0 while no adapter is set.
     */
    public static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Scrolls to the end and drags a finger upwards over the list. */
    public static void pullUp(PullToRefreshList pull) {
        ListView list = pull.getRefreshView();
        // Idling the looper lets the selection be laid out, so the last row is on screen before
        // the drag.
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The drag moves 200 px upwards, far past the touch slop, and one down time ties the three
        // events into one gesture.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 250, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 50, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 50, 0));
    }

    /** Destroys the fragment's view and makes a new one, as detaching and attaching it does. */
    public static void recreateView(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        fm.beginTransaction().detach(fragment).commit();
        fm.executePendingTransactions();
        fm.beginTransaction().attach(fragment).commit();
        fm.executePendingTransactions();
    }
}
