package datasource;

import java.io.IOException;

/**
 * A source of bytes read in order: open, read until -1, close.
 */
public interface DataSource {

    /** Opens the source for the data the spec names; returns its length, or -1 when unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to readLength bytes into buffer at offset; returns the count, or -1 at the end. */
    int read(byte[] buffer, int offset, int readLength) throws IOException;

    void close() throws IOException;
}
