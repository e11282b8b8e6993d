// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvDownload 2.15.2): why a download failed.
package com.easefun.polyvsdk;

public class PolyvDownloaderErrorReason {
    private final ErrorType type;
    private final Throwable cause;

    public PolyvDownloaderErrorReason(ErrorType type, Throwable cause) {
        this.type = type;
        this.cause = cause;
    }

    public ErrorType getType() {
        return type;
    }

    public Throwable getCause() {
        return cause;
    }

    public enum ErrorType {
        VID_IS_NULL, DOWNLOAD_DIR_IS_NUll, CAN_NOT_MKDIR, VIDEO_DOWNLOAD_ERROR
    }
}
