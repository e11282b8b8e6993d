package app.listener;

import com.google.gson.reflect.TypeToken;
import com.obvimex.libhttp.model.QrCodeVideoListData;

import java.util.List;

/**
 * Only its type argument List<QrCodeVideoListData> matters; QrCodeFetchThread creates one when
 * parsing the list.
 */
public class QrCodeVideoListCallback extends TypeToken<List<QrCodeVideoListData>> {
    public final QrCodeFetchThread parent;
    public QrCodeVideoListCallback(QrCodeFetchThread qrCodeFetchThread) {
        this.parent = qrCodeFetchThread;
    }
}
