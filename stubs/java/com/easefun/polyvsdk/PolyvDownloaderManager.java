// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvDownload 2.15.2): keeps one
// downloader per vid and bit rate.
package com.easefun.polyvsdk;

import java.util.HashMap;
import java.util.Map;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> downloaders = new HashMap<>();

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitRate) {
        String key = vid + "_" + bitRate;
        PolyvDownloader downloader = downloaders.get(key);
        if (downloader == null) {
            downloader = new PolyvDownloader(vid, bitRate);
            downloaders.put(key, downloader);
        }
        return downloader;
    }

    /** Stops and forgets the downloader of vid and bit rate; null when there was none. */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitRate) {
        PolyvDownloader downloader = downloaders.remove(vid + "_" + bitRate);
        if (downloader != null) {
            downloader.stop();
        }
        return downloader;
    }
}
