/*
 * Receives running byte counts from ProgressRequestBody; done is true once the count equals the
 * length.
 */
package com.obvimex.libhttp.progress;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
