// Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner, not served by any registry): OnItemClickListener.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
