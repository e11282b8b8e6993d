/*
 * Launches the app from SplashActivity as the launcher would, then checks what a first run shows
 * and where the first-run flow leads. Both tests pace the app only through host.idle.
 */
package com.valrira.hpcalligraphy;

import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The app's start from the launcher: agreement dialog, permissions, delayed entry. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsAgreementDialog() {
        Host host = new Host();
        host.launch(SplashActivity.class);
        host.idle(500);
        assertNotNull(host.dialog());
        host.find("tv_dialog_positive");
    }

    @Test
    public void entryWithoutTokenReachesLogin() {
        Host host = new Host();
        host.launch(SplashActivity.class);
        host.idle(500);
        // The positive button is tapped twice and the permission request is granted, which must
        // leave no dialog open.
        host.tap("tv_dialog_positive");
        host.tap("tv_dialog_positive");
        host.answerPermissions(true);
        // The 3500 ms idle has to cover the delayed entry, or the current activity would still be
        // the splash screen.
        host.idle(3500);
        assertNull(host.dialog());
        assertEquals(FastLoginActivity.class, host.current().getClass());
    }
}
