/*
 * Subclassing TypeToken gives Gson the full generic type List<QrCodeVideoListData>; the parent
 * thread is only stored.
 */
package app.listener;

import com.google.gson.reflect.TypeToken;
import com.obvimex.libhttp.model.QrCodeVideoListData;

import java.util.List;

public class QrCodeVideoListTypeToken extends TypeToken<List<QrCodeVideoListData>> {
    public final QrCodeFetchThread parent;
    public QrCodeVideoListTypeToken(QrCodeFetchThread qrCodeFetchThread) {
        this.parent = qrCodeFetchThread;
    }
}
