/*
 * Handles a click by opening the video for one free item through the adapter's openVideo, using
 * the bean captured at construction. Behaves the same as FreeBeanTapListener.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvMajiaFreeAdapter;
import com.obvimex.libhttp.model.MajiaIndexBean;

public class FreeBeanClickListener implements View.OnClickListener {
    private final RvMajiaFreeAdapter adapter;
    private final MajiaIndexBean.FreesBean bean;

    public FreeBeanClickListener(RvMajiaFreeAdapter adapter, MajiaIndexBean.FreesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.openVideo(bean);
    }
}
