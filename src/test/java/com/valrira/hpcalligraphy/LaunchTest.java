/*
 * Drives the app's launch path through the Robolectric host and fake server inherited from
 * AppTest, and asserts which screen follows the splash for each mix of agreement choice,
 * permission answer, network state, stored token and launch ad. The @Before method resets the
 * token singleton and the animation scale before every test. relaunch imitates a later cold start:
 * it waits for the server to go quiet, closes every activity, launches again, answers the dialogs
 * if they reappear, and steps the clock past the entry delay. Tests that edit the seeded
 * guide-page link put the saved value back in a finally block, so a failing assertion cannot leave
 * the change behind.
 */
package com.valrira.hpcalligraphy;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvimex.libhttp.token.TokenStore;
import com.valrira.hpcalligraphy.activity.DownloadListActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.FirstGuideActivity;
import com.valrira.hpcalligraphy.activity.GuideActivity;
import com.valrira.hpcalligraphy.activity.GuideAdsActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.PrivacyPoliciesActivity;
import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.activity.UseAgreement;
import com.valrira.hpcalligraphy.activity.WebDisActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** launch, agreement, permissions, auto-login, offline start, launch ad, guides, static pages. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    /**
     * Each test starts signed out (the token singleton outlives a test's app), and with animations
     * off as on a test device (else the splash's endless animation runs its capped cycles at once
     * and moves the clock 6 s).
     */
    @Before
    public void signedOut() {
        // The refresh data is cleared first, and then init ties the singleton to this test's app
        // instance.
        TokenStore.getTokenStore().refreshTokenData = null;
        TokenStore.getTokenStore().init(host.app());
        ValueAnimator.setDurationScale(0f);
    }

    /**
     * Polls through LoginTest.waitFor until the host's top activity is an instance of the class;
     * isInstance also accepts subclasses.
     */
    void waitFor(Class<? extends Activity> screen) {
        LoginTest.waitFor(host, () -> screen.isInstance(host.current()));
    }

    /** A later launch: agreement (while not yet marked agreed) and permissions as before, then the 3 s entry. */
    Activity relaunch() {
        // the user leaves once the screens have their answers, then taps the launcher icon
        for (int i = 0; i < 30 && server.busy.get() > 0; i++) host.idle(100);
        // After the busy counter reaches zero, the extra 300 ms lets the last responses reach
        // their screens before closeAll tears them down.
        host.idle(300);
        host.closeAll();
        host.launchAgain();
        // Stack entry 0 is the freshly launched splash, unwrapped with get(); it is kept so its
        // dialogs can be inspected.
        SplashActivity splash = (SplashActivity) host.stack.get(0).get();
        host.idle(500);
        // A null agreementDialog means the splash skipped the agreement. Otherwise both dialogs
        // are confirmed, agreement first, because the permission notice only follows it.
        if (splash.agreementDialog != null) {
            splash.agreementDialog.findViewById(R.id.tv_dialog_positive).performClick();
            splash.permissionDialog.findViewById(R.id.tv_dialog_positive).performClick();
        }
        // 3500 ms covers the 3 s entry delay with margin, run in steps so queued work interleaves
        // with the clock.
        LoginTest.idleSteps(host, 3500);
        return host.current();
    }

    /**
     * Gson returns the member object itself, so addProperty on it changes what the fake server
     * serves.
     */
    JsonObject guidePage() {
        return server.seed.getAsJsonObject("guide_page");
    }

    @Test
    public void launchShowsSplashAnimation() {
        SplashActivity splash = host.launch(SplashActivity.class);
        host.idle(500);
        assertTrue(splash.animaView.isShown());
        assertEquals(View.GONE, splash.logoImage.getVisibility());  // channel logo only for WanDouJia
        // The agreement dialog is already up 500 ms after launch.
        assertNotNull(host.dialog());
    }

    @Test
    public void agreementDialogLinksThenAgree() {
        SplashActivity splash = host.launch(SplashActivity.class);
        host.idle(500);
        // Online, the policy link in the dialog text opens WebDisActivity with a web jump_url.
        host.tap("隐私权相关政策");
        assertEquals(WebDisActivity.class, host.current().getClass());
        assertTrue(host.current().getIntent().getStringExtra("jump_url").startsWith("http"));
        // finish plus idle(0) returns to the splash with the agreement dialog still open, ready
        // for the next tap.
        host.current().finish();
        host.idle(0);
        host.tap("用户协议");
        assertEquals(UseAgreement.class, host.current().getClass());
        host.back();
        // With no network, the same link falls back to the HTML page bundled in the app's assets.
        host.network("none");
        host.tap("隐私权相关政策");
        assertEquals("file:///android_asset/officialDocument/introduction-to-hard-pen-calligraphy.html",
                host.current().getIntent().getStringExtra("jump_url"));
        host.current().finish();
        host.idle(0);
        host.tap("tv_dialog_positive");
        assertTrue(splash.permissionDialog.isShowing());  // the permission notice follows
    }

    @Test
    public void skipAgreementAndDenyPermissionsStaysOnSplash() {
        host.launch(SplashActivity.class);
        host.idle(500);
        // Declining the agreement closes it without the permission notice, and the splash requests
        // permissions directly with request code 3.
        host.tap("tv_dialog_negative");
        assertNull(host.dialog());
        assertEquals(3, shadowOf(host.current()).getLastRequestedPermission().requestCode);
        host.answerPermissions(false);
        // With permissions denied, the 3 s entry never happens and the splash stays on top.
        host.idle(3500);
        assertEquals(SplashActivity.class, host.current().getClass());
    }

    @Test
    public void declinePermissionNoticeLeavesApp() {
        host.launch(SplashActivity.class);
        host.idle(500);
        host.tap("tv_dialog_positive");
        // The second tap declines the permission notice. The assertion accepts either an empty
        // stack or a finishing activity, whichever state the host has reached.
        host.tap("tv_dialog_negative");
        host.idle(0);
        assertTrue(host.stack.isEmpty() || host.current().isFinishing());
    }

    @Test
    public void autoLoginWithStoredToken() {
        // a learner of the seed data, who signed in the four days before today, signs in by password
        startApp();
        host.tap("tv_login_change_type");
        host.type("et_login_phone", "13700000002");
        host.type("et_login_psw", "hp123456");
        host.tap("btn_login");
        // The password login itself has to reach the main screen before relaunch can test the
        // stored token.
        waitFor(MainRevisionActivity.class);
        assertEquals(MainRevisionActivity.class, relaunch().getClass());
        Intent i = host.current().getIntent();
        assertEquals(0, i.getIntExtra("loginCode", -1));
        // days is 5: the four seeded sign-in days plus today, credited by the password login.
        assertEquals(5, i.getIntExtra("days", 0));
        assertEquals("5", ((TextView) host.dialog().findViewById(R.id.tv_days)).getText().toString());
        // today's sign-in credits came with the password login, none with this launch
        assertEquals("0", ((TextView) host.dialog().findViewById(R.id.tv_credits)).getText().toString());
        assertTrue(SpUtils.getBoolean(host.app(), "IS_NOT_FIRST_RUN"));

        // Revoking the stored token on the fake server makes the next launch's auto-login fail,
        // which lands on FastLoginActivity.
        server.tokens.get(TokenStore.getTokenStore().getToken()).revoked = true;
        relaunch();
        waitFor(FastLoginActivity.class);
    }

    @Test
    public void offlineStartOpensDownloads() {
        host.launch(SplashActivity.class);
        host.idle(500);
        host.tap("tv_dialog_positive");
        // The two positives confirm the agreement and then the permission notice. The network is
        // cut before permissions are granted, so the entry decision sees no connection and opens
        // the downloads list.
        host.tap("tv_dialog_positive");
        host.network("none");
        host.answerPermissions(true);
        host.idle(3500);
        assertEquals(DownloadListActivity.class, host.current().getClass());
    }

    @Test
    public void launchAdCountsDownThenOpensNextScreen() {
        LoginTest.signIn(this, "13820000002");
        relaunch();  // signed in: marks the first run done
        host.launch(SplashActivity.class);
        // 3600 ms passes the splash's 3 s entry, which opens the launch ad for a signed-in user
        // past the first run.
        LoginTest.idleSteps(host, 3600);
        waitFor(GuideAdsActivity.class);
        host.idle(1000);
        // One second in, the skip label shows the remaining seconds. Three more seconds end the
        // countdown, and the main screen opens with loginCode 0.
        assertTrue(((TextView) host.find("tv_skip")).getText().toString().endsWith("s 跳过"));
        host.idle(3000);
        waitFor(MainRevisionActivity.class);
        assertEquals(0, host.current().getIntent().getIntExtra("loginCode", -1));
    }

    @Test
    public void launchAdTapOpensItsLinkOrNamedScreen() {
        LoginTest.signIn(this, "13820000003");
        relaunch();
        // The original link is saved here because the steps below rewrite it on the shared seed.
        String link = guidePage().get("linkurl").getAsString();
        try {
            relaunch();
            waitFor(GuideAdsActivity.class);
            host.idle(300);
            host.tap("tv_skip");  // skip goes straight on
            waitFor(MainRevisionActivity.class);

            relaunch();
            waitFor(GuideAdsActivity.class);
            host.idle(300);
            host.tap("iv_bg");
            assertEquals(WebDisActivity.class, host.current().getClass());
            // Tapping the ad image opens its link in WebDisActivity, and nextActivity names the
            // screen to continue to afterwards.
            assertEquals(server.baseUrl() + "files/page/camp.html", host.current().getIntent().getStringExtra("jump_url")); // the seed's page on this server
            assertEquals("MainRevisionActivity", host.current().getIntent().getStringExtra("nextActivity"));

            // A JSON link naming a class under Android.className makes the tap open that activity
            // directly instead of a web page.
            guidePage().addProperty("linkurl", "{\"Android\":{\"className\":\"" + GuideActivity.class.getName() + "\"}}");
            relaunch();
            waitFor(GuideAdsActivity.class);
            host.idle(300);
            host.tap("iv_bg");
            assertEquals(GuideActivity.class, host.current().getClass());
        } finally {
            guidePage().addProperty("linkurl", link);
        }
    }

    @Test
    public void offlineLaunchShowsCachedAd() {
        LoginTest.signIn(this, "13820000004");
        // storage is one permission group: granting READ also grants WRITE, which the ad cache checks
        shadowOf(host.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        String link = guidePage().get("linkurl").getAsString();
        try {
            // This gives a route-style link to check that the link is stored with the image; the
            // ad screen is only awaited after the second relaunch.
            guidePage().addProperty("linkurl", "coursedetail/101");
            relaunch();
            relaunch();
            waitFor(GuideAdsActivity.class);
            LoginTest.waitFor(host, () -> SpUtils.getString(host.app(), "GUIDE_AD_STORE_NAME") != null);
            assertEquals("1.png", SpUtils.getString(host.app(), "GUIDE_AD_STORE_NAME"));
            // The stored name must point to a non-empty file, not just a saved preference.
            assertTrue(new java.io.File(util.AppConfig.getStorageDir(), "1.png").length() > 0);
        } finally {
            guidePage().addProperty("linkurl", link);
        }
        host.tap("tv_skip");
        waitFor(MainRevisionActivity.class);
        host.network("none");
        host.launch(SplashActivity.class);
        // Offline, the ad screen still opens from the stored image name and link. Its next screen
        // is the downloads list, matching the offline start.
        waitFor(GuideAdsActivity.class);
        GuideAdsActivity ad = (GuideAdsActivity) host.current();
        assertEquals("coursedetail/101", ad.storeLinkUrl);
        assertEquals(DownloadListActivity.class, ad.nextActivityClass);
    }

    @Test
    public void guidePagerLeadsToLogin() {
        login("13820000005");
        GuideActivity guide = (GuideActivity) banner(GuideActivity.class);
        assertEquals(3, guide.viewPagerGuide.getAdapter().getCount());
        // The adapter has 3 pages: two left swipes reach the last page, and the third goes past it
        // to the login screen and sets the first-run flag.
        for (int i = 0; i < 3; i++) host.swipe("viewPager_guide", "left");  // the third past the last page
        assertEquals(FastLoginActivity.class, host.current().getClass());
        assertTrue(SpUtils.getBoolean(host.app(), "IS_NOT_FIRST_RUN"));
    }

    @Test
    public void featureHighlightOverlay() {
        // loc holds the highlight's x and y, so the highlighted view should take width 200 and a
        // top margin equal to y, 400.
        Intent extras = new Intent().putExtra("loc", new int[]{30, 400}).putExtra("width", 200).putExtra("height", 80);
        FirstGuideActivity g = (FirstGuideActivity) LoginTest.open(host, FirstGuideActivity.class, extras);
        View light = g.findViewById(g.viewId);
        assertEquals(200, light.getLayoutParams().width);
        assertEquals(400, ((android.view.ViewGroup.MarginLayoutParams) light.getLayoutParams()).topMargin);
        host.back();
        // Back closes the overlay by finishing it, not by leaving it under another screen.
        assertTrue(g.isFinishing());
    }

    @Test
    public void staticAgreementAndPrivacyPages() {
        login("13820000006");
        banner(PrivacyPoliciesActivity.class);
        // Each static page is checked only by its title text appearing on screen.
        assertTrue(host.screen().contains("隐私保护政策"));
        LoginTest.open(host, UseAgreement.class, new Intent());
        assertTrue(host.screen().contains("用户协议"));
    }
}
