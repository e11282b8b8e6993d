/*
 * Shows the credit rules in a list loaded from the server. onCreate reads the login token and
 * creates a Volley queue, then builds the views, and the last step sends a GET request.
 * CriditsRuleResponseListener handles the reply and ConnectErrorListener handles failures. The
 * rules list and adapter are exposed to other code through the two static getters.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.CriditsRuleCloseListener;
import app.listeners.CriditsRuleResponseListener;
import app.listeners.ConnectErrorListener;
import listeners.CreditsRuleRequest;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.ListViewCriditsRuleAdapter;
import com.valrira.hpcalligraphy.base.OldBaseActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.AppInfo;
import app.util.IconFontProvider;

import java.util.ArrayList;
import java.util.List;

public class CriditsRuleActivity extends OldBaseActivity {


    public TextView iconBack,tvTitle;
    public Typeface typeface;
    public ListView listView;

    public String cookies,token;

    public List<CreditRule> rules;
    public ListViewCriditsRuleAdapter adapter;

    public RequestQueue requestQueue = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cridits_rule);

        // initSession must come first, because initViews ends with loadRules, which uses
        // requestQueue and token.
        initSession();
        initViews();
    }
    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("CriditsRuleScreen");
        super.onPause();
    }

    @Override
    public void onResume() {
        MobclickAgent.onPageStart("CriditsRuleScreen");
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatchers when the screen is destroyed; the null check covers a
        // queue that was never created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    public final void loadRules(){

        // Each call sends one GET request whose single query parameter is the stored token.
        String finalUrl = AppInfo.appDir + "mobile/credits/guize?token=" + token;

        CreditsRuleRequest creditsRuleRequest = new CreditsRuleRequest(this,Request.Method.GET, finalUrl, null,new CriditsRuleResponseListener(this), new ConnectErrorListener(this));
        requestQueue.add(creditsRuleRequest);
    }

    public final void initSession() {
        requestQueue = Volley.newRequestQueue(this);
        SharedPreferences settings = getSharedPreferences("Login", MODE_PRIVATE);
        cookies = settings.getString("Cookies", null);
        token = settings.getString("token",null);
    }

    public final void initViews(){

        typeface= IconFontProvider.getIconTypeface();

        iconBack=(TextView)findViewById(R.id.icon_back);
        iconBack.setTypeface(typeface);

        tvTitle=(TextView)findViewById(R.id.tv_title);
        tvTitle.setText("积分规则");
        iconBack.setOnClickListener(new CriditsRuleCloseListener(this));

        listView=(ListView)findViewById(R.id.list_view);

        // The adapter receives this list as its data, so rules and the adapter share one list
        // instance.
        rules=new ArrayList<>();
        adapter=new ListViewCriditsRuleAdapter(this,rules);
        listView.setAdapter(adapter);

        loadRules();
    }


    /**
     * One rule entry: title and content strings plus an integer score.
     */
    public class CreditRule{
        public String ruleTitle;
        public String ruleContent;


        public int ruleScore;

    }

    /**
     * The static getters return the adapter and the rules list it shows, the same objects the
     * activity holds.
     */
    public static ListViewCriditsRuleAdapter getAdapter(CriditsRuleActivity a) {
        return a.adapter;
    }

    public static List<CreditRule> getRules(CriditsRuleActivity a) {
        return a.rules;
    }
}
