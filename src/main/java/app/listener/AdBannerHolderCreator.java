/*
 * The banner calls createHolder for each page it needs. Each holder is an inner instance bound to
 * the stored fragment.
 */
package app.listener;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.valrira.hpcalligraphy.fragment.MajiaIndexFragment;

/**
 * Gives the home banner one AdBannerHolder (an ImageView) per page.
 */
public class AdBannerHolderCreator implements CBViewHolderCreator<MajiaIndexFragment.AdBannerHolder> {
    public final MajiaIndexFragment fragment;

    public AdBannerHolderCreator(MajiaIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MajiaIndexFragment.AdBannerHolder createHolder() {
        // The qualified new ties the holder to this fragment instance.
        return fragment.new AdBannerHolder();
    }
}
