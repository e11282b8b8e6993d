package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part under Robolectric: starts activities the app asks for, keeps the back stack,
 * runs the main looper, shows what is on screen, and passes on taps, typing, back and the system
 * permission dialog's answer.
 */
public class Host {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Host() {
        // The device's "animation scale off": endless animations (the splash) don't hold the clock.
        android.animation.ValueAnimator.setDurationScale(0f);
    }

    /** Closes every open screen, last first, as leaving the app does. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen already torn down
            }
        }
    }

    public <T extends Activity> T launch(Class<T> cls) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(app(), cls.getName());
        return cls.cast(start(intent));
    }

    public Application app() {
        return (Application) org.robolectric.RuntimeEnvironment.getApplication();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the given app time pass on the main looper, in steps of 100 ms, each also giving the
     * app's background threads (network) some real time; then follows started and finished
     * activities.
     */
    public void idle(long ms) {
        for (long left = ms, steps = 0; ; left -= 100, steps++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, Math.max(left, 0))));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (!settle() && left <= 0 && steps >= 3) return;
        }
    }

    private boolean settle() {
        boolean changed = false;
        Intent next;
        while ((next = nextStarted()) != null) {
            if (next.getComponent() == null) continue;
            start(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> c = stack.remove(i);
                c.pause().stop().destroy();
                changed = true;
                if (i == stack.size() && i > 0) stack.get(i - 1).resume();
            }
        }
        return changed;
    }

    private Intent nextStarted() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (next != null) break;
            next = shadowOf(c.get()).getNextStartedActivity();
        }
        return next;
    }

    /** The most recently shown dialog that is still showing. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    public View find(String idOrText) {
        View v = find(root(), idOrText);
        if (v == null) throw new IllegalArgumentException("no view " + idOrText + " on " + screen());
        return v;
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void tap(String idOrText) {
        View v = find(idOrText);
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.AdapterView) {
                // a row of a list: the list hears the tap as an item click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                idle(0);
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        idle(0);
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
        idle(0);
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed(); else current().onBackPressed();
        idle(0);
    }

    /** Answers the system permission dialog for the current activity's last request. */
    public void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest r = shadowOf(current()).getLastRequestedPermission();
        if (r == null) return;
        int[] results = new int[r.requestedPermissions.length];
        if (grant) shadowOf(app()).grantPermissions(r.requestedPermissions);
        java.util.Arrays.fill(results, grant ? 0 : -1);
        current().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        idle(0);
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x7f000000) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** What the screen shows: the activity, an open dialog, and each visible text or id. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + (current() == null ? "(none)" : current().getClass().getSimpleName()));
        Dialog d = dialog();
        if (d != null) sb.append(" [dialog]");
        sb.append('\n');
        describe(root(), sb, "  ");
        ShadowActivity.PermissionsRequest r = current() == null ? null : shadowOf(current()).getLastRequestedPermission();
        if (r != null) sb.append("  (asks permissions: ").append(String.join(", ", r.requestedPermissions)).append(")\n");
        return sb.toString();
    }

    private void describe(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (id != null || text != null && !text.isEmpty()) {
            sb.append(indent).append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && !text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), sb, indent);
        }
    }
}
