/*
 * Carries one image String, read through its getter or the public field.
 */
package com.obvimex.libhttp.model;

public class ImageUploadData {
    public String image;

    public String getImage() {
        return image;
    }

}
