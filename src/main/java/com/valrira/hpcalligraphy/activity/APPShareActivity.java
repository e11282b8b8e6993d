/*
 * Abstract base for screens that offer sharing. It routes activity results to the share SDK and
 * calls dismissLoading whenever the screen pauses. It also declares the plain view holders whose
 * fields the matching _ViewBinding classes fill. ShareLayoutViewHolder carries the five
 * share-target rows, and the other three holders extend it with the views of their own share
 * layouts.
 */
package com.valrira.hpcalligraphy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrira.hpcalligraphy.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

public abstract class APPShareActivity extends BaseActivity {
    /**
     * Ends in an empty invite_code parameter, so callers append the code itself.
     */
    public String inviteUrl = "http://mobile.app.example/invite?invite_code=";

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every result to UMShareAPI, so the share SDK can complete the callbacks of shares
        // it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onPause() {
        // dismissLoading runs before super.onPause, so it happens each time the screen is paused.
        dismissLoading();
        super.onPause();
    }


    static class SharWithQRCodeViewHolder extends ShareLayoutViewHolder {

        public RelativeLayout rlShareContent;
        public ImageView ivQRCode;
        public TextView tvShareTitle;
        /**
         * An ImageView, unlike the TextView btnCancel of the two holders below.
         */
        public ImageView btnCancel;

    }

    static class ShareDialogViewHolder extends ShareLayoutViewHolder {

        public ImageView ivAva;
        public ImageView ivTag;
        public TextView userName;
        public TextView tvContent;
        public TextView tvCridits;
        public TextView tvCorrectDegree;
        public LinearLayout llContent;
        public TextView tvFromRank;
        public RelativeLayout rlShareContent;
        public TextView tvShareTitle;
        public TextView btnCancel;
    }

    static class ShareRankViewHolder extends ShareLayoutViewHolder {

        public ImageView ivAva;
        public TextView userName;
        public TextView tvContent;
        public TextView tvCridits;
        public TextView tvRank;
        public LinearLayout llContent;
        public TextView tvFromRank;
        public RelativeLayout rlShareContent;
        public TextView tvShareTitle;
        public TextView btnCancel;
    }

    static class ShareLayoutViewHolder {
        public LinearLayout layoutWechat;
        public LinearLayout layoutMoment;
        public LinearLayout layoutQq;
        public LinearLayout layoutQonze;
        public LinearLayout layoutWeibo;
    }
}
