package com.valrira.hpcalligraphy;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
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
import android.view.ViewConfiguration;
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

import com.obvimex.libraryzxing.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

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
        volumes();
        phoneApps();
    }

    /** Closes every open screen, last first, as leaving the app does. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.remove(i);
            try {
                destroy(c);
            } catch (RuntimeException e) {
                // a screen already torn down
            }
        }
        requests.clear();
        outside = null;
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
            ActivityController<? extends Activity> open = reuse(cls, intent);
            if (open != null) {
                open.newIntent(intent);
                return open.get();
            }
            ActivityController<? extends Activity> prev = top();
            if (prev != null) pause(prev);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.add(c);
            states.put(c.get(), RESUMED);
            if (prev != null && !seeThrough(c.get())) stop(prev);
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
            // Robolectric's getCurrentFocus() reads a field of its own: it is given the window's focused view, as on a device.
            if (current() != null) shadowOf(current()).setCurrentFocus(current().getWindow().getDecorView().findFocus());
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
            started(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                close(i);
                changed = true;
            }
        }
        return runServices() | loadPages() | changed;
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
     * The open windows of the current screen, topmost first: floating windows (over every app),
     * then the current activity's dialogs over its own window (a dialog is modal, so the list ends
     * there), popups over the window they show on.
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
        List<View> shown = floating();
        for (int i = 0; i < open.size(); i++) {
            if (!isPopup(open.get(i))) {
                shown.addAll(open.subList(0, i + 1));
                break;
            }
        }
        return shown;
    }

    /** The shown floating windows (an overlay the app adds over every app, such as a small player), topmost first. */
    private static List<View> floating() {
        List<View> shown = new ArrayList<>();
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w.getVisibility() == View.VISIBLE && isFloating(w)) shown.add(0, w);
        }
        return shown;
    }

    private static boolean isFloating(View window) {
        int type = params(window).type;
        return type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW && type <= WindowManager.LayoutParams.LAST_SYSTEM_WINDOW;
    }

    private static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    private static boolean isPopup(View window) {
        int type = params(window).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
    }

    public View find(String idOrText) {
        List<View> found = found(idOrText);
        if (found.isEmpty()) throw new IllegalArgumentException("no view " + idOrText + " on " + screen());
        return found.get(0);
    }

    /**
     * The n-th view (from 1) with that id name or text, or with a link (ClickableSpan) holding that
     * text, in the order the screen prints them; where only one view matches, the n-th child of the
     * list, grid or pager it is or holds, else of the view itself.
     */
    public View find(String key, int n) {
        List<View> found = found(key);
        View v = found.size() > 1 ? (n <= found.size() ? found.get(n - 1) : null) : found.size() == 1 ? child(found.get(0), n) : null;
        if (v == null) throw new IllegalArgumentException("no view " + key + " " + n + " on " + screen());
        return v;
    }

    /** The views matching key on the pagers' pages in view, else on their other loaded pages. */
    private List<View> found(String key) {
        List<View> found = new ArrayList<>();
        for (View w : windows()) find(w, key, found, true);
        if (found.isEmpty()) for (View w : windows()) find(w, key, found, false);
        return found;
    }

    private void find(View v, String key, List<View> found, boolean inView) {
        if (v.getVisibility() != View.VISIBLE || inView && offPage(v)) return;
        if (key(v, key) || v instanceof TextView && link((TextView) v, key) != null) {
            found.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), key, found, inView);
        }
    }

    private static boolean key(View v, String key) {
        return key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText());
    }

    /** The n-th shown child, top to bottom and left to right, of the list or grid in v, else of v; the pager's n-th page. */
    private View child(View v, int n) {
        ViewGroup rows = null;
        List<View> level = new ArrayList<>();
        level.add(v);
        while (rows == null && !level.isEmpty()) {
            View w = level.remove(0);
            if (w instanceof AdapterView || w instanceof RecyclerView || w instanceof ViewPager) rows = (ViewGroup) w;
            for (int i = 0; w instanceof ViewGroup && i < ((ViewGroup) w).getChildCount(); i++) level.add(((ViewGroup) w).getChildAt(i));
        }
        if (rows instanceof ViewPager) return page((ViewPager) rows, n);
        if (rows == null && v instanceof ViewGroup) rows = (ViewGroup) v;
        List<View> shown = new ArrayList<>();
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getVisibility() == View.VISIBLE) shown.add(rows.getChildAt(i));
        }
        shown.sort(Comparator.comparingInt(View::getTop).thenComparingInt(View::getLeft));
        return n <= shown.size() ? shown.get(n - 1) : null;
    }

    /** The pager's n-th page (from 1, as the screen prints it), swiped to by a finger first. */
    private View page(ViewPager pager, int n) {
        int pages = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < 50 && n <= pages && pager.getCurrentItem() != n - 1; i++) {
            swipe(pager, pager.getCurrentItem() < n - 1 ? "left" : "right");
        }
        View shown = null;
        for (int i = 0; pager.getCurrentItem() == n - 1 && i < pager.getChildCount(); i++) {
            View p = pager.getChildAt(i);
            if (shown == null || Math.abs(p.getLeft() - pager.getScrollX()) < Math.abs(shown.getLeft() - pager.getScrollX())) shown = p;
        }
        // a page still sliding in (the pager turned it by itself) takes the touch as a drag: wait till it rests
        for (int i = 0; i < 20 && shown != null && shown.getLeft() != pager.getScrollX(); i++) idle(50);
        return shown;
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
        // A list's row click runs once the row's pressed state has shown (125 ms under Robolectric).
        idle(Math.max(100, ViewConfiguration.getPressedStateDuration()));
    }

    /**
     * A finger's drag across the view, up, down, left or right: sideways from a tenth of it from
     * the edge it starts at, up and down from its middle (clear of a banner at its top), over eight
     * tenths of it and at least half the screen (a finger goes on past a small view).
     */
    public void swipe(String id, String direction) {
        swipe(find(id), direction);
    }

    private void swipe(View v, String direction) {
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

    /**
     * Types text into the field with that id; into a view holding text fields, as a keyboard does:
     * into its first empty field, one key at a time, each into the field that has the focus then.
     */
    public void type(String id, String text) {
        View v = find(id);
        if (v instanceof EditText) {
            EditText field = (EditText) v;
            field.setText(text);
            field.setSelection(field.length()); // the cursor stays after the typed text
            idle(0);
            return;
        }
        EditText field = emptyField(v);
        if (field == null) throw new IllegalArgumentException("no empty text field in " + id);
        field.requestFocus();
        for (char key : text.toCharArray()) {
            View focused = v.getRootView().findFocus();
            if (focused instanceof EditText) field = (EditText) focused;
            field.onCreateInputConnection(new EditorInfo()).commitText(String.valueOf(key), 1);
            idle(0);
        }
    }

    /** The first shown empty text field in v. */
    private static EditText emptyField(View v) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof EditText) return ((EditText) v).length() == 0 ? (EditText) v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText field = emptyField(((ViewGroup) v).getChildAt(i));
            if (field != null) return field;
        }
        return null;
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
        if (current() == null) return; // on the home screen the key reaches no app
        if (outside != null) {
            leaveOutside(); // the other app's back
            return;
        }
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

    /** Permission requests the dialog has answered (it no longer shows). */
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = java.util.Collections.newSetFromMap(new IdentityHashMap<>());

    /** Answers the system permission dialog for the current activity's last request. */
    public void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest r = shadowOf(current()).getLastRequestedPermission();
        if (r == null || !answered.add(r)) return;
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
        List<View> floating = floating();
        View top = windows().get(floating.size());
        if (isPopup(top)) sb.append(" [popup]");
        else if (top != current().getWindow().getDecorView()) sb.append(" [dialog]");
        sb.append('\n');
        describe(top, sb, "  ");
        for (View w : floating) {
            sb.append("  [floating window]\n");
            describe(w, sb, "    ");
        }
        ShadowActivity.PermissionsRequest r = current() == null ? null : shadowOf(current()).getLastRequestedPermission();
        if (r != null && !answered.contains(r)) sb.append("  (asks permissions: ").append(String.join(", ", r.requestedPermissions)).append(")\n");
        if (outside != null) sb.append("  (another app is open: ").append(describe(outside.intent))
                .append(outside.forResult() ? "; answer cancel|ok|FILE)\n" : "; back returns)\n");
        List<WebView> webs = new ArrayList<>();
        webViews(top, webs);
        for (WebView w : webs) if (pages.get(w) instanceof String) sb.append("  (web page: ").append(pages.get(w)).append(")\n");
        return sb.toString();
    }

    private static String describe(View v) {
        StringBuilder sb = new StringBuilder();
        describe(v, sb, "");
        return sb.toString().trim();
    }

    /** A pager's page whose middle is scrolled out of the pager's view, which a phone doesn't show. */
    private static boolean offPage(View v) {
        if (!(v.getParent() instanceof ViewPager)) return false;
        View pager = (View) v.getParent();
        int middle = (v.getLeft() + v.getRight()) / 2 - pager.getScrollX();
        return pager.getWidth() > 0 && (middle < 0 || middle >= pager.getWidth());
    }

    private static void describe(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (offPage(v)) {
            sb.append(indent).append("(a page out of view)\n");
            indent += "    ";
        }
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        CharSequence hint = text != null && text.isEmpty() ? ((TextView) v).getHint() : null;
        if (id != null || text != null && !text.isEmpty() || v instanceof ViewPager) {
            sb.append(indent).append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (text != null && !text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (hint != null && hint.length() > 0) sb.append(" (hint \"").append(hint).append("\")");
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

    // ---- Activity lifecycle, launch modes and results, as Android's activity manager runs them ----

    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;
    private final Map<Activity, Integer> states = new IdentityHashMap<>();

    /** Who started a screen or another app for a result: the asking activity, its target and request code. */
    static class Request {
        final Activity caller;
        final Intent intent;
        final String target;
        final int requestCode;

        Request(Activity caller, Intent intent, String target, int requestCode) {
            this.caller = caller;
            this.intent = intent;
            this.target = target;
            this.requestCode = requestCode;
        }

        boolean forResult() {
            return requestCode >= 0 && caller != null;
        }
    }

    /** Screens started for a result, by the started screen. */
    private final Map<Activity, Request> requests = new IdentityHashMap<>();
    /** Results for a screen under another one, kept until it comes back to the front. */
    private final Map<Activity, List<Runnable>> kept = new IdentityHashMap<>();
    /** Another app open: for a result (camera, gallery, crop, system settings) until `answer`, else until `back`. */
    public Request outside;
    private final List<String> opened = new ArrayList<>();

    private ActivityController<? extends Activity> top() {
        for (int i = stack.size() - 1; i >= 0; i--) if (!stack.get(i).get().isFinishing()) return stack.get(i);
        return null;
    }

    private void pause(ActivityController<? extends Activity> c) {
        if (states.get(c.get()) == RESUMED) c.pause();
        states.put(c.get(), Math.max(PAUSED, states.get(c.get())));
    }

    private void stop(ActivityController<? extends Activity> c) {
        pause(c);
        if (states.get(c.get()) == PAUSED) c.stop();
        states.put(c.get(), STOPPED);
    }

    private void resume(ActivityController<? extends Activity> c) {
        if (states.get(c.get()) == STOPPED) c.restart();
        List<Runnable> results = kept.remove(c.get());
        if (results != null) results.forEach(Runnable::run); // the results kept for it, before it resumes
        if (states.get(c.get()) != RESUMED) c.resume();
        states.put(c.get(), RESUMED);
    }

    private void destroy(ActivityController<? extends Activity> c) {
        stop(c);
        c.destroy();
        states.remove(c.get());
        kept.remove(c.get());
    }

    /** A translucent or floating (dialog-like) screen leaves the one beneath it paused but not stopped. */
    private static boolean seeThrough(Activity a) {
        android.content.res.TypedArray t = a.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowIsFloating, android.R.attr.windowIsTranslucent});
        boolean through = t.getBoolean(0, false) || t.getBoolean(1, false);
        t.recycle();
        return through;
    }

    /**
     * The open screen an intent goes to by its launch mode (manifest) and flags: singleTask,
     * singleInstance and CLEAR_TOP close the screens above an open one of the class; it then gets
     * the intent in onNewIntent if singleTop/singleTask/singleInstance or SINGLE_TOP, else it is
     * closed too and started anew. NEW_TASK with CLEAR_TASK closes every screen first.
     */
    private ActivityController<? extends Activity> reuse(Class<?> cls, Intent intent) {
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
            return null;
        }
        int mode;
        try {
            mode = app().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            mode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        int at = -1;
        for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == cls && !stack.get(i).get().isFinishing()) at = i;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TASK
                || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode != ActivityInfo.LAUNCH_MULTIPLE;
        if (at < 0 || !clearTop && !(singleTop && stack.get(at) == top())) return null;
        for (int i = at + 1; i < stack.size(); i++) stack.get(i).get().finish();
        if (singleTop) return stack.get(at);
        stack.get(at).get().finish();
        return null;
    }

    /** An activity the app asked for: one of its own starts; another app's stays open until answered. */
    private void started(Intent next) {
        Object asked = ReflectionHelpers.callInstanceMethod(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, next));
        Request r = new Request(current(), next, ReflectionHelpers.getField(asked, "target"), ReflectionHelpers.getField(asked, "requestCode"));
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) return;  // the permission dialog: grant/deny
        if (next.getComponent() == null) {
            ResolveInfo ri = app().getPackageManager().resolveActivity(next, 0);
            if (ri != null && ri.activityInfo.packageName.equals(app().getPackageName())) next.setClassName(app(), ri.activityInfo.name);
        }
        if (next.getComponent() != null && next.getComponent().getPackageName().equals(app().getPackageName())) {
            Activity a = start(next);
            if (r.requestCode >= 0 && r.caller != null && a != r.caller) requests.put(a, r);
        } else {
            opened.add(describe(next));
            if (!r.forResult() && next.getComponent() != null && standIn(next.getComponent().getClassName())) {
                start(next); // a stand-in of the other app's screen, on the class path, runs as that app would
            } else if (r.forResult() || top() != null) {
                outside = r;
                ActivityController<? extends Activity> covered = r.forResult() ? null : top();
                for (ActivityController<? extends Activity> c : stack) if (r.forResult() ? c.get() == r.caller : c == covered) stop(c);
            }
        }
    }

    /** Whether an activity class of that name is on the class path. */
    private static boolean standIn(String name) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** What another app was opened with: action, data (else type) and the package named or found for it. */
    private String describe(Intent i) {
        ResolveInfo ri = i.getPackage() != null || i.getComponent() != null ? null : app().getPackageManager().resolveActivity(i, 0);
        String pkg = i.getPackage() != null ? i.getPackage() : i.getComponent() != null ? i.getComponent().getPackageName()
                : ri != null ? ri.activityInfo.packageName : null;
        return i.getAction() + (i.getData() != null ? " " + i.getData() : i.getType() != null ? " " + i.getType() : "") + (pkg != null ? " " + pkg : "");
    }

    /** The other apps opened since the last call, each as action, data and package. */
    public List<String> opened() {
        List<String> all = new ArrayList<>(opened);
        opened.clear();
        return all;
    }

    /** Leaves the other app that is open: one asked for a result gives it up (cancelled); the app's screen comes back. */
    private void leaveOutside() {
        if (outside.forResult()) {
            answer("cancel");
            return;
        }
        outside = null;
        if (top() != null) resume(top());
        idle(0);
    }

    /** A finishing screen closes: the one beneath comes back, and the screen that asked gets its result. */
    private void close(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        pause(c);
        Request r = requests.remove(c.get());
        if (r != null) deliver(r, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        if (i == stack.size() && i > 0 && !stack.get(i - 1).get().isFinishing()) resume(stack.get(i - 1));
        destroy(c);
    }

    /**
     * Hands a result to the screen that asked for it, bringing it back first if it was stopped; a
     * screen under another one gets it when it comes back to the front, before it resumes.
     */
    private void deliver(Request r, int resultCode, Intent data) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() != r.caller || r.caller.isFinishing()) continue;
            if (c != top()) {
                kept.computeIfAbsent(r.caller, k -> new ArrayList<>())
                        .add(() -> shadowOf(r.caller).internalCallDispatchActivityResult(r.target, r.requestCode, resultCode, data));
                continue;
            }
            if (states.get(r.caller) == STOPPED) {
                c.restart();
                states.put(r.caller, PAUSED);
            }
            shadowOf(r.caller).internalCallDispatchActivityResult(r.target, r.requestCode, resultCode, data);
        }
    }

    /**
     * The user finishes the other app that is open for a result: "cancel", "ok" (a settings screen's
     * switch turned on; a crop screen keeps the whole picture) or a picture FILE (the camera or crop
     * screen writes it where the app asked, through the app's URI; a gallery returns it).
     */
    public void answer(String what) {
        Request r = outside;
        if (r == null) throw new IllegalStateException("no other app is open");
        android.net.Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = null;
        if (!"ok".equals(what) && !"cancel".equals(what)) {
            java.io.File file = new java.io.File(what);
            if (!file.isFile()) throw new IllegalArgumentException("no file " + what);
            if (out != null) copy(android.net.Uri.fromFile(file), out);
            else data = new Intent().setData(android.net.Uri.fromFile(file));
        } else if ("ok".equals(what)) {
            if (out != null && r.intent.getData() != null) copy(r.intent.getData(), out);
            if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(r.intent.getAction())) ShadowSettings.setCanDrawOverlays(true);
        }
        outside = null;
        deliver(r, "cancel".equals(what) ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) if (c.get() == r.caller && c == top()) resume(c);
        idle(0);
    }

    /** Copies through the URIs' file descriptors (a ParcelFileDescriptor's own close fails on this JVM). */
    private void copy(android.net.Uri from, android.net.Uri to) {
        try (java.io.InputStream in = new java.io.FileInputStream(app().getContentResolver().openFileDescriptor(from, "r").getFileDescriptor());
             java.io.OutputStream out = new java.io.FileOutputStream(app().getContentResolver().openFileDescriptor(to, "w").getFileDescriptor())) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The launcher icon tapped again: an app with open screens comes to the front as it was; a
     * closed one starts anew with its stored data (preferences, databases, files) kept.
     */
    public Activity launchAgain() {
        if (top() == null) start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        else if (outside != null && !outside.forResult()) leaveOutside();
        idle(0);
        return current();
    }

    // ---- Services, as Android runs started services ----

    /** Running services, by class name. */
    public final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;

    /** Creates started services and delivers their start commands; stops those stopped. */
    private boolean runServices() {
        boolean changed = false;
        for (Intent s; (s = shadowOf(app()).getNextStartedService()) != null; changed = true) {
            if (s.getComponent() == null) continue;
            String name = s.getComponent().getClassName();
            try {
                app().getPackageManager().getServiceInfo(s.getComponent(), 0);
                ServiceController<? extends Service> c = services.get(name);
                if (c == null) services.put(name, c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), s).create());
                c.withIntent(s).startCommand(0, ++startId);
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                // not a service of this app
            }
        }
        for (Intent s; (s = shadowOf(app()).getNextStoppedService()) != null; changed = true) {
            ServiceController<? extends Service> c = s.getComponent() == null ? null : services.remove(s.getComponent().getClassName());
            if (c != null) c.destroy();
        }
        for (java.util.Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> c = it.next();
            if (shadowOf(c.get()).isStoppedBySelf()) {
                it.remove();
                c.destroy();
                changed = true;
            }
        }
        if (changed) {
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (String name : services.keySet()) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(app(), name);
                info.started = true;
                running.add(info);
            }
            shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
        }
        return changed;
    }

    // ---- Web pages ----

    private final Map<WebView, Object> pages = new WeakHashMap<>();

    /** Tells each page loaded since the last look that it started and finished loading, as a WebView does. */
    private boolean loadPages() {
        List<WebView> webs = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) webViews(c.get().getWindow().getDecorView(), webs);
        if (dialog() != null) webViews(dialog().getWindow().getDecorView(), webs);
        boolean changed = false;
        for (WebView w : webs) {
            ShadowWebView s = shadowOf(w);
            String url = s.getLastLoadedUrl();
            Object load = url != null && !url.startsWith("javascript:") ? url
                    : s.getLastLoadDataWithBaseURL() != null ? s.getLastLoadDataWithBaseURL() : s.getLastLoadData();
            if (load == null || url != null && url.startsWith("javascript:") && pages.containsKey(w) || pages.get(w) == load) continue;
            pages.put(w, load);
            String shown = load instanceof String ? (String) load : load instanceof ShadowWebView.LoadDataWithBaseURL
                    ? String.valueOf(((ShadowWebView.LoadDataWithBaseURL) load).historyUrl) : "about:blank";
            if (s.getWebViewClient() != null) s.getWebViewClient().onPageStarted(w, shown, null);
            if (s.getWebChromeClient() != null) s.getWebChromeClient().onProgressChanged(w, 100);
            if (s.getWebViewClient() != null) s.getWebViewClient().onPageFinished(w, shown);
            changed = true;
        }
        return changed;
    }

    private static void webViews(View v, List<WebView> into) {
        if (v instanceof WebView) into.add((WebView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), into);
    }

    /**
     * The page's script calls METHOD of the JavaScript interface the app added under NAME; returns
     * its answer. The page is the one shown: a page of a pager turned away is not on screen.
     */
    public Object js(String name, String method, String... args) {
        List<WebView> webs = new ArrayList<>();
        for (View w : windows()) webViews(w, webs);
        webViews(current().getWindow().getDecorView(), webs);
        webs.sort(Comparator.comparing(w -> !across(w)));
        for (WebView w : webs) {
            Object bridge = shadowOf(w).getJavascriptInterface(name);
            if (bridge == null) continue;
            for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
                if (!m.getName().equals(method) || m.getParameterCount() != args.length || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) values[i] = value(m.getParameterTypes()[i], args[i]);
                try {
                    m.setAccessible(true);
                    return m.invoke(bridge, values);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
            throw new IllegalArgumentException("no method " + method + " with " + args.length + " arguments in " + name);
        }
        throw new IllegalArgumentException("no JavaScript interface " + name + " on the page");
    }

    /** Whether the view's middle lies across its window (a page that a pager turned away lies beside it), even with no height. */
    private static boolean across(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float middle = at[0] + v.getWidth() / 2f;
        return v.isShown() && middle >= 0 && middle < v.getRootView().getWidth();
    }

    private static Object value(Class<?> type, String s) {
        if (type == int.class) return Integer.valueOf(s);
        if (type == long.class) return Long.valueOf(s);
        if (type == boolean.class) return Boolean.valueOf(s);
        if (type == double.class) return Double.valueOf(s);
        if (type == float.class) return Float.valueOf(s);
        return s;
    }

    // ---- Camera, network, storage ----

    /** The camera reads a QR code holding TEXT: the open scanner gets it as its decode result. */
    public void scan(String text) {
        if (!(current() instanceof CaptureActivity)) throw new IllegalStateException("no scanner is open");
        ((CaptureActivity) current()).handleResult(text);
        idle(0);
    }

    /** The phone's network changes to wifi, mobile or none; the app's connectivity receivers hear of it. */
    public void network(String kind) {
        if (!Arrays.asList("wifi", "mobile", "none").contains(kind)) throw new IllegalArgumentException("network wifi|mobile|none");
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = networkInfo(ConnectivityManager.TYPE_WIFI, kind.equals("wifi"));
        NetworkInfo mobile = networkInfo(ConnectivityManager.TYPE_MOBILE, kind.equals("mobile"));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        shadowOf(cm).setActiveNetworkInfo(kind.equals("wifi") ? wifi : kind.equals("mobile") ? mobile : null);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, kind.equals("none"));
        for (ShadowApplication.Wrapper w : shadowOf(app()).getRegisteredReceivers()) {
            if (w.intentFilter.matchAction(ConnectivityManager.CONNECTIVITY_ACTION)) w.broadcastReceiver.onReceive(w.context, change);
        }
        idle(0);
    }

    private static NetworkInfo networkInfo(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /** The phone's storage: internal storage and one SD card, both mounted. */
    private void volumes() {
        java.io.File internal = Environment.getExternalStorageDirectory();
        java.io.File card = new java.io.File(internal.getParentFile(), "card");
        card.mkdirs();
        StorageManager sm = (StorageManager) app().getSystemService(Context.STORAGE_SERVICE);
        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("emulated", internal, "内部存储", android.os.Process.myUserHandle(),
                Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("card", card, "SD卡", android.os.Process.myUserHandle(),
                Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // their size in 4 KB blocks: 32 GB with 20 GB free, 16 GB with 12 GB free
        org.robolectric.shadows.ShadowStatFs.registerStats(internal, 8388608, 5242880, 5242880);
        org.robolectric.shadows.ShadowStatFs.registerStats(card, 4194304, 3145728, 3145728);
    }

    /**
     * The phone's own apps: a gallery, a camera and a photo crop screen (which the app asks for a
     * result), a dialer, an app market, a browser and a mail app, and QQ (its chat links); each
     * filter as app (a package where it has one of its own), actions, data schemes, data type.
     */
    private void phoneApps() {
        String[][] filters = {{"gallery", Intent.ACTION_OPEN_DOCUMENT + " " + Intent.ACTION_GET_CONTENT + " " + Intent.ACTION_PICK, "", "image/*"},
                {"camera", MediaStore.ACTION_IMAGE_CAPTURE, "", ""}, {"crop", "com.android.camera.action.CROP", "", "image/*"},
                {"dialer", Intent.ACTION_CALL + " " + Intent.ACTION_DIAL, "tel", ""}, {"market", Intent.ACTION_VIEW, "market", ""},
                {"browser", Intent.ACTION_VIEW, "http https", ""}, {"mail", Intent.ACTION_SENDTO, "mailto", ""}, {"mail", Intent.ACTION_SEND, "", "*/*"},
                {"com.tencent.mobileqq", Intent.ACTION_VIEW, "mqqwpa", ""}};
        for (String[] a : filters) {
            String pkg = a[0].contains(".") ? a[0] : "phone." + a[0];
            ComponentName c = new ComponentName(pkg, pkg + ".Main");
            android.content.IntentFilter f = new android.content.IntentFilter();
            for (String action : a[1].split(" ")) f.addAction(action);
            f.addCategory(Intent.CATEGORY_DEFAULT);
            for (String scheme : a[2].split(" ")) if (!scheme.isEmpty()) f.addDataScheme(scheme);
            try {
                if (!a[3].isEmpty()) f.addDataType(a[3]);
            } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(app().getPackageManager()).addActivityIfNotPresent(c);
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(c, f);
        }
    }
}
