/*
 * Umeng push callback for an addAlias call made during third-party login. It only logs the success
 * flag, the message and the alias it was created with.
 */
package app.listeners;

import android.util.Log;

import com.umeng.message.UTrack;

public class ThirdPartyLoginAddAliasCallback implements UTrack.ICallBack{
    public final OneClickOpenIdLoginCallback owner;
    public final String alias;

    public ThirdPartyLoginAddAliasCallback(OneClickOpenIdLoginCallback owner, String alias) {
        this.owner = owner;
        this.alias = alias;
    }

    @Override
    public void onMessage(boolean b, String s) {
        Log.i("addAlias", s + "---" + b + "---" + alias);
    }
}
