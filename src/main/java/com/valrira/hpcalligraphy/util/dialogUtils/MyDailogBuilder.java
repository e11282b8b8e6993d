package com.valrira.hpcalligraphy.util.dialogUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the app's dialogs: a title, a message (or a custom view), a positive and a negative
 * button, a width as a share of the screen width, a gravity. create() makes the AlertDialog,
 * show() shows it (creating it first when needed) and returns it.
 */
public class MyDailogBuilder {

    /** Listener of the positive (confirm) button. */
    public interface PositiveButtonListener {
        void onConfirm(AlertDialog dialog);
    }

    /** Listener of the negative (cancel / refuse) button. */
    public interface NegativeButtonListener {
        void onCancel(AlertDialog dialog);
    }

    public final Context context;
    public final AlertDialog.Builder builder;
    public AlertDialog dialog;
    public float widthRatio;
    public int gravity;
    public boolean transparentBackground;

    public MyDailogBuilder(Context context) {
        this(context, 0);
    }

    public MyDailogBuilder(Context context, int themeResId) {
        this.context = context;
        this.builder = themeResId == 0 ? new AlertDialog.Builder(context) : new AlertDialog.Builder(context, themeResId);
    }

    public MyDailogBuilder setTitle(String title) {
        builder.setTitle(title);
        this.title = title;
        return this;
    }

    public String title;

    public MyDailogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /** An icon-font glyph (a string resource) in color above the title set before. */
    public MyDailogBuilder setHeaderImage(int resId, int color) {
        TextView icon = new TextView(context);
        icon.setTypeface(app.util.IconFontProvider.getIconTypeface());
        icon.setText(resId);
        icon.setTextColor(color);
        icon.setTextSize(40);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setGravity(Gravity.CENTER);
        header.addView(icon);
        header.addView(titleView);
        builder.setCustomTitle(header);
        return this;
    }

    /** A custom content view; transparentBackground lets the view's own background show. */
    public MyDailogBuilder setView(View view, boolean transparentBackground) {
        builder.setView(view);
        this.transparentBackground = transparentBackground;
        return this;
    }

    public MyDailogBuilder setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return this;
    }

    public MyDailogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MyDailogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public MyDailogBuilder setPositiveButton(String text, PositiveButtonListener listener) {
        builder.setPositiveButton(text, new ButtonListener(listener, null));
        return this;
    }

    /** A positive button that only closes the dialog. */
    public MyDailogBuilder setConfirmText(String text) {
        builder.setPositiveButton(text, null);
        return this;
    }

    public MyDailogBuilder setNegativeButton(String text, NegativeButtonListener listener) {
        builder.setNegativeButton(text, new ButtonListener(null, listener));
        return this;
    }

    /** A negative button that only closes the dialog. */
    public MyDailogBuilder setNegativeButton(String text) {
        builder.setNegativeButton(text, null);
        return this;
    }

    public MyDailogBuilder addCancelButton() {
        return setNegativeButton("取消");
    }

    public AlertDialog create() {
        dialog = builder.create();
        if (transparentBackground) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public AlertDialog show() {
        if (dialog == null) {
            create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (widthRatio > 0) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(params);
        }
        if (gravity != 0) {
            window.setGravity(gravity);
        }
        return dialog;
    }

    /** Passes a button click on to the app's listener with the dialog. */
    public static class ButtonListener implements DialogInterface.OnClickListener {
        public final PositiveButtonListener positive;
        public final NegativeButtonListener negative;

        public ButtonListener(PositiveButtonListener positive, NegativeButtonListener negative) {
            this.positive = positive;
            this.negative = negative;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (positive != null) {
                positive.onConfirm((AlertDialog) dialog);
            } else {
                negative.onCancel((AlertDialog) dialog);
            }
        }
    }
}
