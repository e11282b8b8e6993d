package app.webbridge;

import android.content.Context;
import android.webkit.WebView;

/**
 * a bridge which connects java and js.
 */
public abstract class WebBridgeBase {

    public Context context;
    public WebView webView;

    public WebBridgeBase(Context context, WebView webView){
        this.context = context;
        this.webView = webView;
    }

}
