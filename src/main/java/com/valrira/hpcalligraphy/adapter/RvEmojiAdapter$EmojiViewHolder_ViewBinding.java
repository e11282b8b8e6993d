/*
 * Fills the emoji holder's image and label fields by id lookup in the row view, and nulls both on
 * unbind.
 */
package com.valrira.hpcalligraphy.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.valrira.hpcalligraphy.R;

public class RvEmojiAdapter$EmojiViewHolder_ViewBinding implements Unbinder {
  public RvEmojiAdapter$EmojiViewHolder target;

  public RvEmojiAdapter$EmojiViewHolder_ViewBinding(RvEmojiAdapter$EmojiViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is absent or its view has another type.
    target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    target.faceText = Utils.findRequiredViewAsType(source, R.id.face_text, "field 'faceText'", TextView.class);
  }

  @Override
  public void unbind() {
    RvEmojiAdapter$EmojiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the check above.
    this.target = null;

    target.faceImg = null;
    target.faceText = null;
  }
}
