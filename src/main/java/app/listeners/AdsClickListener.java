/*
 * Forwards a debounced click on any view to the ads activity's onClick, without using the clicked
 * view.
 */
package app.listeners;

import android.view.View;

import com.valrira.hpcalligraphy.activity.AdsActivity;
import com.valrira.hpcalligraphy.activity.AdsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AdsClickListener extends DebouncingOnClickListener {
    private final AdsActivity_ViewBinding binding;
    private final AdsActivity activity;

    public AdsClickListener(AdsActivity_ViewBinding binding, AdsActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener routes clicks here through doClick, so rapid repeated taps are
     * filtered before reaching activity.onClick.
     */
    @Override
    public void doClick(View view) { activity.onClick(); }
}
