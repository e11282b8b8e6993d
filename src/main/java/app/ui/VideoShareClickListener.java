/*
 * On click, reads the title, id and img entries of the row at the stored position in the adapter's
 * list. It passes them to showshareWindow, with the id appended to a fixed video address.
 */
package app.ui;

import android.view.View;

import com.valrira.hpcalligraphy.adapter.MyListViewFreeAdapter;

public class VideoShareClickListener implements View.OnClickListener {


    private final int position;
    private final MyListViewFreeAdapter adapter;

    public VideoShareClickListener(MyListViewFreeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v){
        adapter.showshareWindow(adapter.list.get(position).get("title"), "http://mobile.app.example/#index?video_id=" + adapter.list.get(position).get("id"), adapter.list.get(position).get("img"));
    }
}
