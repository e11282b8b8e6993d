/*
 * Closes MineFragment's contact dialog on tap, the same dialog that CopyPhoneClickListener and
 * ContactQqClickListener dismiss after their actions.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MineFragment;

/**
 * 点击关闭触发的事件。
 */
public class DismissClickListener implements View.OnClickListener {
    /**
     * 持有该对象的宿主。
     */
    public final MineFragment fragment;

    /**
     * 构造函数。
     *
     * @param fragment 持有该对象的宿主。
     */
    public DismissClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MineFragment.getContactDialog(fragment).dismiss();
    }
}
