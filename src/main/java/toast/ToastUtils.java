package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast; a new message replaces the one still on screen.
 */
public class ToastUtils {
    public static Toast toast;

    public static void show(Context context, CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.show();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        show(context, text, duration);
    }
}
