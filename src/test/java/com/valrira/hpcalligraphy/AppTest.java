package com.valrira.hpcalligraphy;

import android.app.Activity;

import com.obvimex.libhttp.token.TokenStore;
import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Base of the app's tests: one API stand-in server for the run, a fresh Host for each test, and
 * the way a user reaches the app: the launcher, the agreement, permissions, and the SMS login.
 */
public abstract class AppTest {
    public static StubServer server;
    public Host host;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty("api.base.url", server.baseUrl());
            System.setProperty("chat.url", server.chatUrl());
        }
    }

    @Before
    public void newHost() {
        host = new Host();
        // Each test is a new process with empty preferences, but TokenStore is a static singleton
        // that outlives the test's application: load its token again from those preferences.
        TokenStore.getTokenStore().refreshTokenData = null;
        TokenStore.getTokenStore().init(host.app());
    }

    @After
    public void closeApp() throws InterruptedException {
        host.closeAll();
        // Answers still on their way reach this test's main looper, which is cleared before the
        // next test, instead of the next test's screens.
        Thread.sleep(150);
        for (int i = 0; i < 30 && server.busy.get() > 0; i++) Thread.sleep(100);
        Thread.sleep(150);
    }

    /** From the launcher through the agreement, the permission notice and the 3 s entry. */
    public Activity startApp() {
        host.launch(SplashActivity.class);
        host.idle(500);
        host.tap("tv_dialog_positive");
        host.tap("tv_dialog_positive");
        host.answerPermissions(true);
        host.idle(3500);
        return host.current();
    }

    /** Starts the app and logs in with an SMS code the server sends to the phone. */
    public Activity login(String phone) {
        startApp();
        host.type("et_login_phone", phone);
        host.tap("btn_loginsms");
        for (int i = 0; i < 50 && server.lastSmsCode(phone) == null; i++) host.idle(100);
        host.type("et_loginsms", server.lastSmsCode(phone));
        host.tap("btn_login");
        host.idle(2000);
        return host.current();
    }

    /** On the home tab the user taps the seed's banner whose link names the screen by class, as the server's ad data does. */
    public Activity banner(Class<? extends Activity> cls) {
        com.google.gson.JsonArray ads = server.seedArr("banners");
        int page = 0;
        while (!ads.get(page).getAsJsonObject().toString().contains(cls.getName() + "\\\"")) page++;
        tapBanner(page);
        host.idle(1500);
        org.junit.Assert.assertEquals(cls, host.current().getClass());
        return host.current();
    }

    /** The user swipes the home banner to the page (from 0), as its dots show, and taps it. */
    public void tapBanner(int page) {
        host.tap("cb_fragment_my_index", page + 1);
    }
}
