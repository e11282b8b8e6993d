/*
 * Glide target that receives an image as raw bytes and passes them, with its stored file name, to
 * AppImageLoader.saveBytes for its loader, which does the writing.
 */
package app.image;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class FileSaveTarget extends SimpleTarget<byte[]> {
    public final AppImageLoader loader;
    public final String fileName;

    public FileSaveTarget(AppImageLoader loader, String fileName) {
        this.loader = loader;
        this.fileName = fileName;
    }

    @Override
    public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
        AppImageLoader.saveBytes(loader, fileName, resource);
    }
}
