/*
 * Runs the profile settings screen: loadUserInfo fetches the user's details, each row opens a
 * picker, dialog or sub-screen, and changes go back to the server as a value plus a field key such
 * as "sex", "birthday", "subjects" or "module". A new avatar goes from the camera or gallery to
 * the system crop activity, then to a Base64 upload. The fields cameraPhotoPath, cropOutputPath,
 * isCameraCapture and photoDegree carry state between those steps. Linking an account checks that
 * the app is installed and supported, then asks UMShareAPI for platform info through authListener.
 * Listener and callback classes reach this activity's fields through the static helpers at the
 * end.
 */
package com.valrira.hpcalligraphy.activity;

import app.listeners.UserSettingClickListener;
import app.listeners.UserSettingDismissListener;
import app.listeners.UserSettingBirthdayDismissListener;
import app.listeners.DatePickerConfirmListener;
import app.listeners.UserSettingImageClickListener;
import app.listeners.GenderOptionClickListener;
import app.listeners.UserSettingGenderConfirmClickListener;
import app.listeners.UserSettingSexCallback;
import app.listeners.BirthdaySaveCallback;
import app.listeners.UserSettingDateListener;
import app.listeners.UserSettingSubjectCallback;
import app.listeners.UserSettingSubjectSelectListener;
import app.listeners.UserSettingModuleSelectListener;
import app.listeners.UserSettingSubjectConfirmClickListener;
import app.listeners.UserSettingSpanSizeLookup;
import app.listeners.GradePopItemClickListener;
import app.listeners.UserSettingGradeConfirmClickListener;
import app.listeners.UserSettingCallback;
import app.listeners.DialogCancelListener;
import app.listeners.UserSettingDialogListener;
import app.listeners.UserSettingAppSettingsDialogListener;
import app.listeners.UserInfoCallback;
import app.listeners.UserSettingCancelListener;
import app.listeners.UserSettingConfirmListener;
import app.listeners.UserSettingOpenAppSettingsListener;
import app.listeners.UserSettingAvatarDialogDismissListener;
import app.listeners.UserSettingAvatarAlbumClickListener;
import app.listeners.UserSettingAvatarCameraClickListener;
import app.listeners.AvatarUploadCallback;
import app.listeners.UnbindCallback;
import app.listeners.UserSettingBindCallback;
import app.listeners.UserSettingAuthListener;
import app.listeners.UserSettingPermissions;

import app.model.GradeItem;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.DensityUtil;
import util.AppConfig;
import toast.ToastUtils;

import butterknife.OnClick;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.adapter.RvGradePopAdapter;
import com.valrira.hpcalligraphy.adapter.RvModulePopAdapter;
import com.valrira.hpcalligraphy.adapter.RvSubjectPopAdapter;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.PersonalItemView;
import com.valrira.hpcalligraphy.view.datepick.WheelView;
import com.obvimex.libhttp.RetrofitClient;
import com.obvimex.libhttp.model.SubjectAndModuleBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.BitmapUtils;
import app.util.ImagePickerCompat;

import app.image.BitmapEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.recycler.GridSpacingItemDecoration;

import com.valrira.hpcalligraphy.view.datepick.NumericWheelAdapter;
import com.valrira.hpcalligraphy.view.datepick.WheelChangeListener;

import permissions.dispatcher.PermissionRequest;

import retrofit2.Call;

public class UserSettingActivity extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult. onActivityResult switches on them to tell
     * the camera, gallery and crop results apart. Camera and gallery results both lead to a crop
     * request with REQUEST_CODE_CROP.
     */
    private static final int REQUEST_CODE_CAMERA_CAPTURE = 0x01;
    private static final int REQUEST_CODE_GALLERY_PICKED = 0x02;
    private static final int REQUEST_CODE_CROP = 0x03;
    // 头像拍摄的图片临时保存路径，需要在startActivityForResult()中传递到系统相机应用。
    public String cameraPhotoPath;
    // 头像裁剪的输出图片临时保存路径。
    public String cropOutputPath;
    // 是否使用相机：true - 从相机拍摄，false - 从图库选择。
    public boolean isCameraCapture = false;
    // 相机拍摄的图片的旋转角度，加载时需要旋转回正。
    public int photoDegree = 0;

    // 文件保存根目录。
    public String cacheDir;
    // 图片裁剪工作目录。
    public String cropDir;

    public ImageView imageAvatar;
    public PersonalItemView pivName;
    public PersonalItemView pivNick;
    public PersonalItemView pivSex;
    public PersonalItemView pivBirthday;
    public PersonalItemView pivSubject;   //科目
    public PersonalItemView pivGrades;//年级
    public PersonalItemView pivEmail;
    public PersonalItemView pivPlace;
    public PersonalItemView pivSchool;
    public RelativeLayout layoutAvatar;
    public RelativeLayout layoutWechat;
    public RelativeLayout layoutWeibo;
    public RelativeLayout layoutQq;
    public Button btnBindWechat;
    public Button btnBindQq;
    public Button btnBindWeibo;
    public TextView tvWechat;
    public TextView tvWeibo;
    public TextView tvQq;
    /**
     * showAvatarDialog, showUnbindDialog, showSexDialog and showBirthdayDialog each build a new
     * dialog and store it here, replacing the previous one. The static getters below hand these
     * dialogs to other classes.
     */
    public AlertDialog avatarDialog;
    public AlertDialog unbindDialog;
    public AlertDialog sexDialog;
    //选择生日弹出框
    public AlertDialog birthdayDialog;
    /**
     * The three wheels exist only after showBirthdayDialog has run. updateDayWheel dereferences
     * dayWheel and relies on that.
     */
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    /**
     * Birth date parts are held as decimal strings, for example "1990", "3" and "5".
     * showBirthdayDialog treats an empty birthYear as no stored birthday. Otherwise it parses all
     * three with Integer.parseInt, so all three must be numeric.
     */
    public String birthYear;
    public String birthMonth;
    public String birthDay;
    /**
     * Before the school screen can open, gradeId must be a numeric string and areaId must not be
     * "0" (see the piv_school case).
     */
    public String gradeId;
    public String areaId;
    public int subjectPosition = -1;
    public int modulePosition = -1;
    public int provinceId = 0;
    public int cityId = 0;

    /**
     * gender holds the value shown in the dialog and sent to the server. "0" selects the male
     * option in showSexDialog, and any other value selects the female option.
     */
    public String lastGender="0";
    public String gender="0";//用来缓存本次的性别
    public UMShareAPI shareApi;
    /**
     * A value of 1 means the platform is linked. Clicks on its row or button then open the unbind
     * dialog instead of starting a bind.
     */
    public int qqBindState;
    public int wechatBindState;
    public int weiboBindState;

    /**
     * Passed to EmailSettingActivity under the key "type".
     */
    public int emailType;
    public int loadingCount;
    public int classNum;
    public int gradePosition = -1;

    /**
     * Unlike the other dialogs, these two are built once and reused. Later opens only call show()
     * again.
     */
    public AlertDialog subjectDialog;
    public AlertDialog gradeDialog;

    /**
     * These list objects live as long as the activity. setSubjects and setModules clear and refill
     * them in place, and showSubjectDialog hands these same objects to its adapters.
     */
    public List<SubjectAndModuleBean.SubjectsBean> subjects=new ArrayList<>();
    public List<SubjectAndModuleBean.SubjectsBean.ModulesBean>  modules=new ArrayList<>();
    public String savedSubjectId;
    public String savedModuleId;
    public String subjectGradeId;
    /**
     * Fifteen labels in display order. Indexes 0, 7 and 11 are group titles; the rest are grades,
     * and showGradeDialog assigns them ids.
     */
    public String[] gradeNames={"小学","一年级","二年级","三年级","四年级","五年级","六年级","初中","七年级","八年级","九年级","高中","高一","高二","高三"};
    public String[] gradeItems;


    /**
     * Receives the result of shareApi.getPlatformInfo, started from the bind buttons.
     */
    public UMAuthListener authListener = new UserSettingAuthListener(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // These two paths must be set before openCamera or startCrop run, because both build files
        // from them. cropDir is the subfolder "crops" under cacheDir.
        cacheDir = AppConfig.getCacheDir();
        cropDir = cacheDir + "crops" + File.separator;

        loadUserInfo();

        // Fetches the subject and module choices for subjectGradeId, using whatever value it holds
        // when initData runs. UserSettingSubjectCallback handles the reply.
        Call call=apiService.getSubjectAndModule(subjectGradeId);
        call.enqueue(new UserSettingSubjectCallback(this));

    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to UMShareAPI first, so a sign-in started by getPlatformInfo can
        // complete. This happens before, and regardless of, the request-code switch below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // A result code of 25 from any returning screen reloads the profile. The switch below
        // still runs afterwards for the same request code.
        if(resultCode==25){
            loadUserInfo();
        }
        switch (requestCode) {
            case REQUEST_CODE_CAMERA_CAPTURE:
                Log.e("TAG","拍照完成回调");
                if (resultCode == RESULT_OK) {
                    // If external storage is not mounted, this branch stops with a toast and no
                    // crop is started. The gallery branch checks the same thing.
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Toast.makeText(UserSettingActivity.this, "SD卡不可用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The EXIF rotation is read now, while the original photo file is at hand.
                    // handleCropResult applies it later, and only to camera photos decoded from
                    // the crop file. For example, if getExifDegree returns 90, the decoded bitmap
                    // is rotated by 90.
                    isCameraCapture = true;
                    File cameraPhotoFile = new File(cameraPhotoPath);
                    photoDegree = BitmapUtils.getExifDegree(cameraPhotoFile.getAbsolutePath());
                    // The crop activity reads the photo through this Uri. startCrop adds
                    // FLAG_GRANT_READ_URI_PERMISSION for it.
                    Uri cameraPhotoUri = AppConfig.getFileUri(context, cameraPhotoFile);
                    startCrop(cameraPhotoUri, REQUEST_CODE_CROP);
                }
                break;

            case REQUEST_CODE_GALLERY_PICKED:
                Log.e("TAG","选择完成回调");
                // The gallery and crop results dismiss the avatar sheet. The camera result leaves
                // it open until its crop result arrives.
                if(avatarDialog!=null){
                    avatarDialog.dismiss();
                }

                if (data != null && resultCode == RESULT_OK) {
                    if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Toast.makeText(UserSettingActivity.this.context, "SD卡不可用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Clearing the flag keeps handleCropResult from applying a photoDegree left
                    // over from an earlier camera capture.
                    isCameraCapture = false;
                    Uri uri = data.getData();

                    Log.e("TAG","uri"+uri);
                    startCrop(uri, REQUEST_CODE_CROP);
                }

                break;

            case REQUEST_CODE_CROP:

                Log.e("TAG","裁剪完成回调");

                if(avatarDialog!=null){
                    avatarDialog.dismiss();
                }

                // RESULT_OK is -1. This returns early whenever the result is not OK, with or
                // without data. An OK result goes on to handleCropResult.
                if(resultCode!=RESULT_OK){
                    Toast.makeText(this,"取消选择",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a successful crop reaches this point. data may still be null, and
                // handleCropResult allows for that.
                handleCropResult(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Besides the base setup, this stores the UMShareAPI instance in shareApi for the install,
        // support and platform-info calls in onViewClicked.
        super.onCreate(savedInstanceState);
        // 第三方登录
        shareApi=UMShareAPI.get(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads the profile whenever the screen is restarted, so values changed on the screens
        // it opens show up on return.
        loadUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the outcome to UserSettingPermissions. The camera and storage request methods
        // below go through the same class.
        UserSettingPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.layout_avatar, R.id.piv_name, R.id.piv_nick, R.id.piv_sex, R.id.piv_birthday, R.id.piv_grades, R.id.piv_subject, R.id.piv_email, R.id.piv_place, R.id.piv_school, R.id.layout_wechat, R.id.layout_weibo, R.id.layout_qq, R.id.btn_bind_wechat, R.id.btn_bind_weibo, R.id.btn_bind_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_avatar:
                showAvatarDialog();
                //选择头像
                break;
            case R.id.piv_name:
                Intent namesetting = new Intent(context, NamesettingActivity.class);
                startActivity(namesetting);
                break;
            case R.id.piv_nick:
                Intent nicksetting = new Intent(context, NickSettingActivity.class);
                startActivity(nicksetting);
                break;
            case R.id.piv_sex:
                //性别弹出框  选择男女
                showSexDialog(gender);
                break;
            case R.id.piv_birthday:
                //选择生日
                showBirthdayDialog(birthYear,birthMonth,birthDay);
                break;
            case R.id.piv_grades:
                //年级

                showGradeDialog();
                break;
            case R.id.piv_subject:
                showSubjectDialog();
                break;
            case R.id.piv_email:
                Intent emailsetting = new Intent(context, EmailSettingActivity.class);
                Bundle ebundle = new Bundle();
                ebundle.putInt("type",emailType);
                emailsetting.putExtras(ebundle);

                startActivity(emailsetting);

                break;
            case R.id.piv_place:
                Intent placesetting = new Intent(context, PlaceSettingActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("provinceid", provinceId);
                bundle.putInt("settype",1);
                placesetting.putExtras(bundle);
                startActivity(placesetting);
                break;
            case R.id.piv_school:
                Intent schoolsetting = new Intent(context, SchoolSettingActivity.class);
                Bundle sbundle=new Bundle();

                // The school screen needs both a grade and an area. gradeId is parsed as an int,
                // so a non-numeric value throws NumberFormatException here instead of showing the
                // toast.
                if(!TextUtils.isEmpty(gradeId)&&!areaId.equals("0")){
                    int gradeid=Integer.parseInt(gradeId);
                    sbundle.putString("areaid", areaId);
                    sbundle.putInt("gradeid",gradeid);
                    schoolsetting.putExtras(sbundle);
                    startActivity(schoolsetting);
                }else {
                    Toast.makeText(this, R.string.str_id_cityerror, Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.layout_wechat:
                // The rows only offer unbinding. Tapping the row of an unlinked account does
                // nothing; linking goes through the bind buttons below.
                if(wechatBindState==1){
                    showUnbindDialog("weixin");
                }
                break;
            case R.id.layout_weibo:
                if(weiboBindState==1){
                    showUnbindDialog("weibo");
                }
                break;
            case R.id.layout_qq:
                if(qqBindState==1){
                    showUnbindDialog("qq");
                }
                break;
            case R.id.btn_bind_wechat:
                // Each bind button toggles. A linked account gets the unbind dialog. Otherwise the
                // app must be installed, then supported, before getPlatformInfo starts the
                // sign-in. Each failed check shows a toast and returns.
                if(wechatBindState==1){
                    showUnbindDialog("weixin");
                }else{
                    if(!shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.show(context, "请先安装微信应用", Toast.LENGTH_SHORT);
                        return;
                    }
                    if(!shareApi.isSupport(this, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.show(context, "请先更新微信应用", Toast.LENGTH_SHORT);
                        return;
                    }
                    // The platform's answer arrives in authListener, not here. bindThirdAccount is
                    // the helper that sends the token and open id to the server through
                    // bindPlatform.
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);

                }
                break;
            case R.id.btn_bind_weibo:
                if(weiboBindState==1){
                    showUnbindDialog("weibo");
                }else{
                    if(!shareApi.isInstall(this, SHARE_MEDIA.SINA)) {
                        Toast.makeText(context,"请先安装新浪微博应用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(!shareApi.isSupport(this, SHARE_MEDIA.SINA)) {
                        Toast.makeText(context,"请先更新新浪微博应用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
                }
                break;
            case R.id.btn_bind_qq:
                if(qqBindState==1){
                    showUnbindDialog("qq");
                }else{
                    if(!shareApi.isInstall(this, SHARE_MEDIA.QQ)) {
                        Toast.makeText(context,"请先安装QQ应用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if(!shareApi.isSupport(this, SHARE_MEDIA.QQ)) {
                        Toast.makeText(context,"请先更新QQ应用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
        }

    }



    /**
     * Both permission requests go through UserSettingPermissions. The result comes back through
     * onRequestPermissionsResult above.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void requestCameraPermission() {
        UserSettingPermissions.requestCameraPermission(this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestStoragePermission() {
        UserSettingPermissions.requestStoragePermission(this);
    }

    /**
     * These two forward unchanged to openCamera and openGallery.
     */
    public void openCameraAfterPermission() {
        openCamera();
    }

    public void openGalleryAfterPermission() {
        openGallery();
    }

    /**
     * The four permission dialogs share one pattern: a titled MyDailogBuilder message with one or
     * two buttons. The rationale dialogs pass the PermissionRequest to their button listeners, so
     * a tap can proceed with or cancel the pending request. The denied dialogs only offer a button
     * toward the settings screen.
     */
    public void showCameraPermissionDenied() {
        MyDailogBuilder builder=new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("相机及读写图片权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        builder.setPositiveButton("去开启", new UserSettingAppSettingsDialogListener(this));
        builder.create();
        builder.show();

    }

    public void showCameraPermissionRationale(PermissionRequest request) {
        MyDailogBuilder builder=new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("开启摄像头及读写图片权限，允许拍摄照片并读写");
        builder.setPositiveButton("开启", new UserSettingDialogListener(this, request));
        builder.setNegativeButton("拒绝", new DialogCancelListener(this, request));
        builder.create();
        builder.show();
    }

    public void showStoragePermissionDenied() {
        MyDailogBuilder builder=new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("请手动开启相册权限，允许访问设备上的照片及文件。");
        builder.setPositiveButton("去开启", new UserSettingOpenAppSettingsListener(this));
        builder.create();
        builder.show();
    }

    public void showStoragePermissionRationale(PermissionRequest request) {
        MyDailogBuilder builder=new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("开启相册权限，允许访问设备上的照片及文件");
        builder.setPositiveButton("开启", new UserSettingConfirmListener(this, request));
        builder.setNegativeButton("拒绝", new UserSettingCancelListener(this, request));
        builder.create();
        builder.show();
    }

    public final void loadUserInfo() {
        // Asks the server for the profile, and UserInfoCallback handles the reply. Several paths
        // run this again: onRestart, result code 25, and the static refresh helpers below.
        Call call = apiService.getPersonalDetail();
        call.enqueue(new UserInfoCallback(this));
    }

    public final void openCamera() {
        // 创建用于保存图片的文件
        File cacheDirFile = new File(cacheDir);
        // Creates the cache directory if needed, so the camera app has somewhere to write. The
        // photo always uses AppConfig.PHOTO_FILE_NAME, so each capture overwrites the previous
        // one.
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        File photoFile = new File(cacheDirFile, AppConfig.PHOTO_FILE_NAME);
        // Saved before the camera launches, because onActivityResult rebuilds the file from this
        // path when the capture returns.
        cameraPhotoPath = photoFile.getAbsolutePath();

        // 将临时文件的输出地址传递给Camera
        AppConfig.takePhoto(this, photoFile, REQUEST_CODE_CAMERA_CAPTURE);
    }

    public final void openGallery() {
        Intent gallery = null;
        // API 19 and later use the document picker, and older releases use ACTION_PICK. ImagePickerCompat
        // can override both with ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            gallery = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            gallery = new Intent(Intent.ACTION_PICK);
        }
        if (ImagePickerCompat.needsGetContent()) {
            gallery = new Intent(Intent.ACTION_GET_CONTENT);
        }
        // Whatever the action, the intent asks for any image type from the external image store.
        // If no activity can handle it, nothing starts and no message is shown.
        gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (gallery.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(gallery, REQUEST_CODE_GALLERY_PICKED);
        }
    }

    public final void showAvatarDialog() {
        // Builds a new bottom sheet on each call. show() comes before setContentView because
        // AlertDialog installs its own layout when first shown, which would replace a layout set
        // earlier.
        avatarDialog = new AlertDialog.Builder(context,R.style.MyAlertDialog).create();
        Window window = avatarDialog.getWindow();
        avatarDialog.show();
        window.setContentView(R.layout.edit_user_headimage_activity);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Stretches the sheet to the full display width and pins it to the bottom edge.
        params.width = display.getWidth();
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        RelativeLayout cameraLayout = (RelativeLayout)window. findViewById(R.id.relative_headimage_camera);
        RelativeLayout groupLayout = (RelativeLayout)window. findViewById(R.id.relative_headimage_group);
        RelativeLayout cancelLayout = (RelativeLayout)window. findViewById(R.id.relative_headimage_cancle);

        // The cancel, album and camera options each get their own listener class holding this
        // activity.
        cancelLayout.setOnClickListener(new UserSettingAvatarDialogDismissListener(this));

        groupLayout.setOnClickListener(new UserSettingAvatarAlbumClickListener(this));

        // 拍摄照片图片
        cameraLayout.setOnClickListener(new UserSettingAvatarCameraClickListener(this));

    }

    public final void handleCropResult(Intent data) {
        // Tries the "data" bitmap extra first, then falls back to the file that startCrop asked
        // the crop app to write. Only the fallback bitmap is rotated; a bitmap from the extra is
        // uploaded as it is.
        Bundle bundle = data != null ? data.getExtras() : null;
        Log.e("TAG","getCropBitmap"+bundle);
        Bitmap bitmap=null;
        if(bundle != null) {
           bitmap = bundle.getParcelable("data");
        }
        if (bitmap == null) {
            // decodeFile returns null when the file is missing or unreadable, and nothing is
            // uploaded then.
            bitmap = BitmapFactory.decodeFile(cropOutputPath);
            if (bitmap == null) {
                return;
            }
            // Rotation applies only to camera captures, since gallery picks set isCameraCapture to
            // false. For example, isCameraCapture true with photoDegree 90 gives a bitmap rotated
            // by 90 before upload.
            if (isCameraCapture && photoDegree != 0) {
                bitmap = BitmapUtils.rotateBitmap(photoDegree, bitmap);
            }
        }
        uploadAvatar(bitmap);
    }

    public final void startCrop(Uri uri, int requestCode) {
        // Targets the system crop action by its string name. requestCode is the value returned to
        // onActivityResult, and both callers pass REQUEST_CODE_CROP.
        Intent intent = new Intent("com.android.camera.action.CROP");
        File cropDirFile = new File(cropDir);
        if (!cropDirFile.exists()) {
            cropDirFile.mkdirs();
        }
        // The output path is kept so handleCropResult can decode it. The fixed name
        // AppConfig.CROP_FILE_NAME means each crop overwrites the previous one.
        File photoFile = new File(cropDir, AppConfig.CROP_FILE_NAME);
        cropOutputPath = photoFile.getAbsolutePath();

        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Asks for a square 1:1 crop scaled to 180 by 180 pixels and written as JPEG to the
        // EXTRA_OUTPUT file. return-data false asks the crop app not to put the bitmap into the
        // result, which is why handleCropResult falls back to the file.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 180);
        intent.putExtra("outputY", 180);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }

    public final void uploadAvatar(Bitmap bitmap) {
        // Sends the avatar as a Base64 string, with "1" as the first argument.
        // AvatarUploadCallback also receives the bitmap, so it holds the image that was sent.
        Call call = RetrofitClient.getAPIService().postProfileAvatar("1", BitmapEncoder.encodeToBase64(bitmap));
        call.enqueue(new AvatarUploadCallback(this,bitmap));
    }
    public final void showBirthdayDialog(String birthYear, String birthMonth, String birthDay) {




        // The year wheel runs from 1946 to the current year, so a stored year maps to index year -
        // 1946. For example, "1990" selects index 44.
        int startYear=1946;
        final Calendar calendar = Calendar.getInstance();
        int endYear = calendar.get(Calendar.YEAR);

        // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 range that the month
        // wheel and getDaysInMonth expect.
        int endMonth = calendar.get(Calendar.MONTH) + 1;
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);

        birthdayDialog = new AlertDialog.Builder(context,R.style.MyAlertDialog).create();
        Window window = birthdayDialog.getWindow();
        birthdayDialog.show();
        window.setContentView(R.layout.birth_choose_activity);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth();
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        TextView tvCancel = (TextView)window.findViewById(R.id.tv_cancel);
        TextView tvOk = (TextView)window.findViewById(R.id.tv_ok);
        yearWheel = (WheelView)window.findViewById(R.id.year);
        monthWheel = (WheelView)window.findViewById(R.id.month);
        dayWheel = (WheelView)window.findViewById(R.id.day);

        // 年Adapter
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(this, startYear, endYear, "%d 年");

        yearWheel.setViewAdapter(numericWheelAdapter1);
        yearWheel.setCyclic(true);// 可循环滚动
        yearWheel.addChangingListener(wheelChangeListener);

        // 月Adapter
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(this, 1, 12, "%d 月");
        monthWheel.setViewAdapter(numericWheelAdapter2);
        monthWheel.setCyclic(true);
        monthWheel.addChangingListener(wheelChangeListener);

        // 日Adapter
        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(this, 1, getDaysInMonth(endYear,endMonth), "%d 日");
        // The day range is first sized for today's month, not the stored one; for example, opening
        // the dialog in April gives days 1 to 30. updateDayWheel can later swap in another range.
        dayWheel.setViewAdapter(numericWheelAdapter3);
        dayWheel.setCyclic(true);
        dayWheel.addChangingListener(wheelChangeListener);


        // Without a stored birthday the wheels start on today. Otherwise they start on the stored
        // date, with month and day turned into zero-based indexes: month "3" becomes index 2 and
        // day "5" becomes index 4.
        if(TextUtils.isEmpty(birthYear)){
            yearWheel.setCurrentItem(endYear - startYear);
            monthWheel.setCurrentItem(endMonth - 1);
            dayWheel.setCurrentItem(endDay - 1);
        }else{
            yearWheel.setCurrentItem(Integer.parseInt(birthYear) - startYear);
            monthWheel.setCurrentItem(Integer.parseInt(birthMonth) - 1);
            dayWheel.setCurrentItem(Integer.parseInt(birthDay) - 1);
        }

        tvCancel.setOnClickListener(new UserSettingBirthdayDismissListener(this));

        tvOk.setOnClickListener(new DatePickerConfirmListener(this));

    }

    public final void showSexDialog(String gender) {
        // Built fresh on each call, like the avatar sheet, but with the MyAlertDialog2 style and
        // no window resizing.
        sexDialog = new AlertDialog.Builder(context,R.style.MyAlertDialog2).create();
        Window window = sexDialog.getWindow();
        sexDialog.show();
        window.setContentView(R.layout.sex_choose_activity);
        LinearLayout layoutFen = (LinearLayout)window. findViewById(R.id.layout_fen);
        LinearLayout layoutMan = (LinearLayout)window. findViewById(R.id.layout_man);
        ImageView imageMan = (ImageView)window. findViewById(R.id.image_man);
        ImageView imageFen = (ImageView)window. findViewById(R.id.image_fen);
        // "0" marks male as selected, and any other value marks female. gender must not be null.
        if (gender.equals("0")) {
            imageFen.setImageResource(R.mipmap.sex_female_unselected);
            imageMan.setImageResource(R.mipmap.sex_male_selected);
        }else {
            imageFen.setImageResource(R.mipmap.sex_female_selected);
            imageMan.setImageResource(R.mipmap.sex_male_unselected);
        }

        Button btnOk = (Button)window. findViewById(R.id.btn_ok);
        // Each option listener gets both images so it can switch the selected and unselected
        // icons. The confirm listener gets the gender passed in when the dialog opened.
        layoutFen.setOnClickListener(new UserSettingImageClickListener(this, imageFen, imageMan));
        layoutMan.setOnClickListener(new GenderOptionClickListener(this, imageFen, imageMan));
        btnOk.setOnClickListener(new UserSettingGenderConfirmClickListener(this, gender));

    }



    public final void showUnbindDialog(String source) {
        unbindDialog = new AlertDialog.Builder(context,R.style.MyAlertDialog2).create();
        Window window = unbindDialog.getWindow();
        unbindDialog.show();
        window.setContentView(R.layout.photoview_activity);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 84 percent of the display, truncated to an int. For example, a 1080-pixel
        // display gives 907.
        params.width = (int) (display.getWidth() * 0.84);
        window.setAttributes(params);
        TextView dialog_message = (TextView)window. findViewById(R.id.dialog_message);
        dialog_message.setText("确认解除账号绑定？");
        Button btnOk = (Button)window. findViewById(R.id.button_ok);
        Button btnCancel = (Button)window. findViewById(R.id.button_cancel);

        // OK receives the source key from onViewClicked ("weixin", "weibo" or "qq"), identifying
        // which account to unbind.
        btnOk.setOnClickListener(new UserSettingClickListener(this, source));
        btnCancel.setOnClickListener(new UserSettingDismissListener(this));

    }

    /**
     * Shared by all three birthday wheels. It is created with the activity, so it exists before
     * showBirthdayDialog attaches it.
     */
    public WheelChangeListener wheelChangeListener = new UserSettingDateListener(this);

    /**
     * Returns the day count for a 1-based month, and counts any year divisible by 4 as a leap
     * year. Examples: (2024, 2) gives 29, (2023, 2) gives 28 and (2023, 4) gives 30. Every month
     * not listed falls to the default of 30, including values outside 1 to 12.
     */
    public final int getDaysInMonth(int year, int month) {
        int isLeapYear = (year % 4 == 0) ? 1:0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return 28 + isLeapYear;
            default:
                return 30;
        }
    }

    /**
     * Replaces the day wheel's range for the given year and month. dayWheel must already exist, so
     * this works only after showBirthdayDialog.
     */
    public final void updateDayWheel(int year, int month) {
        NumericWheelAdapter ampmAdapter = new NumericWheelAdapter(context, 1, getDaysInMonth(year, month), "%d 日");
        dayWheel.setViewAdapter(ampmAdapter);
    }

    public final void updateBirthday(int yearId, int monthId, int dayId) {
        // Sends the date as "year,month,day" under the field key "birthday"; for 1990, 3 and 5 the
        // value is "1990,3,5". BirthdaySaveCallback also receives the three numbers.
        Call  call2 = RetrofitClient.getAPIService().postUpdateProfile(yearId + "," + monthId + "," + dayId,"birthday");
        call2.enqueue(new BirthdaySaveCallback(this, yearId, monthId, dayId));
    }

    public final void showSubjectDialog() {
        // The first call builds and caches the dialog, and later calls only show it again. Its
        // adapters are given the subjects and modules list objects, which setSubjects and
        // setModules refill in place.
        if(subjectDialog==null){

            View dialogView= LayoutInflater.from(context).inflate(R.layout.dialog_mult_subject, null, false);
            TextView tvOk=(TextView)dialogView.findViewById(R.id.tv_confirm);
            RecyclerView subjectView=(RecyclerView)dialogView.findViewById(R.id.rv_subject);
            // Both grids use three columns with 24 dp spacing, converted to pixels for the screen
            // density.
            subjectView.setLayoutManager(new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false));
            subjectView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dipToPx(context,24.0f),0));
            RecyclerView moduleView=(RecyclerView)dialogView.findViewById(R.id.rv_module);
            moduleView.setLayoutManager(new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false));
            moduleView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dipToPx(context,24.0f),0));
            final RvSubjectPopAdapter subjectAdapter=new RvSubjectPopAdapter(context,subjects);
            final RvModulePopAdapter moduleAdapter=new RvModulePopAdapter(context,modules);
            subjectView.setAdapter(subjectAdapter);
            moduleView.setAdapter(moduleAdapter);
            //设置选中的item
            subjectView.addOnItemTouchListener(new UserSettingSubjectSelectListener(this, subjectView, subjectAdapter, moduleAdapter));
            moduleView.addOnItemTouchListener(new UserSettingModuleSelectListener(this, moduleView, moduleAdapter));
            // The subject touch listener also receives the module adapter, and the confirm
            // listener receives both adapters.
            tvOk.setOnClickListener(new UserSettingSubjectConfirmClickListener(this, subjectAdapter, moduleAdapter));

            //Ⅲ  display the dialog.
            MyDailogBuilder builder=new MyDailogBuilder(context);
            builder.setView(dialogView,true);
            builder.setWidthRatio(0.75f);
            builder.setCancelable(true);
            builder.create();
            subjectDialog= builder.show();

        }else{
            subjectDialog.show();
        }

    }
    public final void showGradeDialog() {
        // Built once and then reused, like the subject dialog.
        if(gradeDialog==null){
            //1 Ⅰ  inflate the base view
            View dialogView= LayoutInflater.from(context).inflate(R.layout.dialog_mult_grade, null, false);
            TextView tvOk=(TextView)dialogView.findViewById(R.id.tv_confirm);
            RecyclerView gradeView=(RecyclerView)dialogView.findViewById(R.id.rv_grade);
            List<GradeItem> gradeItemList=new ArrayList<GradeItem>();

            // 小学、初中、高中为分组标题，不设置id
            for(int i=0;i<gradeNames.length;i++){
                GradeItem gradeItem=new GradeItem();
                gradeItem.setName(gradeNames[i]);
                // Ids count the grades from 1001 in order, skipping the title rows. Index 1 gives
                // "1001", index 6 "1006", index 8 "100"+7 = "1007", index 10 "1009", index 12
                // "10"+10 = "1010" and index 14 "1012". The shorter "10" prefix keeps the ids at
                // four digits once the number reaches two digits.
                if(i>0&&i<7){
                    gradeItem.setId("100"+i);
                }else if(i>7&&i<11){
                    gradeItem.setId("100"+(i-1));
                }else if(i>11&&i<15){
                    gradeItem.setId("10"+(i-2));
                }
                gradeItemList.add(gradeItem);
            }
            GridLayoutManager gridLayoutManager=new GridLayoutManager(context,3,LinearLayoutManager.VERTICAL,false);
            // The span lookup receives the same item list the adapter shows, so column spans can
            // be decided per item.
            UserSettingSpanSizeLookup spanSizeLookup=new UserSettingSpanSizeLookup(this,gradeItemList);
            gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
            gradeView.setLayoutManager(gridLayoutManager);
            RvGradePopAdapter rvGradePopAdapter=new RvGradePopAdapter(context,gradeItemList);
            gradeView.setAdapter(rvGradePopAdapter);

            //设置选中的item
            gradeView.addOnItemTouchListener(new GradePopItemClickListener(this, gradeView, gradeItemList, rvGradePopAdapter));
            // The touch listener and the confirm listener share the item list and adapter with the
            // grid.
            tvOk.setOnClickListener(new UserSettingGradeConfirmClickListener(this, gradeItemList, rvGradePopAdapter));


            //Ⅲ  display the dialog.
            MyDailogBuilder builder=new MyDailogBuilder(context);
            builder.setView(dialogView,true);
            builder.setWidthRatio(0.75f);
            builder.setCancelable(true);
            builder.create();
            gradeDialog= builder.show();

        }else{
            gradeDialog.show();
        }

    }


    public final void updateProfile(String strID, String strNum) {
        //显示加载动画
        showLoading("提交中...");
        // strID is the value and strNum the field key, matching updateUserInfo(a, value, type).
        // The loading indicator is shown before the request, and UserSettingCallback handles the
        // reply.
        Call  call2 = apiService.postUpdateProfile(strID,strNum);
        call2.enqueue(new UserSettingCallback(this));

    }

    public final void unbindPlatform(String source) {
        Call call = RetrofitClient.getAPIService().postUnbind(source);
        call.enqueue(new UnbindCallback(this));
    }




    public final void updateSex(String gender) {
        // The value is sent under the field key "sex", and UserSettingSexCallback receives the
        // same value.
        Call call = RetrofitClient.getAPIService().postUpdateProfile(String.valueOf(gender), "sex");
        call.enqueue(new UserSettingSexCallback(this, gender));
    }



    public final void bindPlatform(String source, String accessToken, String openId) {
        // Always sends "android" as the first argument, along with the token, open id and source
        // key.
        Call call = RetrofitClient.getAPIService().postUserBind("android", accessToken, openId, source);
        call.enqueue(new UserSettingBindCallback(this));
    }

    /**
     * From here on, the static helpers take the activity as their first argument and read or write
     * its fields or call its methods. The setters return the value they stored.
     */
    public static AlertDialog getBirthdayDialog(UserSettingActivity a) {
        return a.birthdayDialog;
    }

    public static List<SubjectAndModuleBean.SubjectsBean.ModulesBean> getModules(UserSettingActivity a) {
        return a.modules;
    }

    public static WheelView getMonthWheel(UserSettingActivity a) {
        return a.monthWheel;
    }

    public static List<SubjectAndModuleBean.SubjectsBean> getSubjects(UserSettingActivity a) {
        return a.subjects;
    }

    public static AlertDialog getUnbindDialog(UserSettingActivity a) {
        return a.unbindDialog;
    }

    public static WheelView getYearWheel(UserSettingActivity a) {
        return a.yearWheel;
    }

    /**
     * This helper and the three after it do the same thing: reload the profile with loadUserInfo.
     */
    public static void onAvatarUploaded(UserSettingActivity a) {
        a.loadUserInfo();
    }

    public static void refreshBindStatus(UserSettingActivity a) {
        a.loadUserInfo();
    }

    public static void refreshUserInfo(UserSettingActivity a) {
        a.loadUserInfo();
    }

    public static void onAllRequestsDone(UserSettingActivity a) {
        a.loadUserInfo();
    }

    public static void bindThirdAccount(UserSettingActivity a, String source, String accessToken, String openId) {
        a.bindPlatform(source, accessToken, openId);
    }

    /** OK of the unbind dialog: unbinds the given platform. */
    public static void unbindPlatform(UserSettingActivity a, String source) {
        a.unbindPlatform(source);
    }

    /** Gallery entry of the avatar dialog. */
    public static void requestStoragePermission(UserSettingActivity a) {
        a.requestStoragePermission();
    }

    /** Camera entry of the avatar dialog. */
    public static void requestCameraPermission(UserSettingActivity a) {
        a.requestCameraPermission();
    }

    public static AlertDialog getAvatarDialog(UserSettingActivity a) {
        return a.avatarDialog;
    }

    public static AlertDialog getSexDialog(UserSettingActivity a) {
        return a.sexDialog;
    }

    /** Female or male chosen in the sex dialog. */
    public static void updateGender(UserSettingActivity a, String value) {
        a.gender = value;
    }

    public static void updateSex(UserSettingActivity a, String value) {
        a.updateSex(value);
    }

    public static String getSex(UserSettingActivity a) {
        return a.gender;
    }

    /**
     * Stores gender like updateGender, but also returns the value.
     */
    public static String setSex(UserSettingActivity a, String value) {
        a.gender = value;
        return value;
    }

    public static void updateDate(UserSettingActivity a, int year, int month) {
        a.updateDayWheel(year, month);
    }

    public static int setPendingRequestCount(UserSettingActivity a, int value) {
        a.loadingCount = value;
        return value;
    }

    public static void dismissGradeWindow(UserSettingActivity a) {
        // Assumes showGradeDialog has already run; gradeDialog is null until then.
        a.gradeDialog.dismiss();
    }

    public static void updateUserInfo(UserSettingActivity a, String value, String type) {
        // The request is counted before it is sent, so getPendingRequestCount reaches 0 only after
        // onRequestFinished has run once for each request.
        a.loadingCount++;
        a.updateProfile(value, type);
    }

    public static void onRequestFinished(UserSettingActivity a) {
        a.loadingCount--;
    }

    public static int getPendingRequestCount(UserSettingActivity a) {
        return a.loadingCount;
    }

    public static AlertDialog getSubjectDialog(UserSettingActivity a) {
        return a.subjectDialog;
    }

    public static AlertDialog getGradeDialog(UserSettingActivity a) {
        return a.gradeDialog;
    }

    /**
     * Ids arrive as Object and are stored through String.valueOf, so the number 3 becomes "3" and
     * null becomes "null".
     */
    public static void setSubjectId(UserSettingActivity a, Object id) {
        a.savedSubjectId = String.valueOf(id);
    }

    public static void setModuleId(UserSettingActivity a, Object id) {
        a.savedModuleId = String.valueOf(id);
    }

    public static String getSelectedSubject(UserSettingActivity a) {
        return a.savedSubjectId;
    }

    public static String getSelectedModule(UserSettingActivity a) {
        return a.savedModuleId;
    }

    /** Sends the chosen subject, and the module when one is chosen ("0" when none). */
    public static void submitUserSetting(UserSettingActivity a) {
        // Resets the counter, then sends one or two updates. With savedModuleId "0" only the
        // subject is sent and the count ends at 1; otherwise the module follows and the count ends
        // at 2.
        a.loadingCount = 0;
        updateUserInfo(a, a.savedSubjectId, "subjects");
        if (!"0".equals(a.savedModuleId)) {
            updateUserInfo(a, a.savedModuleId, "module");
        }
    }

    /** Keeps the last choice on the device. */
    public static void saveSelection(UserSettingActivity a, String value, String key) {
        // Writes the value under the given key through prefs.SpUtils, using the activity's
        // context.
        prefs.SpUtils.putString(a.context, key, value);
    }

    public static String[] getGradeItems(UserSettingActivity a) {
        return a.gradeItems;
    }

    public static String[] setGradeItems(UserSettingActivity a, String[] value) {
        a.gradeItems = value;
        return value;
    }

    public static int setGradePosition(UserSettingActivity a, int value) {
        a.gradePosition = value;
        return value;
    }

    public static int setEmailStatus(UserSettingActivity a, int value) {
        a.emailType = value;
        return value;
    }

    public static String getYear(UserSettingActivity a) {
        return a.birthYear;
    }

    public static String setYear(UserSettingActivity a, String value) {
        a.birthYear = value;
        return value;
    }

    public static String getMonth(UserSettingActivity a) {
        return a.birthMonth;
    }

    public static String setMonth(UserSettingActivity a, String value) {
        a.birthMonth = value;
        return value;
    }

    public static String getDay(UserSettingActivity a) {
        return a.birthDay;
    }

    public static String setDay(UserSettingActivity a, String value) {
        a.birthDay = value;
        return value;
    }

    public static String getOpenGrade(UserSettingActivity a) {
        return a.gradeId;
    }

    /**
     * The value stored here is what the school row parses as an int.
     */
    public static String setOpenGrade(UserSettingActivity a, String value) {
        a.gradeId = value;
        return value;
    }

    public static int setClassNum(UserSettingActivity a, int value) {
        a.classNum = value;
        return value;
    }

    /**
     * This is the areaId that the school row compares against "0".
     */
    public static String setDistrictId(UserSettingActivity a, String value) {
        a.areaId = value;
        return value;
    }

    public static int getQqBind(UserSettingActivity a) {
        return a.qqBindState;
    }

    public static int setQqBind(UserSettingActivity a, int value) {
        a.qqBindState = value;
        return value;
    }

    public static int getWxBind(UserSettingActivity a) {
        return a.wechatBindState;
    }

    public static int setWxBind(UserSettingActivity a, int value) {
        a.wechatBindState = value;
        return value;
    }

    public static int getWbBind(UserSettingActivity a) {
        return a.weiboBindState;
    }

    public static int setWbBind(UserSettingActivity a, int value) {
        a.weiboBindState = value;
        return value;
    }

    /** The module list of the chosen subject. */
    public static void setModules(UserSettingActivity a, List<SubjectAndModuleBean.SubjectsBean.ModulesBean> value) {
        // Clears and refills the existing list instead of replacing the field, so anyone holding
        // the list object sees the new entries. A null value just leaves the list empty.
        a.modules.clear();
        if (value != null) {
            a.modules.addAll(value);
        }
    }

    /** The subjects offered. */
    public static void setSubjects(UserSettingActivity a, List<SubjectAndModuleBean.SubjectsBean> value) {
        // Refilled in place like modules, so the subject adapter's list object stays the one
        // returned by getSubjects.
        a.subjects.clear();
        if (value != null) {
            a.subjects.addAll(value);
        }
    }
}
