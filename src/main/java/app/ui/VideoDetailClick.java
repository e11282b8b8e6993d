/*
 * Opens VideoDetailActivity for one list item, passing the item's cid and vid as string extras in
 * a Bundle.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;
import com.valrira.hpcalligraphy.adapter.MylistViewVideoAdapter;

import model.BitrateItem;

public class VideoDetailClick implements View.OnClickListener {
    public final MylistViewVideoAdapter adapter;
    public final BitrateItem item;

    public VideoDetailClick(MylistViewVideoAdapter mylistViewVideoAdapter, BitrateItem bitrateItem) {
        this.adapter = mylistViewVideoAdapter;
        this.item = bitrateItem;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        // A null cid or vid is stored as null. A null value and a missing key both read back as
        // null from the Bundle.
        bundle.putString("cid", this.item.cid);
        bundle.putString("vid", this.item.vid);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
