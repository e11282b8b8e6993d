/*
 * Holds an emoji row's image and label views; the constructor leaves both null until the matching
 * view binding class fills them.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RvEmojiAdapter$EmojiViewHolder extends RecyclerView.ViewHolder{
    public ImageView faceImg;
    public TextView faceText;

    protected RvEmojiAdapter$EmojiViewHolder(View itemView) {
        super(itemView);
    }
}
