/*
 * Hosts two fragments in one content container and switches between them by hiding and showing
 * rather than replacing, so each keeps its views and state. initData reads an optional subject
 * number from the launching intent, hands it to both fragments and attaches only the first. The
 * tab and back listeners receive this activity and reach its radio group and buttons through the
 * static accessors. initViews must run before initListeners, because the listeners are attached to
 * views it looks up.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.QuestionBankBackListener;
import app.listeners.QuestionBankTabListener;

import app.listener.LookQuestionFragment;
import app.listener.QuestionHistoryFragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab question bank screen. Tab 0 shows LookQuestionFragment and tab 1 shows
 * QuestionHistoryFragment, in the order they are added to fragments.
 */
public class QuestionBankSActivity extends BaseActivity {

    public RadioGroup radioGroupTab;
    public RelativeLayout layoutTop;
    public TextView tvIcon;
    public Typeface iconTypeface;
    public RadioButton rbTab[];
    /**
     * Index into fragments of the fragment now on screen; switchFragment hides it before showing
     * the requested one, so it must match what is visible.
     */
    public int currentIndex = 0;
    public List<Fragment> fragments = new ArrayList<>();
    public int subject;

    @Override
    public void onPause() {
        // Ends the Umeng page session under the same page name that onResume starts, so the two
        // calls bracket the time the page is visible.
        MobclickAgent.onPageEnd("题库页面（题目展示）");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("题库页面（题目展示）");
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_bank_s;
    }

    @Override
    public void initListeners() {
        layoutTop.setOnClickListener(new QuestionBankBackListener(this));
        radioGroupTab.setOnCheckedChangeListener(new QuestionBankTabListener(this));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // Without extras, subject keeps its default 0, and that 0 is still passed on to both
            // fragments.
            subject = bundle.getInt("subject");
        }
        LookQuestionFragment lookExerciseFragment = new LookQuestionFragment();
        Bundle args = new Bundle();
        args.putInt("subject", subject);
        lookExerciseFragment.setArguments(args);
        fragments.add(lookExerciseFragment);
        QuestionHistoryFragment questionPracticeFragment = new QuestionHistoryFragment();
        // Both fragments are given the same arguments Bundle, so they read the same subject value.
        questionPracticeFragment.setArguments(args);
        fragments.add(questionPracticeFragment);
        // Only the first tab is attached here; the second is added the first time switchFragment
        // selects it.
        getSupportFragmentManager().beginTransaction().add(R.id.content_fl,fragments.get(0)).commit();
    }

    @Override
    public void initViews() {
        iconTypeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        radioGroupTab = (RadioGroup) findViewById(R.id.rg_tab);
        layoutTop = (RelativeLayout) findViewById(R.id.rl_top);
        tvIcon = (TextView) findViewById(R.id.icon_back);
        tvIcon.setTypeface(iconTypeface);
        String[] tabs = getResources().getStringArray(R.array.tabL_showQuestion);
        rbTab = new RadioButton[tabs.length];
        // Each child of the group is cast to RadioButton and labelled from the array at the same
        // index, so the array needs at least as many entries as the group has children.
        for (int i = 0; i < radioGroupTab.getChildCount(); i++) {
            rbTab[i] = (RadioButton) radioGroupTab.getChildAt(i);
            rbTab[i].setText(tabs[i]);
        }
    }

    public void switchFragment(int index){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment original = fragments.get(currentIndex);
        Fragment next = fragments.get(index);
        // On a first visit, e.g. going from 0 to 1, the history fragment is added while the look
        // fragment is hidden; later visits only toggle visibility.
        if (next.isAdded() == false) {
            ft.hide(original).add(R.id.content_fl, next);
        } else {
            ft.hide(original).show(next);
        }
        ft.commit();
        currentIndex = index;
    }

    // accessors used by the listeners
    public static RadioGroup getRadioGroupTab(QuestionBankSActivity a) {
        return a.radioGroupTab;
    }

    public static RadioButton[] getRadioButtons(QuestionBankSActivity a) {
        return a.rbTab;
    }
}
