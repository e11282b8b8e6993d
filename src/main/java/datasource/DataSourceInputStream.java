/*
 * Adapts a DataSource to InputStream. The first read opens the source with the stored spec, each
 * read then passes straight through, and close closes the source once. The length returned by open
 * is ignored.
 */
package datasource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a DataSource as an InputStream; the source is opened on the first read and closed with
 * the stream.
 */
public final class DataSourceInputStream extends InputStream {

    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final byte[] singleByte = new byte[1];
    public boolean opened;
    public boolean closed;

    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    public void open() throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int n = read(singleByte, 0, 1);
        // The shared one-byte buffer is masked to 0..255, so a 0xFF byte returns 255 and cannot be
        // mistaken for the end-of-stream value -1.
        return n == -1 ? -1 : singleByte[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Once closed, the stream refuses all reads instead of reopening the source.
        if (closed) {
            throw new IOException("stream closed");
        }
        open();
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }
}
