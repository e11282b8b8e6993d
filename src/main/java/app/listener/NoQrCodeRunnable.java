package app.listener;

import android.widget.Toast;

/**
 * Runs on the UI thread when a scanned address holds no course QR data: tells the user so.
 */
public class NoQrCodeRunnable implements Runnable {
    public final QrCodeFetchThread thread;

    public NoQrCodeRunnable(QrCodeFetchThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        Toast.makeText(thread.fragment.context, "未识别到课程二维码", Toast.LENGTH_SHORT).show();
    }
}
