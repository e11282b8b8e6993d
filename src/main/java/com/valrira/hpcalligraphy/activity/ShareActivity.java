/*
 * Base activity that builds three full-screen share dialogs, one each for an invite QR code, a
 * ranking result and an exercise result, and routes their share buttons to per-platform listeners.
 * Each dialog method inflates a layout and binds it through a holder whose constructor calls
 * ButterKnife. It then fills the card, fixes the card at 290 by 350 dp with its drawing cache on,
 * shows the dialog, replaces the dialog's content with the inflated view and stretches the window.
 * Last, it hands the card and dialog to bindShareButtons. The activity also forwards activity
 * results to the Umeng share API and fetches an invite share code asynchronously behind a loading
 * indicator that onPause dismisses.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.ShareRankDialogCancelClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.MomentsShareClickListener;
import app.listeners.ShareQqClickListener;
import app.listeners.ExerciseShareCancelClickListener;
import app.listeners.ShareInviteCallback;
import app.listeners.ShareQzoneClickListener;
import app.listeners.ShareWeChatClickListener;
import app.listeners.ShareWeiboClickListener;

import qrcode.QrCodeUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.google.zxing.WriterException;
import com.obvimex.libhttp.model.ExcersizeResultBean;
import com.obvimex.libhttp.model.PersonalBean;
import com.obvimex.libhttp.model.RankBean;
import com.umeng.socialize.UMShareAPI;

import prefs.SpUtils;

public abstract class ShareActivity extends BaseActivity {

  /**
   * Public and mutable. The QR dialog encodes whatever value this holds at the moment
   * showShareWithQrCode runs, unchanged.
   */
  public String inviteUrl = "http://share.example/invite?invite_code=";

  /**
   * Static entry that only calls the instance method on the given activity. context drives
   * inflation and sizing, so it need not be that activity.
   */
  public static void showQrShareDialog(ShareActivity activity, Context context) {
    activity.showShareWithQrCode(context);
  }

  public final void showShareWithQrCode(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View shareView = inflater.inflate(R.layout.share_with_qrcode, null, false);
    SharWithQRCodeViewHolder viewHolder = new SharWithQRCodeViewHolder(shareView);
    AlertDialog dialog = new AlertDialog.Builder(context).create();
    viewHolder.btnCancel.setOnClickListener(new DialogDismissListener(ShareActivity.this, dialog));
    Bitmap qrCode = null;
    // If encoding throws WriterException, the trace is printed and qrCode stays null.
    // setImageBitmap(null) then leaves the image empty while the dialog still opens.
    try {
      qrCode =
          QrCodeUtil.createQrCode(inviteUrl, DensityUtil.dpToPixels(context, 80),
              DensityUtil.dpToPixels(context, 80));
    } catch (WriterException e) {
      e.printStackTrace();
    }
    viewHolder.ivQRCode.setImageBitmap(qrCode);

    // Measuring with EXACTLY specs and calling layout at 0,0 gives the card a fixed 290 by 350 dp
    // size before the dialog is on screen. The high-quality drawing cache is then enabled on that
    // sized view, and this same card is what bindShareButtons passes to every share listener.
    int width = DensityUtil.dpToPx(context, 290);
    int height = DensityUtil.dpToPx(context, 350);
    int wSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
    int hSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
    viewHolder.rlShareContent.measure(wSpec, hSpec);
    viewHolder.rlShareContent.layout(0, 0, viewHolder.rlShareContent.getMeasuredWidth(),
        viewHolder.rlShareContent.getMeasuredHeight());
    viewHolder.rlShareContent.setDrawingCacheEnabled(true);
    viewHolder.rlShareContent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    viewHolder.rlShareContent.setAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_enter));
    // show() must come first: AlertDialog installs its own content when first shown, so
    // setContentView afterwards replaces that content with shareView. Called before show, it would
    // be overwritten.
    dialog.show();
    // in order to make width fill parent
    Window window = dialog.getWindow();
    window.setContentView(shareView);
    WindowManager.LayoutParams params = window.getAttributes();
    // Remove the default padding of AlertDialog
    window.getDecorView().setPadding(0, 0, 0, 0);
    // Both dimensions set to MATCH_PARENT, together with the zero-padding decor view, let the
    // layout cover the whole window. ColorDrawable(0) is fully transparent, so only the layout's
    // own drawing shows.
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);
    window.setBackgroundDrawable(new ColorDrawable(0));
    bindShareButtons(viewHolder, dialog, viewHolder.rlShareContent);
  }

  /**
   * Passes every activity result to the Umeng share API, so share flows started from this activity
   * get their results back.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Dismisses any loading indicator before pausing, including the one fetchAppShareCode shows
   * while its request is pending.
   */
  @Override
  public void onPause() {
    dismissLoading();
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
  }


  /**
   * Shape shared by all three dialog holders: the five share-button containers that
   * bindShareButtons wires. This class does no binding itself; only the subclasses call
   * ButterKnife.
   */
  public static class ShareLayoutViewHolder {

    public LinearLayout layoutWechat;
    public LinearLayout layoutMoment;
    public LinearLayout layoutQq;
    public LinearLayout layoutQonze;
    public LinearLayout layoutWeibo;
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

    /**
     * ButterKnife.bind finds the binding class for this holder's class. That binding fills these
     * fields and the five inherited ones, and throws here if any id is missing.
     */
    public ShareRankViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  static class SharWithQRCodeViewHolder extends ShareLayoutViewHolder {
    public RelativeLayout rlShareContent;
    public ImageView ivQRCode;
    public TextView tvShareTitle;
    /**
     * btnCancel is an ImageView in this holder, unlike the TextView in the other two.
     */
    public ImageView btnCancel;

    public SharWithQRCodeViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  static class ShareDialogViewHolder extends ShareLayoutViewHolder {

    public ImageView ivAva;
    public TextView userName;
    public TextView tvContent;
    public TextView tvCridits;
    public TextView tvCorrectDegree;
    public LinearLayout llContent;
    public TextView tvFromRank;
    public RelativeLayout rlShareContent;
    public TextView tvShareTitle;
    public TextView btnCancel;
    public ImageView ivTag;

    public ShareDialogViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  /**
   * Gives each of the five platform buttons a new listener carrying this activity, the card to
   * share and the dialog. All three dialog methods call this last, after the card is measured and
   * cached. Each holder passed in must have all five fields bound, or setOnClickListener fails on
   * null.
   */
  public final void bindShareButtons(ShareLayoutViewHolder viewHolder, AlertDialog dialog,
      RelativeLayout rlShareContent) {
    viewHolder.layoutQq.setOnClickListener(new ShareQqClickListener(this,rlShareContent,dialog));
    viewHolder.layoutQonze
        .setOnClickListener(new ShareQzoneClickListener(this,rlShareContent,dialog));
    viewHolder.layoutWeibo
        .setOnClickListener(new ShareWeiboClickListener(this,rlShareContent,dialog));
    viewHolder.layoutWechat
        .setOnClickListener(new ShareWeChatClickListener(this,rlShareContent,dialog));
    viewHolder.layoutMoment
        .setOnClickListener(new MomentsShareClickListener(this,rlShareContent,dialog));
  }


  /**
   * isFromRankDialog picks the figures for the card. true uses the overall beat percentage,
   * credits and rank; false uses the weekly ones with a sentence worded for this week.
   */
  public void showRankShareDialog(final Context context, final RankBean.MyBean item,
      final boolean isFromRankDialog) {
    View shareView = LayoutInflater.from(context).inflate(R.layout.lay_share_rank, null, false);
    final ShareRankViewHolder viewHolder = new ShareRankViewHolder(shareView);
    final AlertDialog dialog = new AlertDialog.Builder(context).create();
    viewHolder.btnCancel.setOnClickListener(new ShareRankDialogCancelClickListener(this,dialog));
    String defatePercentage = "", contentString = "";
    int credits = 0, beat=0;
    if (isFromRankDialog) {
      double beatPercent = item.getBeat();
      // %.2f formats to two decimals in the default locale, so 12.5 becomes "12.50". The span then
      // colors "12.50%" from its index in the sentence to that index plus 6, the length of the
      // percentage text.
      defatePercentage = String.format("%.2f", beatPercent);
      credits = item.getCredits();
      beat=item.getRank();
      contentString = "我打败了全球" + defatePercentage + "%的用户！";
      int start = contentString.indexOf(defatePercentage + "%");
      int end = (defatePercentage + "%").length() + start;
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder(contentString);
      stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange2)), start, end,
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      viewHolder.tvContent.setText(stringBuilder);
    } else {
      double weekBeatPercent = item.getWeek_beat();
      defatePercentage = String.format("%.2f", weekBeatPercent);
      credits = item.getWeek_credits();
      beat=item.getWeek_rank();
      contentString = "我本周打败了全球" + defatePercentage + "%的用户！";
      int start = contentString.indexOf(defatePercentage + "%");
      int end = (defatePercentage + "%").length() + start;
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder(contentString);
      stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange2)), start, end,
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      viewHolder.tvContent.setText(stringBuilder);
    }
    // Appending "" turns the ints into text. setText given a bare int would treat it as a string
    // resource id instead.
    viewHolder.tvCridits.setText(credits + "");
    viewHolder.tvRank.setText(beat + "");

    // The object cached under "USER_DATA" supplies the avatar and nickname. When it is absent, the
    // card shows a fixed default nickname and an empty avatar URL is passed to the loader.
    PersonalBean user = (PersonalBean) SpUtils.getObject(context, "USER_DATA");
    String userNick = "";
    String userAva="";

    if(user != null) {
      userAva=user.getAvatar();
      userNick = user.getNick();
    } else {
      userNick = "硬笔书法入门用户";
      userAva="";
    }
    //设置头像
    appImageLoader.loadImage(userAva,viewHolder.ivAva,Color.parseColor("#ffccd7e1"));
    //设置用户昵称
    viewHolder.userName.setText(userNick);

    int wSpec = View.MeasureSpec
        .makeMeasureSpec(DensityUtil.dpToPx(context, 290), View.MeasureSpec.EXACTLY);
    int hSpec = View.MeasureSpec
        .makeMeasureSpec(DensityUtil.dpToPx(context, 350), View.MeasureSpec.EXACTLY);
    viewHolder.rlShareContent.measure(wSpec, hSpec);
    viewHolder.rlShareContent.layout(0, 0, viewHolder.rlShareContent.getMeasuredWidth(),
        viewHolder.rlShareContent.getMeasuredHeight());
    viewHolder.rlShareContent.setDrawingCacheEnabled(true);
    viewHolder.rlShareContent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    viewHolder.rlShareContent.setAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_enter));
    dialog.show();
    // in order to make width fill parent
    Window window = dialog.getWindow();
    window.setContentView(shareView);
    WindowManager.LayoutParams params = window.getAttributes();
    // Remove the default padding of AlertDialog
    window.getDecorView().setPadding(0, 0, 0, 0);
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);
    window.setBackgroundDrawable(new ColorDrawable(0));
    bindShareButtons(viewHolder, dialog, viewHolder.rlShareContent);
  }

  /**
   * Here isFromRankDialog only shows or hides the from-rank label. name picks the unit word in the
   * sentence: exactly "课程" selects one wording, and any other value, null included, selects the
   * other.
   */
  public void showExerciseShareDialog(Context context, boolean isFromRankDialog,
      ExcersizeResultBean excersizeResultBean,String name) {

    View shareView = LayoutInflater.from(context).inflate(R.layout.lay_share, null, false);
    ShareDialogViewHolder viewHolder = new ShareDialogViewHolder(shareView);
    AlertDialog dialog = new AlertDialog.Builder(context).create();
    viewHolder.btnCancel.setOnClickListener(new ExerciseShareCancelClickListener(this,dialog));
    viewHolder.tvFromRank.setVisibility(isFromRankDialog?View.VISIBLE: View.GONE);

    //根据练习结果来动态显示分享图

    String videoTitle=excersizeResultBean.getVideo().getTitle();
    int beat=excersizeResultBean.getDefeat();
    String jifen=excersizeResultBean.getCredits();
    int correctPercent=excersizeResultBean.getCorrect_rate();
    String fm;
    if("课程".equals(name)){
      fm="门课程";
    }else{
      fm="集视频";
    }

    // Titles longer than nine characters are cut to their first six plus "...". A 12-character
    // title shows 6 characters and the ellipsis, while a 9-character one is kept whole.
    String shareStr="我在"+"《"+(videoTitle.length()>9? videoTitle.substring(0,6)+"..."  :videoTitle)+"》"+"这"+fm+"中击败了全球"+beat+"%的用户！";
    // The highlight covers the first occurrence of the beat value followed by "%". For beat 35 the
    // text "35%" has length 3, so the span runs from start to start plus 3.
    int start = shareStr.indexOf(beat + "%");
    int end = (beat + "%").length() + start;
    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(shareStr);
    stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange2)), start, end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    viewHolder.tvContent.setText(stringBuilder);
    viewHolder.tvCridits.setText(jifen);
    viewHolder.tvCorrectDegree.setText(correctPercent+"%");

    ////获取用户数据
    PersonalBean user = (PersonalBean) SpUtils.getObject(context, "USER_DATA");
    String userNick = "";
    String userAva="";
    if(user != null) {
      userAva=user.getAvatar();
      userNick = user.getNick();
    } else {
      userNick = "硬笔书法入门用户";
      userAva="";
    }
    //设置头像
    appImageLoader.loadImage(userAva,viewHolder.ivAva,Color.parseColor("#ffccd7e1"));
    //设置用户昵称
    viewHolder.userName.setText(userNick);

    // tag image chosen by the exercise grade index
    int correctIndex=excersizeResultBean.getEx();
    int[] resIds={
        R.mipmap.share_sxyj,
        R.mipmap.share_zjzl,
        R.mipmap.share_zjkj,
        R.mipmap.share_jbpc,
        R.mipmap.share_qsws};
    // getEx must return 0 to 4 to index the five tag images; any other value throws
    // ArrayIndexOutOfBoundsException before the dialog is shown.
    viewHolder.ivTag.setImageResource(resIds[correctIndex]);

    int width = DensityUtil.dpToPx(context, 290);
    int height = DensityUtil.dpToPx(context, 350);
    int wSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
    int hSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
    viewHolder.rlShareContent.measure(wSpec, hSpec);
    viewHolder.rlShareContent.layout(0, 0, viewHolder.rlShareContent.getMeasuredWidth(),
        viewHolder.rlShareContent.getMeasuredHeight());
    viewHolder.rlShareContent.setDrawingCacheEnabled(true);
    viewHolder.rlShareContent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    viewHolder.rlShareContent.setAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_enter));
    dialog.show();
    // in order to make width fill parent
    Window window = dialog.getWindow();
    window.setContentView(shareView);
    WindowManager.LayoutParams params = window.getAttributes();
    // Remove the default padding of AlertDialog
    window.getDecorView().setPadding(0, 0, 0, 0);
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(params);
    window.setBackgroundDrawable(new ColorDrawable(0));
    bindShareButtons(viewHolder, dialog, viewHolder.rlShareContent);
  }

  /** 获取应用分享口令*/

  public void fetchAppShareCode(Context context) {
    // Shows the loading indicator, then enqueues the request and returns at once.
    // ShareInviteCallback receives this activity and the context to handle the reply, and onPause
    // dismisses the indicator if the activity leaves first.
    showLoading("正在加载...");
    apiService.getAppShareCode().enqueue(new ShareInviteCallback(this,context));
  }


}
