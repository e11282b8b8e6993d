/*
 * Shows short toasts from any thread by posting the work to the main looper. Each show() cancels
 * the toast held in sToast before it creates and shows a new one, so a newer message replaces an
 * older one instead of waiting behind it. The static Handler and sToast are shared by all callers,
 * and show() touches sToast only inside its posted runnable, so those updates run in main-thread
 * order. A nested ContextWrapper can hand out a WindowManager whose addView logs exceptions
 * instead of throwing them.
 */
package com.easefun.polyvsdk.screencast.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Region;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

public final class PolyvToastUtil {

    public static final String TAG = "ToastUtil";
    /**
     * Bound to the main looper, so toasts are created and shown on the UI thread whatever thread
     * calls show().
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public static Toast sToast;

    /**
     * Throws on construction; every member is used statically.
     */
    public PolyvToastUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Cancel the toast.
     */
    public static void cancel() {
        // Does nothing until the first toast has been created.
        if (sToast != null) {
            sToast.cancel();
        }
    }

    /**
     * Show the toast of short duration.
     *
     * @param context The context.
     * @param text    The text.
     */
    public static void show(final Context context, final CharSequence text) {
        HANDLER.post(new Runnable() {
            @SuppressLint("ShowToast")
            @Override
            public void run() {
                // Cancelling first makes the new text replace a still-visible toast rather than
                // queue behind it.
                cancel();
                sToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                showToast(context);
            }
        });
    }

    public static void showToast(Context context) {
        // Expects sToast to be assigned already, as show() does just before calling it.
        sToast.show();
    }

    /**
     * Wrapper for a context that hands out a {@link WindowManagerWrapper} as window service.
     */
    private static final class ApplicationContextWrapperForApi25 extends ContextWrapper {
        public ApplicationContextWrapperForApi25(Context base) {
            super(base);
        }

        /**
         * Intercepts only WINDOW_SERVICE, wrapping a new WindowManagerWrapper around the base
         * context's manager on each request. Every other service name goes to the normal lookup.
         */
        @Override
        public Object getSystemService(String name) {
            //noinspection ConstantConditions
            return Context.WINDOW_SERVICE.equals(name)
                    ? new WindowManagerWrapper((WindowManager) getBaseContext().getSystemService(name))
                    : super.getSystemService(name);
        }

        @Override
        public Context getApplicationContext() {
            // Returns this wrapper, so code that asks for the application context still gets the
            // wrapped window service.
            return this;
        }

        /**
         * Wrapper for {@link WindowManager} that catches and logs exceptions from addView.
         */
        private static final class WindowManagerWrapper implements WindowManager {
            /**
             * The real window manager that every call is delegated to.
             */
            public final WindowManager base;

            private WindowManagerWrapper(WindowManager base) {
                this.base = base;
            }

            @Override
            public void addView(View view, ViewGroup.LayoutParams params) {
                // A failing addView is logged under TAG and swallowed, so the caller carries on
                // without an exception.
                try {
                    base.addView(view, params);
                } catch (Exception e) {
                    PolyvLogger.w(TAG, e);
                }
            }

            /**
             * Unlike addView, the remaining methods delegate without catching, so their exceptions
             * still reach the caller.
             */
            @Override
            public Display getDefaultDisplay() {
                return base.getDefaultDisplay();
            }

            @Override
            public void removeView(View view) {
                base.removeView(view);
            }

            @Override
            public void removeViewImmediate(View view) {
                base.removeViewImmediate(view);
            }

            @Override
            public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
                base.updateViewLayout(view, params);
            }

            @Override
            public void requestAppKeyboardShortcuts(KeyboardShortcutsReceiver receiver, int deviceId) {
                base.requestAppKeyboardShortcuts(receiver, deviceId);
            }

            public Region getCurrentImeTouchRegion() {
                return base.getCurrentImeTouchRegion();
            }
        }
    }
}
