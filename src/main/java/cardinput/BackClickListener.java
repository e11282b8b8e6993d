package cardinput;

import android.view.View;

import com.obvimex.libraryzxing.CardInputActivity;

/** Card input screen: back closes it without a result. */
public class BackClickListener implements View.OnClickListener {
    public final CardInputActivity activity;

    public BackClickListener(CardInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
