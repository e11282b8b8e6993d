package com.obvimex.libraryzxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import camera.CameraManager;

import com.obvimex.libraryzxing.view.ViewfinderView;

/**
 * The QR / card scanner. Callers start it for a result and read the code from the "ScanResult"
 * extra. The screen shows the preview area with the scan frame; where no camera is present the
 * code is typed into the field below it and confirmed. Back returns RESULT_CANCELED with no data.
 */
public class CaptureActivity extends Activity {

    public static final String EXTRA_RESULT = "ScanResult";

    public ImageView backButton;
    public ViewfinderView viewfinderView;
    public EditText codeEdit;
    public TextView confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The viewfinder asks the camera helper for its frame when it draws.
        CameraManager.init(getApplication());
        setContentView(R.layout.activity_capture);
        backButton = (ImageView) findViewById(R.id.btn_back);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        codeEdit = (EditText) findViewById(R.id.et_scan_code);
        confirmButton = (TextView) findViewById(R.id.btn_scan_confirm);

        backButton.setOnClickListener(new CaptureBackClickListener(this));
        confirmButton.setOnClickListener(new CaptureConfirmClickListener(this));
    }

    /** Hands the code back to the caller as "ScanResult". An empty field only shows a toast. */
    public void handleResult(String code) {
        if (code == null || code.trim().length() == 0) {
            Toast.makeText(this, "请输入二维码或卡密内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, code.trim());
        setResult(RESULT_OK, data);
        finish();
    }
}
