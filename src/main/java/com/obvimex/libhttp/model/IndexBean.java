/*
 * Holds one payload as public fields with matching getters and setters: a LastVideoSeeData entry,
 * two int flags, an untyped purse value, and four lists of ads, IndexItemBean entries and
 * articles. No method checks or copies anything. Each getter returns the stored reference and each
 * setter replaces it, so a list passed in stays shared with the caller. The nested ArticlesBean
 * and AdBean implement Serializable so that the lists holding them can pass through Java
 * serialization with the outer bean.
 */
package com.obvimex.libhttp.model;

import java.io.Serializable;
import java.util.List;

public class IndexBean implements Serializable {

    public LastVideoSeeData last;
    /**
     * is_login and have_class are int, not Integer, so an instance whose flags are never set reads
     * 0 and the getters can never return null.
     */
    public int is_login;
    public int have_class;
    /**
     * Typed as Object, so any value fits. Java serialization of the whole bean throws
     * NotSerializableException if the value stored here is not itself Serializable.
     */
    public Object purse;
    public List<AdBean> ad;
    public List<IndexItemBean> free;
    public List<IndexItemBean> hots;
    public List<IndexItemBean> temai;
    public List<ArticlesBean> articles;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public List<IndexItemBean> getFree() {
        return free;
    }

    public int getHave_class() {
        return have_class;
    }

    public List<IndexItemBean> getHots() {
        return hots;
    }

    public int getIs_login() {
        return is_login;
    }

    public LastVideoSeeData getLast() {
        return last;
    }

    public Object getPurse() {
        return purse;
    }

    public List<IndexItemBean> getTemai() {
        return temai;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public void setFree(List<IndexItemBean> free) {
        this.free = free;
    }

    public void setHave_class(int have_class) {
        this.have_class = have_class;
    }

    public void setHots(List<IndexItemBean> hots) {
        this.hots = hots;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public void setLast(LastVideoSeeData last) {
        this.last = last;
    }

    public void setPurse(Object purse) {
        this.purse = purse;
    }

    public void setTemai(List<IndexItemBean> temai) {
        this.temai = temai;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields print as "null". Each list
        // prints through its own toString, and ArticlesBean and AdBean declare no toString, so
        // their entries appear in Object's default class-and-hash form.
        return "IndexBean{" +
                "last=" + last +
                ", is_login=" + is_login +
                ", have_class=" + have_class +
                ", purse=" + purse +
                ", ad=" + ad +
                ", free=" + free +
                ", hots=" + hots +
                ", temai=" + temai +
                ", articles=" + articles +
                '}';
    }

    /**
     * Seven String fields, all null until set. No method here parses create_time or checks url, so
     * both keep exactly the text they were given.
     */
    public static class ArticlesBean implements Serializable{

        public String action;
        public String url;
        public String create_time;
        public String title;
        public String id;
        public String label;
        public String device;

        public String getAction() {
            return action;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDevice() {
            return device;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The only nested type here whose instance starts with a non-null field: resId begins at -1
     * while type, id, url and img start null.
     */
    public static class AdBean implements Serializable{
        /**
         * Boxed Integer starting at -1. setResId can store null, and getResId then returns null;
         * unboxing that into an int throws NullPointerException.
         */
        public Integer resId = -1;
        public String type;
        public String id;
        public String url;
        public String img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public Integer getResId() {
            return resId;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setResId(Integer resId) {
            this.resId = resId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
