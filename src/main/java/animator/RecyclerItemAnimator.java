package animator;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the message and record lists: items fade in and out and slide into place
 * (the default add/remove/move/change animations), each step 200 ms.
 */
public class RecyclerItemAnimator extends DefaultItemAnimator {
    public RecyclerItemAnimator() {
        setAddDuration(200);
        setRemoveDuration(200);
        setMoveDuration(200);
        setChangeDuration(200);
    }
}
