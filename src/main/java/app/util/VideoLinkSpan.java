/*
 * Clickable text span that opens VideoDetailActivity, passing the cid and vid strings as extras
 * under keys of the same names; linkPlayText attaches it to link markers.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valrira.hpcalligraphy.activity.VideoDetailActivity;

public final class VideoLinkSpan extends ClickableSpan {
    public final Context context;
    public final String cid;
    public final String vid;

    public VideoLinkSpan(Context context, String cid, String vid) {
        this.context = context;
        this.cid = cid;
        this.vid = vid;
    }


    @Override
    public void onClick(View widget) {
        // The activity is started from the context stored at construction, and either id may be
        // null and is passed on as it is.
        Intent intent = new Intent(context, VideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("vid", vid);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
