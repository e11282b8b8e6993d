package app.image;

import Ka.c_2;
import La.g_2;

public class FileSaveTarget extends g_2<byte[]> {
    public final ImageLoader2 loader;
    public final String fileName;

    public FileSaveTarget(ImageLoader2 loader, String fileName) {
        this.loader = loader;
        this.fileName = fileName;
    }

    /**
     * Passes the downloaded bytes to the loader, which writes them under fileName in the save
     * folder.
     */
    @Override
    public void a(byte[] resource, c_2<? super byte[]> glideAnimation) {
        ImageLoader2.saveBytes(loader, fileName, resource);
    }
}
