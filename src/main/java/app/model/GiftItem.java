/*
 * Plain mutable holder with no validation. Several accessors share one field, so the setter that
 * runs last wins: setImageUrl, setImage and setImageSmall all write imageUrl, and setFavourite and
 * setFavorite both write favourite. getPid, getGiftId and getId all read pid.
 */
package app.model;

/**
 * A credits-store gift in a list: product id, title, price, image, favourite flag and state.
 */
public class GiftItem {
    public String imageUrl;
    public String title;
    public String subtitle;
    /**
     * Written only by setState.
     */
    public int status;
    /**
     * No setter writes type, so it stays 0 unless the public field is assigned directly.
     */
    public int type;
    public String pid;
    /**
     * Starts at 0 until setFavourite or setFavorite is called.
     */
    public int favourite;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public void setFavourite(int favourite) {
        this.favourite = favourite;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The price is what a gift card shows under its title. */
    public void setPrice(String price) {
        this.subtitle = price;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFavorite(int favourite) {
        this.favourite = favourite;
    }

    public void setImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setState(int status) {
        this.status = status;
    }

    public String getGiftId() {
        return pid;
    }

    public int getFavourite() {
        return favourite;
    }

    public void setImageSmall(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return pid;
    }
}
