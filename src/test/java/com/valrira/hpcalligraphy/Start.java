package com.valrira.hpcalligraphy;

import com.valrira.hpcalligraphy.activity.SplashActivity;
import com.valrira.hpcalligraphy.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Starts the app: the API stand-in server, then SplashActivity under Robolectric as the launcher
 * starts it. Reads one action a line from standard input: tap ID|TEXT [N] (a touch on the N-th
 * match, in a floating window too), type ID TEXT (into a view holding text fields: key by key from its
 * first empty field, as the focus moves), enter ID (the keyboard's action key), swipe ID
 * up|down|left|right, back (with another app open, back to the app), wait MS, grant, deny (answer
 * the permission dialog, which then closes), sms PHONE (the code the phone last got by SMS), launch
 * (the launcher icon again, stored data kept; over another app, the app to the front),
 * answer cancel|ok|FILE (the other app open for a result), scan TEXT (the camera reads a QR code),
 * network wifi|mobile|none, js NAME METHOD ARGS... (the script of the page shown calls the app's
 * JavaScript interface), show, quit. After each action it prints the other apps opened meanwhile
 * (action, data, package), the toasts shown meanwhile and the screen, with floating windows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static StubServer server;

    public static void main(String[] args) throws Exception {
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failure.getException().printStackTrace();
            }
        });
        new RobolectricTestRunner(Start.class).run(notifier);
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        server = StubServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("chat.url", server.chatUrl());
        Host host = new Host();
        host.launch(SplashActivity.class);
        host.idle(500);
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "tap": tap(host, line.trim().substring(4)); break;
                    case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "enter": host.enter(words[1]); break;
                    case "swipe": host.swipe(words[1], words[2]); break;
                    case "back": host.back(); break;
                    case "wait": host.idle(Long.parseLong(words[1])); break;
                    case "grant": host.answerPermissions(true); break;
                    case "deny": host.answerPermissions(false); break;
                    case "quit": server.stop(); return;
                    case "launch": host.launchAgain(); break;
                    case "answer": host.answer(line.trim().substring(7)); break;
                    case "scan": host.scan(line.trim().substring(5)); break;
                    case "network": host.network(words[1]); break;
                    case "js": {
                        String[] all = line.trim().split(" ");
                        System.out.println("= " + host.js(all[1], all[2], java.util.Arrays.copyOfRange(all, 3, all.length)));
                        break;
                    }
                    case "sms": System.out.println("SMS to " + words[1] + ": " + server.lastSmsCode(words[1])); continue;
                    case "show": case "": break;
                    default: System.out.println("? tap ID|TEXT [N] (in a floating window too), type ID TEXT, enter ID, swipe ID up|down|left|right,"
                            + " back (another app open: back to the app), wait MS, grant, deny (the permission dialog), sms PHONE, launch,"
                            + " answer cancel|ok|FILE, scan TEXT,"
                            + " network wifi|mobile|none, js NAME METHOD ARGS... (the page shown), show, quit"); continue;
                }
                host.idle(100);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            for (String app : host.opened()) System.out.println("(another app opened: " + app + ")");
            for (String toast : host.toasts()) System.out.println("(toast: " + toast + ")");
            System.out.print(host.current() == null ? "(app closed)\n" : host.screen());
        }
    }

    /** tap ID|TEXT, or tap ID|TEXT N for the N-th match. */
    static void tap(Host host, String what) {
        int space = what.lastIndexOf(' ');
        if (space > 0 && what.substring(space + 1).matches("[1-9][0-9]*")) {
            host.tap(what.substring(0, space), Integer.parseInt(what.substring(space + 1)));
        } else {
            host.tap(what);
        }
    }
}
