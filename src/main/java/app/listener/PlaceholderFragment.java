/*
 * Fragment whose view is only the inflated live placeholder layout; it has no state or behavior of
 * its own.
 */
package app.listener;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.R;

public class PlaceholderFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_placeholder, container, false);
    }
}
