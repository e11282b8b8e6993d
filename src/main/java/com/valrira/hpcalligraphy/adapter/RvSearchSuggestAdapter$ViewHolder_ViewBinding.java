package com.valrira.hpcalligraphy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

/**
 * Binds the required title view by id title.
 */
public class RvSearchSuggestAdapter$ViewHolder_ViewBinding  implements Unbinder {
  public RvSearchSuggestAdapter.ViewHolder target;
  public RvSearchSuggestAdapter$ViewHolder_ViewBinding(RvSearchSuggestAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    RvSearchSuggestAdapter.ViewHolder target = this.target;
    // unbind may run once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view so the row can be released.
    target.title = null;
  }
}
