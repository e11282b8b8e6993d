/*
 * Wraps one android entry. VersionCode is an int, so it can be compared with another int code
 * directly, while versionName and changeLog are strings.
 */
package com.obvimex.libhttp.model;

public class CheckVersionData {
    public AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public static class AndroidBean {
        public int versionCode;
        public String changeLog;
        public String versionName;
        /**
         * Url is returned as stored; nothing here checks it.
         */
        public String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getChangeLog() {
            return changeLog;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUrl() {
            return url;
        }

    }
}
