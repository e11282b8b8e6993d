/*
 * Receives the push SDK's alias-delete result and ignores it, whether the call succeeded or
 * failed.
 */
package app.listeners;

import com.valrira.hpcalligraphy.activity.SettingActivity;

public class SettingPushAliasDeleteCallback implements com.umeng.message.UTrack.ICallBack {
    public final SettingActivity activity;
    public SettingPushAliasDeleteCallback(SettingActivity activity) { this.activity = activity; }
    @Override
    public void onMessage(boolean isSuccess, String message) { }
}
