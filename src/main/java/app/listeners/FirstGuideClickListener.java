/*
 * Routes clicks on a view bound by FirstGuideActivity_ViewBinding to
 * FirstGuideActivity.onViewClicked. ButterKnife's DebouncingOnClickListener calls doClick only
 * while it is enabled, so clicks that arrive before it re-enables itself are dropped.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valrira.hpcalligraphy.activity.FirstGuideActivity;
import com.valrira.hpcalligraphy.activity.FirstGuideActivity_ViewBinding;

public class FirstGuideClickListener extends DebouncingOnClickListener {
    public final FirstGuideActivity_ViewBinding binding;
    public final FirstGuideActivity activity;

    public FirstGuideClickListener(FirstGuideActivity_ViewBinding binding, FirstGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
