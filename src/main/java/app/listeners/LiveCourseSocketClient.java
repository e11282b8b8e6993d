/*
 * WebSocket client for the live course center. It forwards each text frame to the activity's
 * handler as message 1. On close, it queues message 0 three seconds later if the activity still
 * holds a chat client. Opening does nothing, and errors are only logged.
 */
package app.listeners;

import android.os.Message;
import android.util.Log;

import com.valrira.hpcalligraphy.activity.LiveCourseCenterActivity;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class LiveCourseSocketClient extends WebSocketClient {
    public final LiveCourseCenterActivity activity;

    public LiveCourseSocketClient(LiveCourseCenterActivity activity, URI serverUri) {
        super(serverUri);
        this.activity = activity;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onMessage(String message) {
        Log.i("LiveCourseCenterActivity", message);
        // The message comes from Android's pool, and the raw frame string is carried in obj.
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = message;
        LiveCourseCenterActivity.getHandler(activity).sendMessage(msg);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Once the activity's chat client is null, closing queues no delayed message.
        if (LiveCourseCenterActivity.getChatClient(activity) != null) {
            Message msg = Message.obtain();
            msg.what = 0;
            LiveCourseCenterActivity.getHandler(activity).sendMessageDelayed(msg, 3000);
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.e("LiveCourseCenterActivity", ex.toString());
    }
}
