// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvDownload 2.15.2): download progress.
package com.easefun.polyvsdk;

public interface PolyvDownloadProgressListener {
    void onDownload(long current, long total);

    void onDownloadSuccess();

    void onDownloadFail(PolyvDownloaderErrorReason errorReason);
}
