/*
 * Handles payment results posted to WebDisActivity's handler as message 1, whose obj is the raw
 * result string. PayResult parses that string, and the code branches on its status. For 9000 it
 * shows success, sets result code 5044 and reloads the web view. For 8000 it says confirmation is
 * pending; anything else reports failure with the result info appended.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.util.PayResult;
import com.valrira.hpcalligraphy.activity.WebDisActivity;

    public class WebPayResultHandler extends Handler {
        public final WebDisActivity activity;

        public WebPayResultHandler(WebDisActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The cast expects senders to put a String in obj; messages with any other
                    // what value are ignored.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResultInfo();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        activity.setResult(5044, new Intent());
                        activity.webView.reload();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "支付失败" + resultInfo, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
