/*
 * Wraps an OkHttp ResponseBody so that reading it reports progress. Content type and length pass
 * straight through. source() hands out a buffered source whose reads add to a running byte total
 * and call the listener with that total, the content length and a done flag.
 */
package com.obvimex.libhttp.progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

public class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;
    public final ProgressResponseListener progressListener;
    /**
     * Created on the first source() call and reused afterwards, so all readers share one stream
     * and one running total.
     */
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    // Wraps the source so every read reports the accumulated byte count to the listener
    private Source source(Source source) {
        return new ForwardingSource(source) {
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream read returns -1, and adding 0 then keeps the total unchanged.
                // Example: a 1000-byte body read as 600, then 400, then the end gives the calls
                // (600, 1000, false), (1000, 1000, false) and (1000, 1000, true).
                totalBytesRead += (bytesRead != -1) ? bytesRead : 0;
                if (progressListener != null) {
                    // The length is passed as the wrapped body reports it, so it is -1 when that
                    // length is unknown.
                    progressListener.onResponseProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
