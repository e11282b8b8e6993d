package utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valrira.hpcalligraphy.fragment.CourseFragment;

/**
 * Bottom-tab host of MainRevisionActivity: each tab view shows one fragment in the container,
 * created from its class on first selection and hidden (not destroyed) when another tab is chosen.
 */
public class FragmentTabManager implements View.OnClickListener {
    public final FragmentManager fragmentManager;
    public final int containerId;
    public View[] tabViews = new View[0];
    public Class<?>[] fragmentClasses = new Class<?>[0];
    public Fragment[] fragments = new Fragment[0];
    public Bundle[] arguments = new Bundle[0];
    public int currentIndex = -1;

    public FragmentTabManager(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setTabViews(View... views) {
        tabViews = views;
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    public void setFragmentClasses(Class<?>... classes) {
        fragmentClasses = classes;
        fragments = new Fragment[classes.length];
        arguments = new Bundle[classes.length];
    }

    /** Arguments for the tabs, in tab order (null leaves a tab as it is); given to a tab's fragment when it is made. */
    public void setArguments(Bundle... args) {
        for (int i = 0; i < args.length && i < arguments.length; i++) {
            if (args[i] != null) {
                arguments[i] = args[i];
            }
        }
    }

    @Override
    public void onClick(View v) {
        selectTab(v);
    }

    public void selectTab(View tab) {
        int index = -1;
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] == tab) {
                index = i;
            }
        }
        if (index < 0 || index >= fragmentClasses.length) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragments[index] != null) {
            // the tab's fragment is kept: a new selection reaches it by the event sent with the arguments
            arguments[index] = null;
        }
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            try {
                fragments[index] = (Fragment) fragmentClasses[index].newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (arguments[index] != null) {
                fragments[index].setArguments(arguments[index]);
                arguments[index] = null;
            }
            ft.add(containerId, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitAllowingStateLoss();
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        currentIndex = index;
    }

    public CourseFragment getCourseFragment() {
        for (Fragment f : fragments) {
            if (f instanceof CourseFragment) {
                return (CourseFragment) f;
            }
        }
        return null;
    }
}
