/*
 * Holds a LinearLayout container and an index text, both of which a binding object assigns after
 * construction.
 */
package com.valrira.hpcalligraphy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RecycleVideoIndexAdapter$ViewHolder extends RecyclerView.ViewHolder {
  public LinearLayout llContainer;

  public TextView tvVideoIndex;

  protected RecycleVideoIndexAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
