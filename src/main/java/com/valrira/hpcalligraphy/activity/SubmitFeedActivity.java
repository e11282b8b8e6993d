/*
 * Runs the feedback screen, where the user types a description, may give a QQ number and attaches
 * photos taken with the camera or picked from the gallery. Each photo is uploaded the moment it is
 * added: addPhotoThumbnail shows a thumbnail, adds a full-size page for the pager, records an
 * ImageItem and calls uploadImage, which may compress the file first. The imagePath field passes
 * the chosen file from launchCamera, onActivityResult or initData to that chain, and requestCode
 * tells uploadImage how to compress it. submitFeedback posts the text with device info and the
 * comma-joined upload urls, but only once every item has a url. View events go to separate
 * listener objects that are each built with this activity.
 */
package com.valrira.hpcalligraphy.activity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.listeners.SubmitFeedAppSettingsDialogListener;
import app.listeners.SubmitFeedCameraClickListener;
import app.listeners.SubmitFeedPermissionConfirmListener;
import app.listeners.FeedbackTextWatcher;
import app.listeners.ImageUploadCallback;
import app.listeners.PermissionHelper;
import app.listeners.PhotoClickListener;
import app.listeners.RemovePhotoClickListener;
import app.listeners.SubmitFeedBackListener;
import app.listeners.SubmitFeedCancelListener;
import app.listeners.SubmitFeedDiscardConfirmListener;
import app.listeners.SubmitFeedPermissionDenyListener;
import app.listeners.SubmitFeedClickListener;
import app.listeners.SubmitFeedSendClickListener;
import app.listeners.SubmitFeedConfirmListener;
import app.listeners.SubmitFeedDialogListener;
import app.listeners.SubmitFeedHidePhotoListener;
import app.listeners.SubmitFeedPageListener;
import app.listeners.SubmitFeedPermissionListener;
import app.listeners.SubmitFeedPhotoClickListener;
import app.listeners.SubmitFeedPhotoRemoveListener;
import app.listeners.SubmitFeedProgressListener;
import app.listeners.SubmitFeedAddPhotoClickListener;
import app.listeners.SubmitFeedbackCallback;

import app.ui.PhotoViewAdapter;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import util.AppConfig;
import util.DensityUtil;

import com.valrira.hpcalligraphy.R;
import com.valrira.hpcalligraphy.base.BaseActivity;
import com.valrira.hpcalligraphy.util.dialogUtils.MyDailogBuilder;
import com.valrira.hpcalligraphy.view.TopBar;
import com.valrira.hpcalligraphy.view.photoview.PhotoView;
import com.obvimex.libhttp.APIService;
import com.obvimex.libhttp.progress.ProgressRequestListener;
import com.obvimex.libhttp.progress.ProgressServiceFactory;

import app.image.AppImageLoader;

import app.util.ImagePickerCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

public class SubmitFeedActivity extends BaseActivity {
    /**
     * Folder for camera shots, created on demand by initData and launchCamera and passed to
     * compressToFile in uploadImage.
     */
    public String photoDir;
    /**
     * Full-screen photo overlay; while it is visible, a back press only hides it.
     */
    public RelativeLayout rlPhoto;
    /**
     * 图片路径
     */
    public String imagePath;
    /**
     * 调用相机/相册的请求码
     */
    private static final int PICK_PHOTO_REQUEST_CODE = 941;
    /**
     * The two codes must differ, because onActivityResult branches on them and uploadImage chooses
     * camera or gallery compression from the copy kept in the requestCode field.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 760;
    /**
     * Source of the latest photo result, copied in by onActivityResult; it is 0 until then, so a
     * photo added from the intent extra in initData is uploaded without compression.
     */
    public int requestCode;
    public TextView btnRemove;
    /**
     * Index of the pager page, read and written through getCurrentPage and setCurrentPage.
     */
    public int currentPage;
    public ViewPager vpPhotos;
    public PhotoViewAdapter adapter;
    public TopBar topbar;
    public LinearLayout llIvs;
    public ImageView ivAdd;
    public TextView tvLength;
    public EditText editFeedback,etQq;
    /**
     * Photo source sheet from showPhotoSourceDialog; onActivityResult dismisses it if it is still
     * showing.
     */
    public AlertDialog dialog;

    /**
     * One entry per attached photo in the order added; submitFeedback reads their urls, and
     * onBackPressed treats a non-empty list as unsaved work.
     */
    public List<ImageItem> uploadItems = new ArrayList<>();
    /**
     * Pages backing vpPhotos; createPhotoView appends here during the same addPhotoThumbnail call
     * that appends the matching item to uploadItems.
     */
    public List<PhotoView> photoViews = new ArrayList<>();
    public TextView tv_pic_num;

    /**
     * These static methods take the activity as a parameter and expose its state and several of
     * its actions; setCurrentPage stores the page and returns it.
     */
    public static int getCurrentPage(SubmitFeedActivity activity) {
        return activity.currentPage;
    }

    public static int setCurrentPage(SubmitFeedActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    public static List<PhotoView> getPhotoViews(SubmitFeedActivity activity) {
        return activity.photoViews;
    }

    public static PhotoViewAdapter getAdapter(SubmitFeedActivity activity) {
        return activity.adapter;
    }

    public static List<ImageItem> getUploadItems(SubmitFeedActivity activity) {
        return activity.uploadItems;
    }

    public static AlertDialog getDialog(SubmitFeedActivity activity) {
        return activity.dialog;
    }

    public static void accessRequestStoragePermission(SubmitFeedActivity activity) {
        activity.requestStoragePermission();
    }

    public static void accessRequestCameraPermission(SubmitFeedActivity activity) {
        activity.requestCameraPermission();
    }

    public static void accessSubmitFeedback(SubmitFeedActivity activity) {
        activity.submitFeedback();
    }

    public static void accessShowPhotoSourceDialog(SubmitFeedActivity activity) {
        activity.showPhotoSourceDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_feedback;
    }

    @Override
    public void initListeners() {
        // Every call here dereferences a bound view field, so the views must already be bound when
        // this runs.
        topbar.setLeftOnClickListener(new SubmitFeedBackListener(this));
        topbar.setRightOnClickListener(new SubmitFeedSendClickListener(this));
        ivAdd.setOnClickListener(new SubmitFeedAddPhotoClickListener(this));
        editFeedback.addTextChangedListener(new FeedbackTextWatcher(this));
        rlPhoto.setOnClickListener(new SubmitFeedHidePhotoListener(this));
        vpPhotos.addOnPageChangeListener(new SubmitFeedPageListener(this));
        btnRemove.setOnClickListener(new RemovePhotoClickListener(this));

    }

    /**
     * 拍照或相册选取的图片先压缩再上传，上传进度通过 uiProgressRequestListener 回调
     */
    public final void uploadImage(ImageItem item, ProgressRequestListener uiProgressRequestListener) {
        HashMap<String, RequestBody> fileBodyMap = new HashMap<>();
        File file = new File(imagePath);
        // Camera shots are compressed with true and gallery picks with false. Any other value,
        // such as the initial 0, uploads the file at imagePath as it is.
        if (requestCode == TAKE_PHOTO_REQUEST_CODE) {
            file = AppImageLoader.getInstance().compressToFile(true, photoDir, item.path);
        } else if (requestCode == PICK_PHOTO_REQUEST_CODE) {
            file = AppImageLoader.getInstance().compressToFile(false, photoDir, item.path);
        }
        // The file is sent as multipart form data, and the map key puts a filename attribute after
        // the part name, so a file named photo.jpg gives the key file"; filename="photo.jpg.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        fileBodyMap.put("file\"; filename=\"" + file.getName(), fileBody);
        // The upload runs asynchronously through a service built around the progress listener, and
        // ImageUploadCallback is given this item along with the response.
        ProgressServiceFactory.createReqeustService(APIService.class, uiProgressRequestListener).postImageUpload(2, fileBodyMap)
                .enqueue(new ImageUploadCallback(this, item));
    }

    /**
     * Validates the form and then posts it; each failed check shows a toast and returns without
     * sending anything.
     */
    public final void submitFeedback() {
        String title = editFeedback.getText().toString();
        if (title == null || title.length() == 0) {
            Toast.makeText(this, "请输入您的问题描述", Toast.LENGTH_SHORT).show();
            return;
        }

        String qq = etQq.getText().toString();
        // The QQ field is optional, but a non-empty value needs 5 to 15 digits with no leading
        // zero, so 12345 passes while 01234 and 1234 fail.
        if (!TextUtils.isEmpty(qq) && !qq.matches("[1-9][0-9]{4,14}")) {
            Toast.makeText(this, "请输入正确的QQ号码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each url is appended with a trailing comma, so urls a and b give "a,b," and then "a,b"
        // after the trim below; with no photos the string stays empty.
        String images = "";
        if (uploadItems.size() > 0) {
            for (ImageItem item : uploadItems) {
                // A single photo without a url blocks the whole submission, so nothing is sent
                // while any upload is still pending.
                if (item.url == null) {
                    Toast.makeText(this, "请耐心等待图片上传完成后再提交", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    images = images + item.url + ",";
                }
            }
        }
        // 去掉最后一个","
        if (images != null && images.length() != 0) {
            images = images.substring(0, images.length() - 1);
        }
        // The posted text holds the description, a source line, the device info string and the QQ
        // number, which is empty when none was entered.
        apiService.postSubmitFeedActivity(title + "\n " + "来源:android " + "\n" + getDeviceInfo().toString() + " QQ: " + qq, "1", images)
                .enqueue(new SubmitFeedbackCallback(this));
    }

    /**
     * Builds one line of model, SDK level, OS release and app version, separated by commas; the
     * version part is empty when it could not be read.
     */
    public final String getDeviceInfo() {
        String info = "";
        info += ("手机型号:" + android.os.Build.MODEL);
        info += (",SDK版本:" + android.os.Build.VERSION.SDK_INT);
        info += (",系统版本:" + android.os.Build.VERSION.RELEASE);
        info += (",软件版本:" + getAppVersion(this));

        return info;
    }


    public final void openGallery() {
        // API 19 and above use ACTION_OPEN_DOCUMENT, older versions use ACTION_PICK, and
        // ImagePickerCompat can override both with ACTION_GET_CONTENT.
        String action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? Intent.ACTION_OPEN_DOCUMENT : Intent.ACTION_PICK;
        Intent pickImage = new Intent(action);
        if (ImagePickerCompat.needsGetContent()) {
            pickImage = new Intent(Intent.ACTION_GET_CONTENT);
        }
        // Data and type are set after the optional swap, so the image filter is on whichever
        // intent is finally used.
        pickImage.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // If no app can handle the intent, nothing happens and the user gets no message.
        if (pickImage.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pickImage, PICK_PHOTO_REQUEST_CODE);
        }
    }

    /**
     * Creates photoDir if needed and records the target file in imagePath before the camera
     * starts, because the camera branch of onActivityResult reads the path from that field and not
     * from the returned Intent.
     */
    public final void launchCamera() {
        File dir = new File(photoDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, AppConfig.PHOTO_FILE_NAME);
        imagePath = file.getAbsolutePath();
        AppConfig.takePhoto(this, file, TAKE_PHOTO_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The source sheet is closed on every result, cancelled ones included.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Without mounted external storage, the result is dropped for both request codes.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(context, "SD卡不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                // A cancelled capture adds nothing, although imagePath still points at the file
                // chosen in launchCamera.
                if (resultCode == RESULT_OK) {
                    this.requestCode = TAKE_PHOTO_REQUEST_CODE;
                    addPhotoThumbnail();
                }
                break;
            case PICK_PHOTO_REQUEST_CODE:
                // Make sure the request was successful
                if (data != null && resultCode == RESULT_OK) {
                    // The gallery Uri is turned into a file path because the thumbnail load, the
                    // bitmap decode and the upload all read imagePath.
                    this.requestCode = PICK_PHOTO_REQUEST_CODE;
                    Uri uri = data.getData();
                    Log.e("TAG", "uri" + uri);

                    imagePath = AppConfig.getPathFromUri(context, uri);
                    addPhotoThumbnail();
                }
                break;
        }
    }

    public final void addPhotoThumbnail() {
        // Needs imagePath set first; the thumbnail cell, the pager page, the ImageItem and the
        // upload all take their file from it.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_deleteable_image, null, false);
        ImageView delete = view.findViewById(R.id.item_iv_delete);
        ImageView thumbnail = view.findViewById(R.id.item_iv_image);
        ProgressBar progressBar = view.findViewById(R.id.item_progress);
        final RelativeLayout rlProgress = view.findViewById(R.id.rl_progress);

        // The thumbnail is 45dp square with a 7dp gap on its right, and the same pixel size goes
        // to the rounded image loader.
        int px = DensityUtil.dp2px(context, 45);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px, px);
        params.setMargins(0, 0, DensityUtil.dp2px(context, 7), 0);
        view.setLayoutParams(params);

        // 加载缩略图
        imageLoader.loadFileRounded(imagePath, thumbnail, px, px, 15);

        if (llIvs.getVisibility() == View.GONE) {
            llIvs.setVisibility(View.VISIBLE);
        }
        // 同时加入两个控件
        llIvs.addView(view);
        // The PhotoView is built before the ImageItem because the item keeps a reference to it.
        PhotoView photoView = createPhotoView();
        final ImageItem item = new ImageItem(view, photoView, imagePath);
        uploadItems.add(item);
        // 点击小图
        thumbnail.setOnClickListener(new SubmitFeedPhotoClickListener(this, item, photoView));
        photoView.setOnClickListener(new PhotoClickListener(this, photoView));
        // 删除小图
        delete.setOnClickListener(new SubmitFeedPhotoRemoveListener(this, view, photoView, item));

        // The progress listener holds this cell's progress bar, its overlay and its delete button,
        // and is passed to uploadImage below.
        SubmitFeedProgressListener progressListener = new SubmitFeedProgressListener(this, progressBar, rlProgress, delete);
        // With three or more thumbnails the add button is hidden, so that button allows at most
        // three photos.
        if (llIvs.getChildCount() >= 3) {
            ivAdd.setVisibility(View.GONE);
        }

        uploadImage(item, progressListener);
    }

    /**
     * Decodes the whole file at imagePath into the page, appends the page and notifies the
     * adapter, so the adapter from initViews must already exist.
     */
    public final PhotoView createPhotoView() {
        PhotoView photoView = new PhotoView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        photoView.enable();
        photoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        photoView.setImageDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(imagePath)));
        photoViews.add(photoView);
        adapter.notifyDataSetChanged();
        return photoView;
    }

    @Override
    public void onBackPressed() {
        // A visible photo overlay is closed first; only when it is hidden does back ask before
        // discarding typed text or photos, or leave at once when both are empty.
        if (rlPhoto.getVisibility() == View.GONE) {
            if (editFeedback.getText().length() > 0 || uploadItems.size() > 0) {
                // 弹出对话框提示用户要放弃编辑了
                MyDailogBuilder builder = new MyDailogBuilder(context);
                builder.setMessage("确定要退出此次编辑吗？");
                builder.setPositiveButton("确定", new SubmitFeedDiscardConfirmListener(this));
                builder.addCancelButton();
                builder.create();
                builder.show();
            } else {
                super.onBackPressed();
            }
        } else {
            rlPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // A path in the imgPathName extra is attached before photoDir is set; because requestCode
        // is still 0 at that point, uploadImage sends the file uncompressed and never reads
        // photoDir.
        String path = getIntent().getStringExtra("imgPathName");
        if (path != null) {
            imagePath = path;
            addPhotoThumbnail();
        }
        photoDir = AppConfig.getPhotoDir();
        File dir = new File(photoDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void initViews() {
        // The adapter wraps the photoViews list itself, so createPhotoView only has to append and
        // notify.
        adapter = new PhotoViewAdapter(photoViews);
        vpPhotos.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are forwarded with their request code to PermissionHelper.
        PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestCameraPermission() {
        PermissionHelper.requestCameraPermission(this);
    }

    public void takePhotoAfterPermission() {
        launchCamera();
    }

    public void openGalleryAfterPermission() {
        openGallery();
    }

    /**
     * Both buttons get listeners that hold the pending PermissionRequest.
     */
    public void showCameraPermissionRationale(final PermissionRequest request) {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("开启摄像头及读写图片权限，允许拍摄照片并读写");
        builder.setPositiveButton("开启", new SubmitFeedPermissionConfirmListener(this, request));
        builder.setNegativeButton("拒绝", new SubmitFeedPermissionDenyListener(this, request));
        builder.create();
        builder.show();
    }

    public void showAlbumPermissionRationale(final PermissionRequest request) {
        MyDailogBuilder builder = new MyDailogBuilder(context);
        builder.setTitle("温馨提示");
        builder.setMessage("开启相册权限，允许访问设备上的照片及文件");
        builder.setPositiveButton("开启", new SubmitFeedConfirmListener(this, request));
        builder.setNegativeButton("拒绝", new SubmitFeedDialogListener(this, request));
        builder.create();
        builder.show();
    }

    /**
     * The single button's listener receives only the activity, with no pending request.
     */
    public void showCameraDeniedDialog() {
        MyDailogBuilder myDailogBuilder = new MyDailogBuilder(context);
        myDailogBuilder.setTitle("温馨提示");
        myDailogBuilder.setMessage("相机及读写图片权限被拒绝，请前往设置页面手动为硬笔书法入门开启权限。");
        myDailogBuilder.setPositiveButton("去开启", new SubmitFeedAppSettingsDialogListener(this));
        myDailogBuilder.create();
        myDailogBuilder.show();
    }

    public void showAlbumDeniedDialog() {
        MyDailogBuilder myDailogBuilder = new MyDailogBuilder(context);
        myDailogBuilder.setTitle("温馨提示");
        myDailogBuilder.setMessage("请手动开启相册权限，允许访问设备上的照片及文件。");
        myDailogBuilder.setPositiveButton("去开启", new SubmitFeedPermissionListener(this));
        myDailogBuilder.create();
        myDailogBuilder.show();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestStoragePermission() {
        PermissionHelper.requestStoragePermission(this);
    }

    /**
     * Looks up versionName for this app's package through the given context's PackageManager, and
     * returns an empty string if the lookup throws or the name is empty.
     */
    public final String getAppVersion(Context mContext) {
        String version = "";
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            version = info.versionName;
            if (TextUtils.isEmpty(version)) {
                version = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Shows the camera, gallery and cancel sheet at full width along the bottom and keeps it in
     * dialog so onActivityResult can close it; the buttons are found in the inflated layout after
     * show.
     */
    public final void showPhotoSourceDialog() {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_photo, null, false);

        MyDailogBuilder dailogBuilder = new MyDailogBuilder(context);
        dailogBuilder.setView(layout, true);
        dailogBuilder.setWidthRatio(1f);
        dailogBuilder.setGravity(Gravity.BOTTOM);
        dailogBuilder.create();
        dialog = dailogBuilder.show();

        TextView shotBtn = layout.findViewById(R.id.dialog_tv_shot);
        TextView photoBtn = layout.findViewById(R.id.dialog_tv_photo);
        TextView cancleBtn = layout.findViewById(R.id.dialog_tv_cancle);

        cancleBtn.setOnClickListener(new SubmitFeedCancelListener(this));
        shotBtn.setOnClickListener(new SubmitFeedCameraClickListener(this));
        photoBtn.setOnClickListener(new SubmitFeedClickListener(this));
    }

    /**
     * One attached photo: view is its thumbnail cell, photoView is its pager page, path is the
     * local file and url is the uploaded address, which stays null until assigned and is checked
     * by submitFeedback.
     */
    public class ImageItem {
        public View view;
        public PhotoView photoView;
        public String path;
        public String url;

        public ImageItem(View view, PhotoView photoView, String path) {
            this.view = view;
            this.photoView = photoView;
            this.path = path;
        }
    }
}
