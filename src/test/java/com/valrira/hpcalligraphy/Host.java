package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's part under Robolectric: starts activities the app asks for, keeps the back stack,
 * runs the main looper, shows what is on screen, and passes on taps, typing, back and the system
 * permission dialog's answer.
 */
public class Host {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsSeen;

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
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) frame(window);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (!settle() && left <= 0 && steps >= 3) return;
        }
    }

    /** A frame drawn: the scroll animations of shown views (a pager turning, a list flung) move on as drawing moves them. */
    private static void frame(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        v.computeScroll();
        if (v instanceof ViewGroup) {
            View[] children = new View[((ViewGroup) v).getChildCount()];
            for (int i = 0; i < children.length; i++) children[i] = ((ViewGroup) v).getChildAt(i);
            for (View child : children) frame(child);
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

    /**
     * The open windows of the current screen, topmost first: the current activity's dialogs over its
     * own window (a dialog is modal, so the list ends there), popups over the window they show on.
     */
    public List<View> windows() {
        View own = current().getWindow().getDecorView();
        IBinder app = params(own).token;
        List<View> open = new ArrayList<>();
        List<IBinder> shownOn = new ArrayList<>();
        open.add(own);
        shownOn.add(own.getWindowToken());
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w == own || w.getVisibility() != View.VISIBLE) continue;
            IBinder token = params(w).token;
            if (isPopup(w) ? shownOn.contains(token) : token == app && params(w).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                open.add(w);
                shownOn.add(w.getWindowToken());
            }
        }
        java.util.Collections.reverse(open);
        for (int i = 0; i < open.size(); i++) {
            if (!isPopup(open.get(i))) return open.subList(0, i + 1);
        }
        return open;
    }

    private static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    private static boolean isPopup(View window) {
        int type = params(window).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    public View find(String idOrText) {
        List<View> found = new ArrayList<>();
        for (View w : windows()) find(w, idOrText, found);
        if (found.isEmpty()) throw new IllegalArgumentException("no view " + idOrText + " on " + screen());
        return found.get(0);
    }

    /**
     * The n-th view (from 1) with that id name or text, or with a link (ClickableSpan) holding that
     * text, in the order the screen prints them; where only one view matches, the n-th child of the
     * list, grid or pager it is or holds, else of the view itself.
     */
    public View find(String key, int n) {
        List<View> found = new ArrayList<>();
        for (View w : windows()) find(w, key, found);
        View v = found.size() > 1 ? (n <= found.size() ? found.get(n - 1) : null) : found.size() == 1 ? child(found.get(0), n) : null;
        if (v == null) throw new IllegalArgumentException("no view " + key + " " + n + " on " + screen());
        return v;
    }

    private void find(View v, String key, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (key(v, key) || v instanceof TextView && link((TextView) v, key) != null) {
            found.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), key, found);
        }
    }

    private static boolean key(View v, String key) {
        return key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText());
    }

    /** The n-th shown child, top to bottom and left to right, of the list, grid or pager in v, else of v. */
    private static View child(View v, int n) {
        ViewGroup rows = null;
        List<View> level = new ArrayList<>();
        level.add(v);
        while (rows == null && !level.isEmpty()) {
            View w = level.remove(0);
            if (w instanceof AdapterView || w instanceof RecyclerView || w instanceof ViewPager) rows = (ViewGroup) w;
            for (int i = 0; w instanceof ViewGroup && i < ((ViewGroup) w).getChildCount(); i++) level.add(((ViewGroup) w).getChildAt(i));
        }
        if (rows == null && v instanceof ViewGroup) rows = (ViewGroup) v;
        List<View> shown = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getVisibility() == View.VISIBLE) shown.add(rows.getChildAt(i));
        }
        shown.sort(Comparator.comparingInt(View::getTop).thenComparingInt(View::getLeft));
        return n <= shown.size() ? shown.get(n - 1) : null;
    }

    /** The link (ClickableSpan) of the view's text that holds that text. */
    private static ClickableSpan link(TextView v, String key) {
        if (!(v.getText() instanceof Spanned)) return null;
        Spanned text = (Spanned) v.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(key)) return span;
        }
        return null;
    }

    public void tap(String idOrText) {
        tap(find(idOrText), idOrText);
    }

    /** A tap on the n-th match (see find). */
    public void tap(String idOrText, int n) {
        tap(find(idOrText, n), idOrText);
    }

    /** A finger's press and release on the view: at its centre, or on the link's text. */
    private void tap(View v, String idOrText) {
        ClickableSpan link = v instanceof TextView && !key(v, idOrText) ? link((TextView) v, idOrText) : null;
        if (link != null) {
            // Robolectric's text layout measures no glyphs, so no touch point falls on the link:
            // the link gets the click that LinkMovementMethod gives it on the finger's release.
            link.onClick(v);
            idle(100);
            return;
        }
        View window = v.getRootView();
        float x, y;
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (v.getGlobalVisibleRect(r)) {
            x = r.exactCenterX();
            y = r.exactCenterY();
        } else {
            // No area on this small screen (art with no size, a view past the screen's bottom): the
            // touch goes straight to the view, or to the clickable view it lies in.
            x = v.getWidth() / 2f;
            y = v.getHeight() / 2f;
            for (; !v.isClickable() && v.getParent() instanceof View; v = (View) v.getParent()) {
                x += v.getLeft() - ((View) v.getParent()).getScrollX();
                y += v.getTop() - ((View) v.getParent()).getScrollY();
            }
            window = v;
        }
        long down = SystemClock.uptimeMillis();
        touch(window, MotionEvent.ACTION_DOWN, down, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        touch(window, MotionEvent.ACTION_UP, down, x, y);
        idle(100);
    }

    /**
     * A finger's drag across the view, up, down, left or right: sideways from a tenth of it from
     * the edge it starts at, up and down from its middle (clear of a banner at its top), over eight
     * tenths of it and at least half the screen (a finger goes on past a small view).
     */
    public void swipe(String id, String direction) {
        View v = find(id);
        Rect r = onScreen(v);
        View window = v.getRootView();
        float x = r.exactCenterX(), y = r.exactCenterY(), dx = 0, dy = 0;
        float down = Math.max(r.height() * 0.8f, window.getHeight() / 2f), across = Math.max(r.width() * 0.8f, window.getWidth() / 2f);
        switch (direction) {
            case "up": dy = -Math.min(down, y); break;
            case "down": dy = Math.min(down, window.getHeight() - y); break;
            case "left": x = r.left + r.width() * 0.9f; dx = -Math.min(across, x); break;
            case "right": x = r.left + r.width() * 0.1f; dx = Math.min(across, window.getWidth() - x); break;
            default: throw new IllegalArgumentException("swipe ID up|down|left|right");
        }
        long start = SystemClock.uptimeMillis();
        touch(window, MotionEvent.ACTION_DOWN, start, x, y);
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            touch(window, MotionEvent.ACTION_MOVE, start, x + dx * i / 10, y + dy * i / 10);
        }
        touch(window, MotionEvent.ACTION_UP, start, x + dx, y + dy);
        idle(600);
    }

    /** The part of the view on screen, in its window's coordinates, scrolled into view first if need be. */
    private Rect onScreen(View v) {
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (!v.getGlobalVisibleRect(r)) throw new IllegalStateException("not on screen: " + v);
        }
        return r;
    }

    /** A touch event through the window; a finger on the screen puts the device in touch mode. */
    private static void touch(View window, int action, long down, float x, float y) {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        if (window.getViewRootImpl() != null) window.getViewRootImpl().touchModeChanged(true);
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(e);
        e.recycle();
    }

    public void type(String id, String text) {
        ((EditText) find(id)).setText(text);
        idle(0);
    }

    /**
     * The keyboard's action key on the field: the action the field asks for (next or done when it
     * names none), or the enter key where the keyboard shows one (no action, or none named on a
     * multi-line field).
     */
    public void enter(String id) {
        TextView v = (TextView) find(id);
        int action = v.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        boolean enterKey = (v.getImeOptions() & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 || action == EditorInfo.IME_ACTION_NONE;
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            action = v.focusSearch(View.FOCUS_DOWN) != null ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
            enterKey |= !v.isSingleLine();
        }
        if (v.getImeActionLabel() != null) action = v.getImeActionId();
        if (enterKey) {
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            v.onEditorAction(action);
        }
        idle(100);
    }

    /** The back key, down and up, to the topmost window that takes keys (a focusable popup, a dialog, the activity). */
    public void back() {
        View window = null;
        for (View w : windows()) {
            if (window == null && (params(w).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) window = w;
        }
        long down = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        window.dispatchKeyEvent(new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        idle(0);
    }

    /** The text of each toast shown since the last call. */
    public List<String> toasts() {
        List<Toast> shown = shadowOf(app()).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            Toast t = shown.get(toastsSeen);
            String text = ReflectionHelpers.getField(Shadow.extract(t), "text");
            if (text == null && t.getView() != null) text = describe(t.getView());
            texts.add(text);
        }
        return texts;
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

    /** What the screen shows: the activity, the topmost open dialog or popup, and each visible text or id. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== " + (current() == null ? "(none)" : current().getClass().getSimpleName()));
        View top = windows().get(0);
        if (isPopup(top)) sb.append(" [popup]");
        else if (top != current().getWindow().getDecorView()) sb.append(" [dialog]");
        sb.append('\n');
        describe(top, sb, "  ");
        ShadowActivity.PermissionsRequest r = current() == null ? null : shadowOf(current()).getLastRequestedPermission();
        if (r != null) sb.append("  (asks permissions: ").append(String.join(", ", r.requestedPermissions)).append(")\n");
        return sb.toString();
    }

    private static String describe(View v) {
        StringBuilder sb = new StringBuilder();
        describe(v, sb, "");
        return sb.toString().trim();
    }

    private static void describe(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (id != null || text != null && !text.isEmpty() || v instanceof ViewPager) {
            sb.append(indent).append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && !text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null && ((ViewPager) v).getAdapter().getCount() > 0) {
                sb.append(" page ").append(((ViewPager) v).getCurrentItem() + 1).append('/').append(((ViewPager) v).getAdapter().getCount());
            }
            if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [checked]" : " [not checked]");
            if (!v.isEnabled()) sb.append(" [disabled]");
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), sb, indent);
        }
    }
}
