/*
 * Opens the credits store search screen from the sort screen. It passes the sort screen's current
 * credits value in an extras bundle.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.CriditsStoreSearchActivity;
import com.valrira.hpcalligraphy.activity.CriditsStoreSortActivity;

/**
 * 考币商城搜索按钮点击监听器
 */
public class CreditsStoreSearchClickListener implements View.OnClickListener {
  public final CriditsStoreSortActivity criditsStoreSortActivity;

  public CreditsStoreSearchClickListener(CriditsStoreSortActivity activity) {
    this.criditsStoreSortActivity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(criditsStoreSortActivity, CriditsStoreSearchActivity.class);
    Bundle bundle = new Bundle();
    // The key is spelled "cridits", and the search screen has to read this exact key to get the
    // value.
    bundle.putInt("cridits", CriditsStoreSortActivity.getCridits(criditsStoreSortActivity));
    intent.putExtras(bundle);
    criditsStoreSortActivity.startActivity(intent);
  }
}
