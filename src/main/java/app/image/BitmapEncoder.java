/*
 * Compresses a bitmap to JPEG at quality 100 in memory and returns the bytes as a Base64 string,
 * using Base64.DEFAULT, which inserts line breaks. A null bitmap, or an IOException from flush or
 * close, yields null.
 */
package app.image;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapEncoder {

    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = null;
        String result = null;
        if (bitmap != null) {
            try {
                stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                // Reading the bytes after close works because closing a ByteArrayOutputStream
                // keeps its buffer.
                result = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            } finally {
                if (stream != null) {
                    try {
                        stream.flush();
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }
}
