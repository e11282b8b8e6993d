/*
 * Extends the message holder binding with the delete and read menu views of reminder rows.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

public class RvMessageAdapter$ViewHolderWithMenu_ViewBinding extends RvMessageAdapter$CommonViewHolder_ViewBinding {
  public RvMessageAdapter.ViewHolderWithMenu target;

  public RvMessageAdapter$ViewHolderWithMenu_ViewBinding(RvMessageAdapter.ViewHolderWithMenu target,
      View source) {
    // The parent constructor binds the nine shared fields and keeps its own target reference
    // before the two menu views are looked up.
    super(target, source);

    this.target = target;

    target.negative = Utils.findRequiredViewAsType(source, R.id.tv_message_delete, "field 'negative'", TextView.class);
    target.positive = Utils.findRequiredViewAsType(source, R.id.tv_message_read, "field 'positive'", TextView.class);
  }

  @Override
  public void unbind() {
    RvMessageAdapter.ViewHolderWithMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.negative = null;
    target.positive = null;

    // Runs after the menu fields are cleared. The parent's separate target field gives it its own
    // already-cleared check.
    super.unbind();
  }
}
