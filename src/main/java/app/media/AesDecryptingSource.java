/*
 * Decrypts bytes from an upstream DataSource with AES in CBC mode using the key and IV given at
 * construction. open builds and initialises a fresh Cipher, then wraps the upstream, read through
 * a DataSourceInputStream for the given DataSpec, in a CipherInputStream that read pulls decrypted
 * bytes from. open must be called before read. close drops that stream and closes the upstream.
 */
package app.media;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import datasource.DataSource;
import datasource.DataSourceInputStream;
import datasource.DataSpec;
import util.Assertions;

public final class AesDecryptingSource implements DataSource {

    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;

    public CipherInputStream cipherStream;

    public AesDecryptingSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            // Lookup and init failures are checked exceptions that open does not declare, so they
            // are rethrown unchecked; a bad key length or IV surfaces as a RuntimeException.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }

        // Nothing is decrypted here; the cipher stream pulls and decrypts upstream bytes only as
        // read asks for them.
        cipherStream = new CipherInputStream(new DataSourceInputStream(upstream, dataSpec), cipher);
        // length is not known in advance
        return -1L;
    }

    @Override
    public void close() throws IOException {
        // Clearing the stream makes any read after close fail the state check until open is called
        // again.
        cipherStream = null;
        upstream.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        Assertions.checkState(cipherStream != null);
        int bytesRead = cipherStream.read(buffer, offset, readLength);
        // Any negative count from the cipher stream is reported as -1, the end-of-input value.
        return bytesRead < 0 ? -1 : bytesRead;
    }

}
