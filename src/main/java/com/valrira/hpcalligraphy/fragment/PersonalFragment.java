/*
 * Holds the views of the personal page: login prompts, avatar and profile text, the credit, grade
 * and coin counters, a top bar, and a column of PersonalItemView entries. Inflates
 * fragment_personal; the fields are assigned by PersonalFragment_ViewBinding. It implements
 * LoginStateObserver so it can be told when the login state changes.
 */
package com.valrira.hpcalligraphy.fragment;

import base.BaseFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.view.ObservableScrollView;
import com.valrira.hpcalligraphy.view.PersonalItemView;
import com.valrira.hpcalligraphy.view.WaveView;
import com.obvimex.libhttp.token.loginstate.LoginStateObserver;

/**
 * 我的fragment
 */

public class PersonalFragment extends BaseFragment implements LoginStateObserver {

    /**
     * The view fields below are public, so the binding class in this package can assign and clear
     * them.
     */
    public WaveView         waveView;
    public Button           btnLogin;
    public TextView         tvUnlogin;
    public TextView         tvRegister;
    public LinearLayout     layoutUnlogin;
    public ImageView        imageAvatar;
    public TextView         iconEdit;
    public RelativeLayout   layoutAvatar;
    public TextView         tvNick;
    public TextView         tvPhone;
    public TextView         tvCriditsvalue;
    public TextView         tvCridits;
    public TextView         tvGradevalue;
    public TextView         tvGrade;
    public TextView         tvCoinvalue;
    public TextView         tvCoin;
    public ObservableScrollView scrollView;
    public ImageView        iconDownload;
    public TextView         tvTitle;
    public View             viewRead;
    public RelativeLayout   layoutTopbar;
    public RelativeLayout   rlCridits;
    public RelativeLayout   rlCoin;
    /**
     * Each PersonalItemView entry is a separate view with its own id in the layout.
     */
    public PersonalItemView pivMyWallet;
    public PersonalItemView pivMyCoupon;
    public PersonalItemView pivMyOrder;
    public PersonalItemView pivMyOndemand;
    public PersonalItemView pivMyQuestionLibrary;
    public PersonalItemView pivMyShoppingCart;
    public PersonalItemView pivMyTask;
    public PersonalItemView pivMyStore;
    public PersonalItemView pivMyMedal;
    public PersonalItemView pivInviteCode;
    public PersonalItemView pivCustomService;
    public PersonalItemView pivInviteFriend;
    public PersonalItemView pivRank;
    public PersonalItemView pivMyCredist;
    public PersonalItemView pivFeedback;
    public RelativeLayout   layoutSetting;
    public RelativeLayout   layoutMajor;
    public RelativeLayout   layoutCridits;
    public RelativeLayout   layoutGrade;
    public RelativeLayout   layoutCoin;
    public RelativeLayout   layoutMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container is used only to build layout params.
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        return view;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void onLoginStateChanged(boolean isLogin) {

    }
}
