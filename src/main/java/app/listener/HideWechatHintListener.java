/*
 * On click, hides the fragment's contact icon and text views by setting both to GONE; later clicks
 * repeat the same change with no further effect.
 */
package app.listener;

import android.view.View;

import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;

public class HideWechatHintListener implements View.OnClickListener {
    public final MajiaIndexFragment fragment;

    public HideWechatHintListener(MajiaIndexFragment majiaIndexFragment) {
        this.fragment = majiaIndexFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.ivContractWechatFork.setVisibility(View.GONE);
        this.fragment.tvContractWechat.setVisibility(View.GONE);
    }
}
