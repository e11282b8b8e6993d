/*
 * Holds the fields of an app-info response and turns the inherited success flag and message into a
 * status code. It also supplies defaults for a missing count and for the extra field.
 */
package app.model2;

import util.StringUtils;

public class AppInfo extends AppInfoBaseResponse {
    public String liveFlag;
    public String token;
    public String userId;
    public String appKey;
    public String appSecret;
    public String deviceId;
    public String count;
    public String channel;
    public String extra = "";

    public boolean isLive() {
        return "1".equals(liveFlag);
    }

    public String getCount() {
        return count == null ? "0" : count;
    }

    //检查状态
    public int checkStatus() {
        // Returns 1 only on success with a non-empty appKey, and 3 when a failure's message is
        // exactly APPKEY_ERROR. It returns 2 both for success without a key and for any other
        // failure.
        if (success) {
            if (StringUtils.isEmpty(appKey)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            if ("APPKEY_ERROR".equals(message)) {
                //appkey错误
                return 3;
            } else {
                //其它错误
                return 2;
            }
        }
    }
}
