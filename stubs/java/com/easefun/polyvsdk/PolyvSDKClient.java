// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvPlayer 2.15.2): the client singleton,
// here only keeping the download folder.
package com.easefun.polyvsdk;

import java.io.File;

public class PolyvSDKClient {
    private static PolyvSDKClient instance;
    private File downloadDir;

    public static synchronized PolyvSDKClient getInstance() {
        if (instance == null) {
            instance = new PolyvSDKClient();
        }
        return instance;
    }

    /** The folder downloads go to; null until setDownloadDir is called. */
    public File getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(File downloadDir) {
        this.downloadDir = downloadDir;
    }
}
