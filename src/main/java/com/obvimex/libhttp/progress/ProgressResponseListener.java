/*
 * Receives the count of bytes read so far, the total length and a done flag.
 */
package com.obvimex.libhttp.progress;

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
