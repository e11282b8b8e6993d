/*
 * Robolectric tests that drive the app through the inherited host, server and login helpers to
 * check a relaunch after sign-in, tab switching on the main screen, pull-down refresh on two kinds
 * of list, and the dialog shown on a back press. Each test signs in with its own phone number.
 * Private helpers read the fragments in the main container, send key and touch events by hand, and
 * call server routes directly. That last step changes data behind the app's back before a refresh
 * has to pick it up.
 */
package com.valrira.hpcalligraphy;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obvimex.libhttp.token.TokenStore;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.OrderActivity;
import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.activity.SubmitFeedActivity;
import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;
import com.valrira.hpcalligraphy.fragment.MajiaMineFragment;
import com.valrira.hpcalligraphy.fragment.StatisticsFragment;
import com.valrira.hpcalligraphy.stubserver.StubServer;
import com.valrira.hpcalligraphy.view.PullToRefreshView;
import com.valrira.hpcalligraphy.view.refreshview.XRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Rules the jobs rest on that the shared classes decide: what SpUtils keeps between launches,
 * the tab manager, pull-to-refresh, and MyDailogBuilder's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest extends AppTest {

    @Test
    public void relaunchAfterHomeShownSkipsAgreementAndLogin() {
        login("13900070001");
        assertEquals(MainRevisionActivity.class, host.current().getClass());
        // A fresh Host starts the app from the splash screen again, so only state that outlives
        // the previous Host's activities can change what the splash does.
        host = new Host();
        host.launch(SplashActivity.class);
        // Half a second is enough for the agreement dialog to appear if the splash still meant to
        // show it.
        host.idle(500);
        assertNull("agreement shown again", host.dialog());
        host.answerPermissions(true);
        host.idle(8500); // the 3 s entry, then the guide ad's 4 s countdown
        assertEquals(host.screen(), MainRevisionActivity.class, host.current().getClass());
    }

    @Test
    public void tappedTabShowsItsFragmentAndKeepsTheOthers() {
        login("13900070002");
        Fragment home = shown();
        assertTrue(home instanceof MajiaIndexFragment);
        host.tap("ll_mine");
        assertTrue(shown() instanceof MajiaMineFragment);
        assertTrue(host.find("ll_mine").isSelected());
        host.tap("ll_orbit");
        assertTrue(shown() instanceof StatisticsFragment);
        host.tap("ll_host");
        // The same instance coming back shows the home fragment was hidden and reshown, not
        // recreated.
        assertSame(home, shown());
        // Visiting three tabs leaves exactly three fragments in the container, so no tab added a
        // duplicate.
        assertEquals(3, fragments().size());
    }

    @Test
    public void pullingDownReloadsFromTheServer() throws Exception {
        login("13900070003");
        host.tap("ll_orbit");
        host.idle(1000);
        PullToRefreshView stats = (PullToRefreshView) host.find("ptrvRefresh");
        // The play ended 600 s ago with a play_length of 600, which the statistics page must show
        // as "10mins" once refreshed.
        asOtherDevice("chapter/player_end", "video_id", "10101", "position", "360", "play_length", "600", "start_time", String.valueOf(StubServer.unix() - 600));
        pullDown(stats);
        // Checked straight after the finger lifts, this proves the drag itself started the
        // refresh; the idle then lets the request finish.
        assertTrue(stats.isRefreshing());
        host.idle(2000);
        assertFalse(stats.isRefreshing());
        assertEquals("10mins", ((TextView) host.find("tvAllWatchedVideoTime")).getText().toString());

        host.tap("ll_mine");
        host.tap("piv_order");
        host.idle(1500);
        assertEquals(OrderActivity.class, host.current().getClass());
        // Finding the empty-list text confirms the order list starts empty before another device
        // submits an order for course 102.
        host.find("居然空空的，快去下单吧");
        asOtherDevice("buy/submit_order", "chapters", "102");
        XRefreshView orders = (XRefreshView) host.find("xrv_fragment_order");
        pullDown(orders);
        assertTrue(orders.isRefreshing());
        host.idle(2000);
        assertFalse(orders.isRefreshing());
        assertEquals("待支付", ((TextView) host.find("tv_status")).getText().toString());
        assertEquals("楷书间架结构 课程", ((TextView) host.find("tv_title")).getText().toString());
    }

    @Test
    public void dialogButtonRunsItsListenerAndClosesOncePerWeek() {
        login("13900070004");
        // On the main screen the first back press opens the feedback dialog instead of exiting.
        pressBackKey();
        host.find("提交建议反馈");
        // One tap must both run the button's listener, which opens the feedback screen, and
        // dismiss the dialog.
        host.tap("去反馈");
        assertNull(host.dialog());
        assertEquals(SubmitFeedActivity.class, host.current().getClass());
        host.back();
        host.idle(500);
        assertEquals(MainRevisionActivity.class, host.current().getClass());
        // A second press within the week gets no dialog and falls through to the
        // press-again-to-exit toast.
        pressBackKey();
        assertNull("feedback asked again within the week", host.dialog());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    private Fragment shown() {
        // The first non-hidden fragment in the container, or null when all are hidden.
        for (Fragment f : fragments()) if (!f.isHidden()) return f;
        return null;
    }

    private List<Fragment> fragments() {
        List<Fragment> list = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            // Filtering by container id keeps fragments attached elsewhere out of the tab count.
            if (f.getId() == R.id.fl_main_container) list.add(f);
        }
        return list;
    }

    /** The back key as the device sends it (down then up), reaching the activity's onKeyDown. */
    private void pressBackKey() {
        host.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs the tasks the key handling posted, so a dialog or toast is visible before the test
        // checks.
        host.idle(0);
    }

    /** Calls one of the server's routes as the signed-in user from another of their devices. */
    private static void asOtherDevice(String path, String... params) throws Exception {
        StubServer.Req r = new StubServer.Req();
        r.s = server;
        r.path = path;
        r.p.put("token", TokenStore.getTokenStore().getToken());
        // The arguments are key/value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < params.length; i += 2) r.p.put(params[i], params[i + 1]);
        // Holds the server's monitor while the handler runs, so it cannot interleave with other
        // code that also synchronizes on server.
        synchronized (server) {
            server.routes.get(path).handle(r);
        }
    }

    /** Drags a finger down the view from near its top, as a pull-down does, and lifts it. */
    private void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        // The finger stays on the horizontal centre, so the gesture is purely vertical.
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 60 px and 20 ms apart take the finger from y=10 to y=610 by t+200; the
            // lift follows at t+240.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, 610, 0));
    }
}
