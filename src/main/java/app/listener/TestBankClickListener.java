/*
 * Opens the question store screen from the mine fragment after logging a "personal_testbank"
 * analytics event.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.valrira.hpcalligraphy.activity.QuestionStoreActivity;
import com.valrira.hpcalligraphy.fragment.MineFragment;
import com.umeng.analytics.MobclickAgent;

public class TestBankClickListener implements View.OnClickListener {
    public final MineFragment owner;

    public TestBankClickListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(owner.getActivity(), "personal_testbank");
        // Unlike the course listeners, the context here comes from getActivity() rather than a
        // context field.
        Intent intent = new Intent(owner.getActivity(), QuestionStoreActivity.class);
        owner.startActivity(intent);
    }
}
