// Stand-in for the Umeng share / social login SDK (com.umeng.socialize, not served by any registry): the common part of shared media.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public String mText;
    public String mTitle;
    public String mDescription;
    public UMImage mThumb;

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }
}
