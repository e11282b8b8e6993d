/*
 * Robolectric tests of the sign-in paths and what they leave behind on the device and on the stub
 * server. They cover SMS and password login, WeChat binding, one-click login with and without a
 * SIM number, registration with an invite code, profile completion, password recovery, silent
 * token renewal, forced logout and the debug server switch. Screens are driven through the host by
 * view id or text, and server-side effects are read from the stub server's users and tokens. The
 * static helpers take the host or the test as a parameter, so they work outside an instance.
 * waitFor is how each step waits for an asynchronous reply. Static state a test changes (system
 * properties, the debug flag, the server choice) is put back in finally blocks.
 */
package com.valrira.hpcalligraphy;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvimex.libhttp.token.DialogLoginOutActivity;
import com.obvimex.libhttp.token.TokenStore;
import com.valrira.hpcalligraphy.activity.BindAccountActivity;
import com.valrira.hpcalligraphy.activity.FastLoginActivity;
import com.valrira.hpcalligraphy.activity.GetPasswordBack;
import com.valrira.hpcalligraphy.activity.LoginActivity;
import com.valrira.hpcalligraphy.activity.MainRevisionActivity;
import com.valrira.hpcalligraphy.activity.OneClickLoginActivity;
import com.valrira.hpcalligraphy.activity.RegisterActivity;
import com.valrira.hpcalligraphy.activity.RegisterDetailInfoActivity;
import com.valrira.hpcalligraphy.activity.RestPasswordActivity;
import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.util.AppInfo;
import prefs.SpUtils;
import util.AppUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** SMS, password, third-party and one-click login; registration; password recovery; forced logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /**
     * Each test starts signed out (the token singleton outlives a test's app), and with animations
     * off as on a test device (else the splash's endless animation runs its capped cycles at once
     * and moves the clock 6 s).
     */
    @Before
    public void signedOut() {
        TokenStore.getTokenStore().refreshTokenData = null;
        TokenStore.getTokenStore().init(host.app());
        ValueAnimator.setDurationScale(0f);
    }

    /**
     * Polls up to 80 times at 100 ms of app time each (8 s), then checks once more. The failure
     * message carries the latest toast and a dump of the screen.
     */
    static void waitFor(Host host, BooleanSupplier done) {
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) host.idle(100);
        assertTrue("timed out (toast " + ShadowToast.getTextOfLatestToast() + ") on " + host.screen(), done.getAsBoolean());
    }

    /** Lets ms of app time pass in 100 ms slices, each giving the network more real time than one long idle. */
    static void idleSteps(Host host, int ms) {
        // Integer division drops any remainder: 3800 gives 38 slices, while 250 would give only 2,
        // or 200 ms.
        for (int i = 0; i < ms / 100; i++) host.idle(100);
    }

    /** Signs in by SMS code from the login screen the start leads to. */
    static Activity signIn(AppTest t, String phone) {
        t.startApp();
        t.host.type("et_login_phone", phone);
        t.host.tap("btn_loginsms");
        // The code is taken from the stub server's record for the number once one exists.
        waitFor(t.host, () -> server.lastSmsCode(phone) != null);
        t.host.type("et_loginsms", server.lastSmsCode(phone));
        t.host.tap("btn_login");
        // Returns the main screen once sign-in has finished, for callers to act on.
        waitFor(t.host, () -> t.host.current() instanceof MainRevisionActivity);
        return t.host.current();
    }

    void waitFor(Class<? extends Activity> screen) {
        // isInstance also matches subclasses of the given screen.
        waitFor(host, () -> screen.isInstance(host.current()));
    }

    static Activity open(Host host, Class<? extends Activity> cls, Intent extras) {
        Intent i = new Intent(host.app(), cls).putExtras(extras);
        // The start comes from the application context, not an activity, and Android requires the
        // new-task flag for that. 300 ms let the screen come up before it is returned.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.app().startActivity(i);
        host.idle(300);
        return host.current();
    }

    StubServer.User user(String phone) {
        return server.usersByPhone.get(phone);
    }

    /**
     * Taps the given send button and returns the code the server recorded; the phone field must
     * already be filled.
     */
    String smsCodeFor(String phone, String sendButton) {
        host.tap(sendButton);
        waitFor(host, () -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    @Test
    public void smsLoginRegistersAndOpensMainScreen() {
        startApp();
        host.type("et_login_phone", "13810000001");
        String code = smsCodeFor("13810000001", "btn_loginsms");
        host.idle(1500);
        TextView resend = (TextView) host.find("btn_loginsms");
        // After 1.5 s the send button shows a countdown and stays disabled, so no second code can
        // be requested yet.
        assertTrue(resend.getText().toString().endsWith("s后可重新发送"));
        assertFalse(resend.isEnabled());
        host.type("et_loginsms", code);
        host.tap("btn_login");
        waitFor(MainRevisionActivity.class);
        StubServer.User u = user("13810000001");
        // The token the app holds maps, on the server, to the new user's uid.
        assertEquals(u.uid, server.tokens.get(TokenStore.getTokenStore().getToken()).uid);
        // The uid is also stored as USER_ID and as the push alias, and the phone is stored as
        // account.
        assertEquals(String.valueOf(u.uid), SpUtils.getString(host.app(), "USER_ID"));
        assertEquals(String.valueOf(u.uid), host.app().getSharedPreferences("umeng_push", 0).getString("alias.cjkt_id", null));
        assertEquals("13810000001", SpUtils.getString(host.app(), "account"));
        // The main screen is told the user is new, since this phone had no account before the SMS
        // login.
        assertTrue(host.current().getIntent().getBooleanExtra("newUser", false));
    }

    @Test
    public void smsLoginRefusesWrongCodeAndBadPhone() {
        startApp();
        host.type("et_login_phone", "23810000002");
        host.tap("btn_loginsms");
        // A number that fails the phone check is refused with a toast.
        waitFor(host, () -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        host.type("et_login_phone", "13810000002");
        String code = smsCodeFor("13810000002", "btn_loginsms");
        // The code entered always differs from the real one: 111111 if the real code happens to be
        // 000000, otherwise 000000.
        host.type("et_loginsms", code.equals("000000") ? "111111" : "000000");
        host.tap("btn_login");
        waitFor(host, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(FastLoginActivity.class, host.current().getClass());
        assertNull(TokenStore.getTokenStore().getToken());
        // A wrong code leaves no token and creates no user for the number.
        assertNull(user("13810000002"));
    }

    @Test
    public void passwordLogin() {
        server.registerUser("13810000003", "secret3");
        startApp();
        // Switches the login screen from SMS to password mode.
        host.tap("tv_login_change_type");
        host.type("et_login_phone", "13810000003");
        host.type("et_login_psw", "wrong!");
        host.tap("btn_login");
        waitFor(host, () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        host.type("et_login_psw", "secret3");
        host.tap("btn_login");
        waitFor(MainRevisionActivity.class);
        assertEquals(user("13810000003").uid, server.tokens.get(TokenStore.getTokenStore().getToken()).uid);
        // The default of true makes a missing extra fail too: only an explicit false passes.
        assertFalse(host.current().getIntent().getBooleanExtra("newUser", true));
    }

    @Test
    public void weChatSignInBindsAnExistingAccountThenSignsIn() {
        server.registerUser("13810000004", "secret4");
        open(host, LoginActivity.class, new Intent());
        host.tap("btn_wechatlogin");
        waitFor(BindAccountActivity.class); // the WeChat account is bound to no user yet
        host.type("edit_phonenum", "13810000004");
        host.type("edit_password", "secret4");
        host.tap("btn_bindaccount");
        waitFor(MainRevisionActivity.class);
        // Binding stores the WeChat openid on the user under "weixin".
        String openid = user("13810000004").openids.get("weixin");
        assertTrue(openid, openid != null);
        // Clearing the token signs the app out. The second WeChat sign-in then finds the openid
        // bound and ends with a new token for the same user.
        TokenStore.getTokenStore().refreshTokenData.setToken(null);
        open(host, LoginActivity.class, new Intent());
        host.tap("btn_wechatlogin");
        waitFor(host, () -> TokenStore.getTokenStore().getToken() != null);
        assertEquals(user("13810000004").uid, server.tokens.get(TokenStore.getTokenStore().getToken()).uid);
    }

    @Test
    public void oneClickLoginWithTheSimsNumber() {
        // The screen fills its phone field from the sim.phone property. The property is cleared in
        // finally, so other tests run with no SIM number.
        System.setProperty("sim.phone", "13810000011");
        try {
            open(host, OneClickLoginActivity.class, new Intent());
            assertEquals("13810000011", ((TextView) host.find("edit_phonenum")).getText().toString());
            host.tap("btn_login_register");
            // The permission request raised by the tap is answered with a grant.
            host.answerPermissions(true);
            waitFor(RegisterDetailInfoActivity.class); // a new user's first sign-in
        } finally {
            System.clearProperty("sim.phone");
        }
        assertEquals(user("13810000011").uid, server.tokens.get(TokenStore.getTokenStore().getToken()).uid);
    }

    @Test
    public void oneClickLoginWithoutSimFallsBackToRegistration() {
        open(host, OneClickLoginActivity.class, new Intent());
        host.type("edit_phonenum", "13810000005");
        // The agreement starts ticked, so this tap unticks it and the first register tap is
        // refused with the toast below.
        host.tap("icon_check");  // agreement unticked
        host.tap("btn_login_register");
        assertEquals("请先同意《星河学苑用户协议》和《隐私保护政策》", ShadowToast.getTextOfLatestToast());
        host.tap("icon_check");
        host.tap("btn_login_register");
        host.answerPermissions(true);
        // With no SIM number the flow moves on to registration and carries the typed phone over.
        waitFor(RegisterActivity.class);
        assertEquals("13810000005", ((TextView) host.find("et_phone")).getText().toString());
    }

    @Test
    public void registerWithPhoneCodeAndPassword() {
        // The user registered first supplies the invite code typed into et_confirm.
        server.registerUser("13810000066", "secret66");
        open(host, LoginActivity.class, new Intent());
        host.tap("btn_register");
        waitFor(RegisterActivity.class);
        host.type("et_phone", "13810000006");
        String code = smsCodeFor("13810000006", "btn_send_code");
        host.type("et_code", code);
        host.type("et_password", "secret6");
        host.type("et_confirm", user("13810000066").inviteCode);  // the optional invite code
        host.tap("btn_register");
        waitFor(RegisterDetailInfoActivity.class);
        StubServer.User u = user("13810000006");
        assertEquals("secret6", u.password);
        // invitedBy holds the inviter's uid as a string.
        assertEquals(String.valueOf(user("13810000066").uid), u.invitedBy);
        assertEquals(u.uid, server.tokens.get(TokenStore.getTokenStore().getToken()).uid);
    }

    @Test
    public void registerRefusesTakenPhone() {
        server.registerUser("13810000007", "secret7");
        open(host, RegisterActivity.class, new Intent());
        host.type("et_phone", "13810000007");
        host.tap("btn_send_code");
        waitFor(host, () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // No code is recorded for a phone that is already taken.
        assertNull(server.lastSmsCode("13810000007"));
    }

    @Test
    public void completeProfileAfterRegistering() {
        signIn(this, "13810000008");
        // as RegisterCallback opens it after auth/reg
        open(host, RegisterDetailInfoActivity.class, new Intent().putExtra("jumpClass", MainRevisionActivity.class.getName()));
        host.tap("iv_child");
        host.tap("tv_enter_host");
        waitFor(MainRevisionActivity.class);
        // Picking iv_child stores role "1" for the user on the server.
        assertEquals("1", user("13810000008").get("role"));
    }

    @Test
    public void recoverForgottenPassword() {
        server.registerUser("13810000009", "old-pass9");
        startApp();
        host.tap("tv_login_change_type");
        // The forgotten-password link is reached from password mode, hence the switch first.
        host.tap("tv_login_forget");
        waitFor(GetPasswordBack.class);
        host.type("et_phone_password_back", "13810000009");
        String code = smsCodeFor("13810000009", "btn_get_code_password_back");
        host.type("et_code_password_back", code);
        host.tap("btn_confirm_password_back");
        waitFor(RestPasswordActivity.class);
        // Both fields take the same new password.
        host.type("et_password_old", "newpass9");
        host.type("et_password_new", "newpass9");
        host.tap("btn_submit_change");
        waitFor(FastLoginActivity.class);
        // The stub now holds the new password, and the app is back on the SMS login screen.
        assertEquals("newpass9", user("13810000009").password);
    }

    @Test
    public void forcedLogoutAndSilentTokenRenewal() {
        signIn(this, "13810000010");
        host.idle(1000); // the main screen has loaded before the app is left
        String token = TokenStore.getTokenStore().getToken();
        // The stub server expires the token. Closing everything and launching the splash makes a
        // cold start, and 3.8 s in 100 ms slices cover the splash and the renewal.
        server.expireToken(token);
        host.closeAll();
        host.launch(SplashActivity.class);
        idleSteps(host, 3800);
        assertEquals(MainRevisionActivity.class, host.current().getClass());
        String renewed = TokenStore.getTokenStore().getToken();
        // A new token replaces the expired one without any prompt.
        assertFalse(token.equals(renewed));
        // The default of -1 makes a missing loginCode fail; the main screen must carry 0.
        assertEquals(0, host.current().getIntent().getIntExtra("loginCode", -1));

        server.tokens.get(renewed).revoked = true;  // signed in on another device
        host.closeAll();
        host.launch(SplashActivity.class);
        // A revoked token brings up the logout dialog on start, and the stored token is cleared
        // before the user confirms.
        waitFor(DialogLoginOutActivity.class);
        assertTrue(((TextView) host.find("tv_content")).getText().toString().contains("其他设备登录"));
        assertNull(TokenStore.getTokenStore().getToken());
        host.tap("btn_confirm");
        waitFor(FastLoginActivity.class);
    }

    @Test
    public void serverSwitchInDebugBuildsOnly() {
        open(host, LoginActivity.class, new Intent());
        // Without the debug flag the server switch stays hidden.
        assertEquals(View.GONE, host.current().findViewById(R.id.urlChange).getVisibility());
        boolean debug = AppUtil.debug;
        // AppUtil.debug is static and outlives the test, so its old value is put back in finally,
        // together with a switch back to the regular server.
        AppUtil.debug = true;
        try {
            open(host, LoginActivity.class, new Intent());
            assertEquals("正式服", ((TextView) host.find("urlChange")).getText().toString());
            host.type("etUrlChange", server.baseUrl());
            // Tapping the switch with a URL typed moves the app to that server: the label,
            // isTestServer and appDir all follow.
            host.tap("urlChange");
            assertEquals("测试服", ((TextView) host.find("urlChange")).getText().toString());
            assertTrue(AppUtil.isTestServer());
            assertEquals(server.baseUrl(), AppInfo.appDir);
        } finally {
            AppUtil.debug = debug;
            AppUtil.switchServer(false);
        }
    }
}
