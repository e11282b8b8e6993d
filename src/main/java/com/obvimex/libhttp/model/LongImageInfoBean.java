/*
 * Bundles an Android Bitmap with an int width and height and a closeHardware flag. All four have
 * setters, so it is filled field by field rather than at construction. closeHardware has no
 * getter, so readers use the public field.
 */
package com.obvimex.libhttp.model;

public class LongImageInfoBean {
    public android.graphics.Bitmap bitmap;
    /**
     * imageWidth and imageHeight are set separately from bitmap, so nothing here keeps them equal
     * to the bitmap's own size.
     */
    public int imageWidth;
    public int imageHeight;
    public boolean closeHardware;

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Stores the given Bitmap reference as is; no copy is made.
     */
    public void setBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setCloseHardware(boolean closeHardware) {
        this.closeHardware = closeHardware;
    }

}
