/*
 * Hosts a two-tab screen in which a radio group swaps two fragments inside one container. onCreate
 * binds the views and their listeners first, then runs initData, which needs tabGroup. initData
 * loads the saved login values, labels the tab buttons and builds the fragments list, whose
 * indexes follow the tab order. Fragments are looked up again by their class_tab_ tags, so a
 * recreated activity reuses them instead of stacking copies. switchTab then hides the visible
 * fragment and adds or shows the chosen one, and currentIndex records which fragment is visible.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ClassMessageBackListener;
import app.listeners.ClassTabCheckListener;

import app.listener.ClassMessageFragment;
import app.listener.ClassesMessageFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.OldBaseActivity;

import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

public class ClassMessageActivity extends OldBaseActivity {
    public RelativeLayout rlBack;
    public TextView tvTitle;
    public Typeface typeface;
    public RadioGroup tabGroup;
    public RadioButton tabMessage;
    public RadioButton tabClasses;
    public FrameLayout fragmentContainer;

    /**
     * Filled from the Login preferences in initData; each field is null when its key was never
     * stored.
     */
    public String cookies;
    public String csrfKey;
    public String csrfValue;
    public String token;


    /**
     * Index 0 holds the message fragment and index 1 the classes fragment; switchTab and the tags
     * class_tab_0 and class_tab_1 depend on this order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Index into fragments of the fragment on screen; switchTab hides this one before showing the
     * next.
     */
    public int currentIndex = 0;
    public RadioButton[] tabButtons;
    public AnimationDrawable animationDrawable = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData runs, because initData reads tabGroup's children.
        setContentView(R.layout.activity_course_message);
        initViews();
        initData();
    }

    public final void initData() {
        SharedPreferences sharepreferences = getSharedPreferences("Login", Context.MODE_PRIVATE);
        cookies = sharepreferences.getString("Cookies", null);
        csrfKey = sharepreferences.getString("csrf_code_key", null);
        csrfValue = sharepreferences.getString("csrf_code_value", null);
        token = sharepreferences.getString("token", null);

        String[] tabNames = getResources().getStringArray(R.array.class_tab);
        // The array is sized by the string array, while the loop runs over the group's children,
        // so the layout needs at least as many names as radio children.
        tabButtons = new RadioButton[tabNames.length];
        //获取tab栏个数
        int tabCount = tabGroup.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            tabButtons[i] = (RadioButton) tabGroup.getChildAt(i);
            tabButtons[i].setText(tabNames[i]);
        }

        //为导航页面赋值
        ClassMessageFragment messageFragment = (ClassMessageFragment) getSupportFragmentManager().findFragmentByTag("class_tab_0");
        if (messageFragment == null) {
            messageFragment = new ClassMessageFragment();
        }
        fragments.add(messageFragment);
        ClassesMessageFragment classesFragment = (ClassesMessageFragment) getSupportFragmentManager().findFragmentByTag("class_tab_1");
        if (classesFragment == null) {
            classesFragment = new ClassesMessageFragment();
        }
        fragments.add(classesFragment);

        // Restored fragments are reused and currentIndex follows the visible one. When nothing was
        // restored, only index 0 is added, so currentIndex stays 0 to match the visible fragment.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).isAdded() && !fragments.get(i).isHidden()) {
                currentIndex = i;
            }
        }
        // Only a fresh start adds the first fragment here; restored fragments are already attached
        // to the container.
        if (!messageFragment.isAdded() && !classesFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_slide_container, fragments.get(0), "class_tab_0").commit();
        }
    }


    public final void initViews() {
        this.typeface = IconFontProvider.getIconTypeface();
        this.rlBack = findViewCast(R.id.rl_back);
        this.tvTitle = findViewCast(R.id.tv_title);
        tvTitle.setTypeface(typeface);
        this.tabGroup = findViewCast(R.id.tab_group);
        this.tabMessage = findViewCast(R.id.tab_message);
        this.tabClasses = findViewCast(R.id.tab_classes);
        this.fragmentContainer = findViewCast(R.id.fl_slide_container);

        rlBack.setOnClickListener(new ClassMessageBackListener(this));

        tabGroup.setOnCheckedChangeListener(new ClassTabCheckListener(this));

    }

    /**
     * checkedId is used both as the index into fragments and as the tag suffix, so callers pass a
     * tab position (0 or 1), not a view id. The destination is added on its first use and only
     * shown after that, so each fragment keeps its state across switches.
     */
    public void switchTab(int checkedId) {

        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment currenFragment = fragments.get(currentIndex);
        Fragment destinationFragment = fragments.get(checkedId);
        if (!destinationFragment.isAdded()) {//没有添加
            beginTransaction.hide(currenFragment).add(R.id.fl_slide_container, destinationFragment, "class_tab_" + checkedId);

        } else {
            beginTransaction.hide(currenFragment).show(destinationFragment);

        }
        beginTransaction.commit();
        // Set after the transaction is committed, so the next switch hides the fragment shown now.
        currentIndex = checkedId;


    }

    // accessors used by the listeners
    public static RadioButton[] getTabButtons(ClassMessageActivity a) {
        return a.tabButtons;
    }

    public static RadioGroup getRadioGroup(ClassMessageActivity a) {
        return a.tabGroup;
    }
}
