/*
 * Handles a tap by passing the free item bean given at construction to the adapter's openVideo.
 * Does the same as FreeBeanClickListener.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.RvMajiaFreeAdapter;
import com.obvimex.libhttp.model.MajiaIndexBean;

public class FreeBeanTapListener implements View.OnClickListener {
    private final RvMajiaFreeAdapter adapter;
    private final MajiaIndexBean.FreesBean bean;

    public FreeBeanTapListener(RvMajiaFreeAdapter adapter, MajiaIndexBean.FreesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.openVideo(bean);
    }
}
