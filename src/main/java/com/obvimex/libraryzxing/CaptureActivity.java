package com.obvimex.libraryzxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import camera.CameraManager;

import com.obvimex.libraryzxing.view.ViewfinderView;

/**
 * The QR / card scanner. Callers start it for a result and read the code from the "ScanResult"
 * extra. The screen shows the preview area with the scan frame; the camera's decoded text reaches
 * handleResult. Back returns RESULT_CANCELED with no data.
 */
public class CaptureActivity extends Activity {

    public static final String EXTRA_RESULT = "ScanResult";

    public ImageView backButton;
    public ViewfinderView viewfinderView;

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

        backButton.setOnClickListener(new CaptureBackClickListener(this));
    }

    /** A decoded code: hands it back to the caller as "ScanResult". */
    public void handleResult(String code) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, code.trim());
        setResult(RESULT_OK, data);
        finish();
    }
}
