/*
 * A list adapter of School entries that shows each school's name as a single text row. The row
 * whose school id equals checkid is drawn in the highlight color, and every other row in the
 * normal color. changeselected moves the highlight and redraws only when the id actually changes.
 */
package com.valrira.hpcalligraphy.adapter;

import model.School;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;

import java.util.List;

public class ListViewSingleCenterAdapter extends BaseAdapter {
    public Context context;
    public List<School> list;
    /**
     * The id of the highlighted school. It starts at 0, so a School with id 0 is highlighted until
     * changeselected is called.
     */
    public int checkid = 0;

    public ListViewSingleCenterAdapter(Context context,
                                       List<School> list) {
        super();
        this.context = context;
        this.list = list;
    }

    /**
     * Does nothing when id is already selected, which avoids a needless full redraw.
     */
    public void changeselected(int id) {
        if (id != this.checkid) {
            this.checkid = id;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SingleTextHolder singleTextHolder;
        // A new view gets its holder and TextView lookup once. A recycled view brings the holder
        // back through its tag.
        if (convertView == null) {
            singleTextHolder = new SingleTextHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.listview_item_single_courser_center, null);
            singleTextHolder.label = (TextView) convertView
                    .findViewById(R.id.tv_title);
            convertView.setTag(singleTextHolder);
        } else {
            singleTextHolder = (SingleTextHolder) convertView.getTag();
        }

        School school = (School) getItem(position);
        singleTextHolder.label.setText(school.name);
        // The color is set on every bind, not only when it changes, because a recycled view may
        // still carry the color of its previous row.
        int state = checkid == school.id ? 1 : 0;
        if (state == 1) {
            singleTextHolder.label.setTextColor(0xff1997eb);
        } else {
            singleTextHolder.label.setTextColor(0xff515151);
        }
        return convertView;
    }

    private class SingleTextHolder {
        public TextView label;
    }
}
