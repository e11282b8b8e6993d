/*
 * Passes the content type and length straight through from the wrapped body. At write time it
 * routes the bytes through CountingSink, so the listener hears about each chunk. writeTo puts a
 * buffered sink over the counter, lets the wrapped body write into it, then flushes before
 * returning.
 */
package com.obvimex.libhttp.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body so every write reports the bytes written so far to the listener.
 */
public class ProgressRequestBody extends RequestBody {
    public final RequestBody requestBody;
    public final ProgressRequestListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(bufferedSink);
        // Without this flush, the tail of the body could stay in the buffer, and the counter would
        // fall short of the length.
        bufferedSink.flush();
    }

    public class CountingSink extends ForwardingSink {
        public long bytesWritten;
        public long contentLength = -1L;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // The length is read once, on the first write, from the outer body; -1 here means "not
            // yet read". If contentLength() itself returns -1 for an unknown size, it is read
            // again on every write and done stays false.
            if (contentLength == -1L) {
                contentLength = contentLength();
            }
            bytesWritten += byteCount;
            if (progressListener != null) {
                // Example: a 1000-byte body written as 600 then 400 bytes gives the calls (600,
                // 1000, false) and then (1000, 1000, true).
                progressListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
            }
        }
    }
}
