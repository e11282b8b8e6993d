/*
 * Applies the chosen credits type filter. The wheel's current item becomes the activity's type id,
 * the filter label shows the matching entry of the types array, and the filter panel is hidden.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.activity.CriditsDetailActivity;

/**
 * 考币筛选按钮点击监听器
 */
public class CreditsFilterClickListener implements View.OnClickListener {

  public final CriditsDetailActivity criditsDetailActivity;
  public final TextView filterTextView;
  public final LinearLayout filterLayout;

  public CreditsFilterClickListener(CriditsDetailActivity activity,
                                  TextView filterTextView, LinearLayout filterLayout) {
    this.criditsDetailActivity = activity;
    this.filterTextView = filterTextView;
    this.filterLayout = filterLayout;
  }

  @Override
  public void onClick(View v) {
    CriditsDetailActivity.setTypeId(criditsDetailActivity, CriditsDetailActivity.getWheelType(criditsDetailActivity).getCurrentItem()); //记录当前选中的类型
    // When types is null, the type id is still saved and the panel still hides; only the label
    // keeps its old text.
    if (CriditsDetailActivity.getTypes(criditsDetailActivity) != null) {
      // The type id is used as an array index, so wheel items must line up with types; for
      // example, item 2 shows types[2].
      filterTextView.setText(CriditsDetailActivity.getTypes(criditsDetailActivity)[CriditsDetailActivity.getTypeId(criditsDetailActivity)]);//更新当前类型的内容
    }
    filterLayout.setVisibility(View.GONE);
  }
}
