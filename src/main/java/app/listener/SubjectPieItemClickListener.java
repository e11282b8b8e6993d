/*
 * Highlights the pie chart slice that matches a tapped subject in the list.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.valrira.hpcalligraphy.fragment.TestStaticticsFragment;
import com.obvimex.libhttp.model.SubjectIndexData;

import com.github.mikephil.charting.highlight.Highlight;

public class SubjectPieItemClickListener implements AdapterView.OnItemClickListener {
    public final TestStaticticsFragment owner;

    public SubjectPieItemClickListener(TestStaticticsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 标出选中的item
        for (int i = 0, len = TestStaticticsFragment.getSelectedSubjectIndexes(owner).size(); i < len; i++) {
            if (TestStaticticsFragment.getSelectedSubjectIndexes(owner).get(i) == position) {
                SubjectIndexData subjectIndexData = TestStaticticsFragment.getSubjectIndexList(owner).get(position);
                Highlight entry = new Highlight(i, subjectIndexData.getSubjectValue(), 0);
                owner.chartTestCountPie.highlightValue(entry, true);
            }
        }
    }
}
