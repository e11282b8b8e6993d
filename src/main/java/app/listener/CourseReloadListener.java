/*
 * On click, when a network connection is present, it calls lazyLoad on every child fragment of a
 * CourseFragment; with no network it only shows a short toast.
 */
package app.listener;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.valrira.hpcalligraphy.fragment.CourseFragment;

import java.util.List;

import base.BaseFragment;
import app.util.NetworkUtil;

public class CourseReloadListener implements View.OnClickListener {
    public final CourseFragment fragment;

    public CourseReloadListener(CourseFragment courseFragment) {
        this.fragment = courseFragment;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtil.getNetworkType(fragment.context) != NetworkUtil.NETWORK_NONE) {
            List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
            for (Fragment fm : fragments) {
                // Each child fragment must be a BaseFragment, or this cast throws
                // ClassCastException.
                BaseFragment bfm = (BaseFragment) fm;
                bfm.lazyLoad();
            }
        } else {
            Toast.makeText(fragment.context, "", Toast.LENGTH_SHORT).show();
        }
    }
}
