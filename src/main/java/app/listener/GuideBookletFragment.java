/*
 * Fragment whose view is just the booklet_fragment layout; it holds no state or logic of its own.
 */
package app.listener;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.R;

/**
 * A placeholder fragment containing a simple view.
 */
public class GuideBookletFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false stops the inflater attaching the view to container, because the fragment
        // manager adds the returned view itself.
        return inflater.inflate(R.layout.booklet_fragment, container, false);
    }
}
