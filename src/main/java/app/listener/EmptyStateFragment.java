/*
 * Fragment whose view is just the inflated fragment_course_empty layout, not attached to the
 * container during inflation; it holds no state or logic.
 */
package app.listener;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrira.hpcalligraphy.R;

public class EmptyStateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_empty, container, false);
    }
}
