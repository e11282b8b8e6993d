/*
 * Applies the time option picked in the dialog: the label at that position is shown in
 * tvTimeChoose, the request type is set, the dialog closes, and the data reloads.
 */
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
        // the request type is the period of the time option at the same position (本周, 本月, 全部)
        TestStaticticsFragment.setRequestType(fragment, new String[]{"week", "month", "all"}[position]);
        this.dialog.dismiss();
        // The reload comes after the request type is set, so it uses the new period.
        fragment.loadData(false);
    }
}
