/*
 * Push tracking callback that ignores the result of alias operations.
 */
package app.util;

import com.umeng.message.UTrack;

public final class EmptyPushCallback implements UTrack.ICallBack {
   @Override
   public void onMessage(boolean success, String message) {
   }
}
