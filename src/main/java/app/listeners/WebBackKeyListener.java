/*
 * Handles the back key for a dialog that holds a web view. Back first steps through the web view's
 * history, and only when there is no history left does it send code 5 to the activity's handler.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.valrira.hpcalligraphy.activity.MainRevisionActivity;

public class WebBackKeyListener implements DialogInterface.OnKeyListener {
    public final MainRevisionActivity activity;
    public final WebView webView;
    public WebBackKeyListener(MainRevisionActivity activity,WebView webView){
        this.activity=activity;
        this.webView=webView;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Acts only on the key release of a back press that was not cancelled, so one press
        // triggers the action once.
        if(i==KeyEvent.KEYCODE_BACK&&keyEvent.getAction()==KeyEvent.ACTION_UP&&!keyEvent.isCanceled()){
            if(this.webView.canGoBack()){
                this.webView.goBack();
                return true;
            }else{
                Message message=new Message();
                message.what=5;
                activity.handler.sendMessage(message);
            }
        }
        // Returning false once the history is exhausted lets the dialog apply its normal back
        // handling as well.
        return false;
    }
}
