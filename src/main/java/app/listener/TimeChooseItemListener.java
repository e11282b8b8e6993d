package app.listener;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.fragment.TestStaticticsFragment;

public class TimeChooseItemListener implements android.widget.AdapterView.OnItemClickListener {
    public final TestStaticticsFragment fragment;
    public final AlertDialog dialog;

    public TimeChooseItemListener(TestStaticticsFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.tvTimeChoose.setText(TestStaticticsFragment.getTimeOptions(fragment)[position]);
        TestStaticticsFragment.setRequestType(fragment, TestStaticticsFragment.getSubjectOptions(fragment)[position]);
        this.dialog.dismiss();
        fragment.loadData(false);
    }
}
