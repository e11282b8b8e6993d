/*
 * Lets the user choose a grade and a class from one list view. Two single-choice adapters are
 * built over the grade and class labels, each preselected from an intent extra, but only the grade
 * adapter is attached at first. The item-click listener gets the activity and reaches the
 * adapters, list and title through static accessors. `postGrade` and `postClasses` each send one
 * profile field to the server through Retrofit and hand the reply to their own callback.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.GradeSettingGradeItemClickListener;
import app.listeners.GradeSettingBackListener;
import app.listeners.GradeSettingCallback;
import app.listeners.GradeSettingClassesCallback;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import app.util.IconFontProvider;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.SingleChoiceAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.obvimex.libhttp.RetrofitClient;
import com.umeng.analytics.MobclickAgent;

public class GradeSettingActivity extends OldBaseActivity {
    public TextView tvTitle,tvBack;
    public ListView lvChoices;
    public SingleChoiceAdapter gradeAdapter,classAdapter;
    public Typeface typeface;
    /**
     * Default 13 grade labels, used only when the intent carries no "gradeArray".
     */
    public String[] gradeNames = new String[]{"小一","小二","小三","小四","小五","小六","初一","初二","初三","高一","高二","高三","大一"};
    /**
     * Thirty fixed class labels; unlike the grades, the intent cannot replace them.
     */
    public String[] classNames = new String[]{"1班","2班","3班","4班","5班","6班","7班","8班","9班","10班","11班","12班","13班","14班","15班",
            "16班","17班","18班","19班","20班","21班","22班","23班","24班","25班","26班","27班","28班","29班","30班"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_setting);
        initViews();
        // `initData` is empty, so all setup happens in `initViews`.
        initData();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("GradeSettingScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("GradeSettingScreen");
        super.onResume();
    }

    public final void initViews(){
        typeface = IconFontProvider.getIconTypeface();
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("选择年级");
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvBack.setTypeface(typeface);
        tvBack.setOnClickListener(new GradeSettingBackListener(this));

        // The intent must carry extras, because a null bundle throws here; missing "classid" or
        // "gradeid" values read as 0.
        Bundle extras = getIntent().getExtras();
        String[] gradeNameIntent = extras.getStringArray("gradeArray");
        int classid = extras.getInt("classid");
        int gradeid = extras.getInt("gradeid");

        // A null array keeps the built-in grade names.
        if (gradeNameIntent != null) {
            gradeNames = gradeNameIntent;
        }

        lvChoices = (ListView) findViewById(R.id.lv_choices);
        // Both adapters are built now but only the grade one is shown; the class adapter waits in
        // a field for `getClassAdapter`.
        gradeAdapter = new SingleChoiceAdapter(this, gradeNames, gradeid);
        classAdapter = new SingleChoiceAdapter(this, classNames, classid);
        lvChoices.setAdapter(gradeAdapter);
        lvChoices.setOnItemClickListener(new GradeSettingGradeItemClickListener(this));

    }

    public final void initData(){


    }

    /**
     * The second argument names the profile field, here "grade", that the code updates;
     * `GradeSettingCallback` handles the reply.
     */
    public final void postGrade(String gradeCode){
        RetrofitClient.getAPIService().postUpdateProfile(gradeCode,"grade")
                .enqueue(new GradeSettingCallback(this));
    }

    /**
     * Same endpoint as `postGrade`, with the field name "classes" and a separate callback.
     */
    public final void postClasses(String classesCode){
        RetrofitClient.getAPIService().postUpdateProfile(classesCode,"classes")
                .enqueue(new GradeSettingClassesCallback(this));
    }

    public static ListView getLvChoices(GradeSettingActivity a) {
        return a.lvChoices;
    }

    public static SingleChoiceAdapter getGradeAdapter(GradeSettingActivity a) {
        return a.gradeAdapter;
    }

    public static SingleChoiceAdapter getClassAdapter(GradeSettingActivity a) {
        return a.classAdapter;
    }

    public static TextView getTvTitle(GradeSettingActivity a) {
        return a.tvTitle;
    }

    public static void updateGrade(GradeSettingActivity a, String gradeCode) {
        a.postGrade(gradeCode);
    }

    public static void updateClasses(GradeSettingActivity a, String classesCode) {
        a.postClasses(classesCode);
    }
}
