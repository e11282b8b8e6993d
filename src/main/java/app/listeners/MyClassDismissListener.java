/*
 * Popup dismiss listener for the class screen. It keeps the activity reference but does nothing
 * when the popup closes.
 */
package app.listeners;

import android.widget.PopupWindow;

import com.valrira.hpcalligraphy.activity.MyClassActivity;

/**
 * ================================================
 * 我的班级弹窗关闭监听器
 * ================================================
 */
public class MyClassDismissListener implements PopupWindow.OnDismissListener {

    public final MyClassActivity activity;

    public MyClassDismissListener(MyClassActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismissal changes no state on the activity.
     */
    @Override
    public void onDismiss() {
    }
}
