/*
 * Looks up the six form views of AddAccountActivity in source and stores them in its public
 * fields, then nulls all six on unbind. A missing or mistyped view makes the constructor throw,
 * with the string naming the field in the message.
 */
package com.valrira.hpcalligraphy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrira.hpcalligraphy.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
  public AddAccountActivity target;

  public AddAccountActivity_ViewBinding(AddAccountActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCustomService = Utils.findRequiredViewAsType(source, R.id.ivCustomService, "field 'ivCustomService'", ImageView.class);
    target.tvBindSure = Utils.findRequiredViewAsType(source, R.id.tvBindSure, "field 'tvBindSure'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etTrueName = Utils.findRequiredViewAsType(source, R.id.etTrueName, "field 'etTrueName'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAccountActivity target = this.target;
    // Dropping the reference before clearing the fields means a repeated unbind hits the null
    // check and throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivCustomService = null;
    target.tvBindSure = null;
    target.etAccount = null;
    target.etTrueName = null;
  }
}
