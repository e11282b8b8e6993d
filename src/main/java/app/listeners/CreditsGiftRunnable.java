/*
 * Runs after a credits-store gift load. It ends both the footer and header refresh indicators of
 * the gift list, then shows a no-more toast when the bean holds no products.
 */
package app.listeners;

import android.widget.Toast;

import com.obvimex.libhttp.model.CreditsGiftBean;

public class CreditsGiftRunnable implements Runnable {
    public final CreditsStoreCallback owner;
    public final CreditsGiftBean bean;
    
    public CreditsGiftRunnable(CreditsStoreCallback owner, CreditsGiftBean bean) {
        this.owner = owner;
        this.bean = bean;
    }
    
    @Override
    public void run() {
        owner.activity.ptrvGift.onFooterRefreshComplete();
        owner.activity.ptrvGift.onHeaderRefreshComplete();

        // A null product list is checked first and counts as empty, so it also gets the toast.
        if (bean.getProducts() == null || bean.getProducts().size() == 0) {
            Toast.makeText(owner.activity, "已无更多", Toast.LENGTH_SHORT).show();
        }
    }
}
