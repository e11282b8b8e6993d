package app.image;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class FileSaveTarget extends SimpleTarget<byte[]> {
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
    public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
        ImageLoader2.saveBytes(loader, fileName, resource);
    }
}
