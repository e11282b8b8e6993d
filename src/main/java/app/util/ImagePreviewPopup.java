/*
 * Shows an image file in a draggable PopupWindow with close and feedback buttons, and closes it by
 * itself after 3 seconds. The constructor inflates the layout, creates the popup and wires
 * PopupDragListener, PopupDismissClickListener and SubmitFeedClickListener, which reach back
 * through the static getters. The dismiss message goes to PopupDismissHandler and is queued in
 * initViews, so the countdown starts at construction. PopupDragListener removes the message while
 * dragging and queues it again on release.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.valrira.hpcalligraphy.R;

import util.AppConfig;

import java.io.File;
import java.io.IOException;

public class ImagePreviewPopup {

    public View contentView;
    //预览Popup
    public PopupWindow popup;
    //用于使PopupWindow消失的Handler对象
    public Handler handler = new PopupDismissHandler(this);

    public Activity activity;

    /**
     * Path from the last showImage call, which the feedback button passes on.
     */
    public String imagePath;


    //构造方法，创建预览图片的Popup
    public ImagePreviewPopup(final Activity activity) {
        //设置图片预览Popup以及其中的组件的内容
        this.activity = activity;
        this.contentView = LayoutInflater.from(this.activity)
                .inflate(R.layout.image_preview_layout, null, false);
        //创建用于预览图片的popup
        this.popup = new PopupWindow(this.contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Runs after contentView and popup exist, because the listeners it creates read them.
        initViews();
    }


    /**
     * 显示图片的popup
     * @param image
     */
    public void showImage(String image) {
        this.imagePath = image;
        ImageView imageView = contentView.findViewById(R.id.iv_preview);

        // AppConfig turns the file into a Uri, and MediaStore decodes it into a full-size bitmap.
        Uri imageUri = AppConfig.getUriForFile(activity,new File(image));
        Bitmap bm = null;
        try {
            bm = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // The height follows the bitmap's aspect ratio at the layout's width; a width of 600
            // and a 1000x500 bitmap give 300.
            params.height = (int) (params.width * ((float) bm.getHeight() / (float) bm.getWidth()));
            imageView.setLayoutParams(params);
            imageView.setImageBitmap(bm);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Shown at the top-left of the activity window, even when the bitmap failed to load.
        this.popup.showAtLocation(this.activity.getWindow().getDecorView(),
                Gravity.TOP | Gravity.START, 0, 0);
    }


    /* 初始化PopupWindow所包含的View组件
     */
    public final void initViews() {
        Button closePopup = this.contentView.findViewById(R.id.btn_close_popup);
        Button openFeedback = this.contentView.findViewById(R.id.btn_open_feedback);
        //获得状态栏的高度
        final int statusBarHeight = StatusBarUtils.getStatusBarHeight((Context) this.activity);
        //为预览图片Popup添加OnTouchListener事件 实现Popup的拖动
        this.contentView.setOnTouchListener(new PopupDragListener(this, statusBarHeight));
        //为“关闭”按钮设置点击监听器
        closePopup.setOnClickListener(new PopupDismissClickListener(this));
        //为“提交意见和反馈”按钮添加点击监听器
        openFeedback.setOnClickListener(new SubmitFeedClickListener(this));
        // 3秒后发送空消息，关闭该PopupWindow
        this.handler.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Static accessors that the listener and handler classes use to reach this popup's state.
     */
    public static PopupWindow getPopup(ImagePreviewPopup imagePreviewPopup) {
        return imagePreviewPopup.popup;
    }


    public static Activity getActivity(ImagePreviewPopup imagePreviewPopup) {
        return imagePreviewPopup.activity;
    }


    public static Handler getHandler(ImagePreviewPopup imagePreviewPopup) {
        return imagePreviewPopup.handler;
    }

    public static String getImagePath(ImagePreviewPopup imagePreviewPopup) {
        return imagePreviewPopup.imagePath;
    }
}
