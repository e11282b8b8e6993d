/*
 * Models a payload whose sections are grouped objects: free bundles chapters, videos and
 * chapter-video entries, and hots bundles chapters and packages. Each field is public and is also
 * reachable through a getter and setter that read or replace the same reference, with no checks or
 * copies. Gson's @SerializedName binds the JSON key package to the packages list, because package
 * is a reserved word in Java and cannot name a field. Field types decide how values are read:
 * buyers is an int in the chapter types but a String in PackageBean and TemaiBean, and resId
 * starts at -1 in PackageBean and AdBean.
 */
package com.obvimex.libhttp.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * This class and all of its nested types implement Serializable, so Java serialization of an
 * instance does not depend on last, free, hots, ad and articles being null, provided the
 * Object-typed fields hold serializable values. Here free and hots are single objects rather than lists, and temai holds
 * TemaiBean, not IndexBean's IndexItemBean. The two home models are therefore not interchangeable.
 */
public class IndexHomeBean implements Serializable {

    /**
     * Typed as this file's LastBean, which carries only the int have, not IndexBean's
     * LastVideoSeeData. The two types cannot be assigned to each other.
     */
    public LastBean last;
    public int is_login;
    public int have_class;
    /**
     * Declared as Object, so any value can be stored. Callers must test its runtime type before
     * casting, and Java serialization of the bean fails if the value is not Serializable.
     */
    public Object purse;
    /**
     * An int with no counterpart in IndexBean. It is 0 on a fresh instance, and getUnread never
     * returns null.
     */
    public int unread;
    public List<AdBean> ad;
    /**
     * A single FreeBean, not a list, and null until set. A caller must check free for null before
     * it reaches the chapters, videos or chapterVideoBeens lists inside it.
     */
    public FreeBean free;
    /**
     * Likewise a single HotsBean, which holds chapters and the list that Gson fills from the JSON
     * key package.
     */
    public HotsBean hots;
    /**
     * A list of TemaiBean, whose buyers field is a String. Code that reads this list cannot reuse
     * logic written for the int buyers of the chapter types without converting the value.
     */
    public List<TemaiBean> temai;
    /**
     * Elements are this file's own ArticlesBean, so an IndexBean article list cannot be set here
     * without copying each entry.
     */
    public List<ArticlesBean> articles;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public FreeBean getFree() {
        return free;
    }

    public int getHave_class() {
        return have_class;
    }

    public HotsBean getHots() {
        return hots;
    }

    public int getIs_login() {
        return is_login;
    }

    public LastBean getLast() {
        return last;
    }

    public Object getPurse() {
        return purse;
    }

    public List<TemaiBean> getTemai() {
        return temai;
    }

    public int getUnread() {
        return unread;
    }

    /**
     * Stores the caller's list reference directly. Later changes to that list show through getAd
     * and the public ad field.
     */
    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public void setFree(FreeBean free) {
        this.free = free;
    }

    public void setHave_class(int have_class) {
        this.have_class = have_class;
    }

    public void setHots(HotsBean hots) {
        this.hots = hots;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public void setLast(LastBean last) {
        this.last = last;
    }

    public void setPurse(Object purse) {
        this.purse = purse;
    }

    public void setTemai(List<TemaiBean> temai) {
        this.temai = temai;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }


    /**
     * Holds one int and nothing else. A fresh instance reads have as 0, which cannot be told apart
     * from an explicit 0 through getHave.
     */
    public static class LastBean implements Serializable {
        public int have;

        public int getHave() {
            return have;
        }

        public void setHave(int have) {
            this.have = have;
        }
    }

    /**
     * Groups three independent lists. No code here links a chapter to its videos by index or id,
     * so each list can be null or of any length on its own.
     */
    public static class FreeBean implements Serializable {
        public List<ChapterVideoBean> chapterVideoBeens;
        public List<ChaptersBean> chapters;
        public List<VideosBean> videos;

        public List<ChapterVideoBean> getChapterVideoBeens() {
            return chapterVideoBeens;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public void setChapterVideoBeens(List<ChapterVideoBean> chapterVideoBeens) {
            this.chapterVideoBeens = chapterVideoBeens;
        }

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        /**
         * Shares every field name with HotsBean.ChaptersBeanX but is a separate type, so code that
         * handles both must be written twice or copy values across. Prices, ids and video totals
         * are Strings, and any arithmetic on them needs the caller to parse them first.
         */
        public static class ChaptersBean implements Serializable {

            public String total_videos;
            public String mid;
            public String img2;
            public String version;
            public String q_num;
            public String yprice;
            public String mprice;
            public String desc;
            /**
             * buyers, posts and have_buy are the only int fields in this type. Each is 0 when
             * unset, while every String field stays null.
             */
            public int buyers;
            public String title;
            public String pic_url;
            public int posts;
            public String price;
            public String id;
            public String y_mprice;
            /**
             * A String, unlike FreeBean.videos, which is a list of VideosBean. The same name
             * carries a different type at each level, so the two are not interchangeable.
             */
            public String videos;
            public String sid;
            public int have_buy;

            public int getBuyers() {
                return buyers;
            }

            public String getDesc() {
                return desc;
            }

            public int getHave_buy() {
                return have_buy;
            }

            public String getId() {
                return id;
            }

            public String getImg2() {
                return img2;
            }

            public String getMid() {
                return mid;
            }

            public String getMprice() {
                return mprice;
            }

            public String getPic_url() {
                return pic_url;
            }

            public int getPosts() {
                return posts;
            }

            public String getPrice() {
                return price;
            }

            public String getQ_num() {
                return q_num;
            }

            public String getSid() {
                return sid;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal_videos() {
                return total_videos;
            }

            public String getVersion() {
                return version;
            }

            public String getVideos() {
                return videos;
            }

            public String getY_mprice() {
                return y_mprice;
            }

            public String getYprice() {
                return yprice;
            }

            public void setBuyers(int buyers) {
                this.buyers = buyers;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHave_buy(int have_buy) {
                this.have_buy = have_buy;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg2(String img2) {
                this.img2 = img2;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setMprice(String mprice) {
                this.mprice = mprice;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setPosts(int posts) {
                this.posts = posts;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setQ_num(String q_num) {
                this.q_num = q_num;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal_videos(String total_videos) {
                this.total_videos = total_videos;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setVideos(String videos) {
                this.videos = videos;
            }

            public void setY_mprice(String y_mprice) {
                this.y_mprice = y_mprice;
            }

            public void setYprice(String yprice) {
                this.yprice = yprice;
            }
        }

        /**
         * Mixes String fields for ids, image and time values with three int flags. A fresh
         * instance therefore has null Strings and 0 ints, and no method here derives one field
         * from another.
         */
        public static class VideosBean implements Serializable {

            /**
             * favourable, have_buy and islearning are int, so getFavourable, getHave_buy and
             * getIslearning return 0 rather than null when nothing was set.
             */
            public int favourable;
            public String img;
            /**
             * timelen and duration are separate Strings. Neither is computed from the other, so
             * they can disagree and each must be set on its own.
             */
            public String timelen;
            public String pl_id;
            public String duration;
            public int have_buy;
            public String cid;
            public int islearning;
            public String id;
            public String title;

            public String getCid() {
                return cid;
            }

            public String getDuration() {
                return duration;
            }

            public int getFavourable() {
                return favourable;
            }

            public int getHave_buy() {
                return have_buy;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getIslearning() {
                return islearning;
            }

            public String getPl_id() {
                return pl_id;
            }

            public String getTimelen() {
                return timelen;
            }

            public String getTitle() {
                return title;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setFavourable(int favourable) {
                this.favourable = favourable;
            }

            public void setHave_buy(int have_buy) {
                this.have_buy = have_buy;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIslearning(int islearning) {
                this.islearning = islearning;
            }

            public void setPl_id(String pl_id) {
                this.pl_id = pl_id;
            }

            public void setTimelen(String timelen) {
                this.timelen = timelen;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Serializable, like the FreeBean that holds it. flag and islearning default to 0 when
         * never assigned.
         */
        public static class ChapterVideoBean implements Serializable {

            /**
             * Carries total_videos and videos as Strings, like ChaptersBean, alongside the
             * per-video duration and pl_id. Both kinds of values sit in one record, and nothing
             * checks that they agree.
             */
            public String duration;
            public int flag;
            public String title;
            public String total_videos;
            public String pl_id;
            public int islearning;
            public String videos;
            public String img;
            public String id;

            public String getDuration() {
                return duration;
            }

            public int getFlag() {
                return flag;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getIslearning() {
                return islearning;
            }

            public String getPl_id() {
                return pl_id;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal_videos() {
                return total_videos;
            }

            public String getVideos() {
                return videos;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIslearning(int islearning) {
                this.islearning = islearning;
            }

            public void setPl_id(String pl_id) {
                this.pl_id = pl_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal_videos(String total_videos) {
                this.total_videos = total_videos;
            }

            public void setVideos(String videos) {
                this.videos = videos;
            }
        }
    }

    public static class HotsBean implements Serializable {
        public List<ChaptersBeanX> chapters;
        /**
         * The JSON key package cannot be used as a Java field name because package is a keyword,
         * so Gson maps it onto packages. Removing the annotation leaves packages unfilled from
         * that key.
         */
        @SerializedName("package")
        public List<PackageBean> packages;

        public List<ChaptersBeanX> getChapters() {
            return chapters;
        }

        public List<PackageBean> getPackages() {
            return packages;
        }

        public void setChapters(List<ChaptersBeanX> chapters) {
            this.chapters = chapters;
        }

        /**
         * Named after the field, not the JSON key, so bean-style code sees the property as
         * packages while Gson reads and writes it as package.
         */
        public void setPackages(List<PackageBean> packages) {
            this.packages = packages;
        }

        /**
         * Same field set and types as FreeBean.ChaptersBean, including int buyers, posts and
         * have_buy. Data taken from hots can only reach code typed for free by copying it field by
         * field.
         */
        public static class ChaptersBeanX implements Serializable {

            public String total_videos;
            public String mid;
            public String img2;
            public String version;
            public String q_num;
            public String yprice;
            public String mprice;
            public String desc;
            public int buyers;
            public String title;
            public String pic_url;
            public int posts;
            public String price;
            public String id;
            public String y_mprice;
            public String videos;
            public String sid;
            public int have_buy;

            public int getBuyers() {
                return buyers;
            }

            public String getDesc() {
                return desc;
            }

            public int getHave_buy() {
                return have_buy;
            }

            public String getId() {
                return id;
            }

            public String getImg2() {
                return img2;
            }

            public String getMid() {
                return mid;
            }

            public String getMprice() {
                return mprice;
            }

            public String getPic_url() {
                return pic_url;
            }

            public int getPosts() {
                return posts;
            }

            public String getPrice() {
                return price;
            }

            public String getQ_num() {
                return q_num;
            }

            public String getSid() {
                return sid;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal_videos() {
                return total_videos;
            }

            public String getVersion() {
                return version;
            }

            public String getVideos() {
                return videos;
            }

            public String getY_mprice() {
                return y_mprice;
            }

            public String getYprice() {
                return yprice;
            }

            public void setBuyers(int buyers) {
                this.buyers = buyers;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHave_buy(int have_buy) {
                this.have_buy = have_buy;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg2(String img2) {
                this.img2 = img2;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setMprice(String mprice) {
                this.mprice = mprice;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public void setPosts(int posts) {
                this.posts = posts;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setQ_num(String q_num) {
                this.q_num = q_num;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTotal_videos(String total_videos) {
                this.total_videos = total_videos;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setVideos(String videos) {
                this.videos = videos;
            }

            public void setY_mprice(String y_mprice) {
                this.y_mprice = y_mprice;
            }

            public void setYprice(String yprice) {
                this.yprice = yprice;
            }
        }

        /**
         * Serializable, like TemaiBean. The accessors also use fields declared further down
         * the class, which Java allows, so moving declarations above or below the methods changes
         * nothing.
         */
        public static class PackageBean implements Serializable {

            /**
             * An int starting at -1, so getResId returns -1 until setResId assigns another value.
             * It can never be null, unlike IndexBean.AdBean's Integer resId.
             */
            public int resId = -1;
            public String isrecom;
            public String cc_id;
            public String sids;
            public String cids;
            public String version;
            public String isdx;
            public String isdel;
            public String yprice;
            /**
             * desc_img, visit and update_time are typed Object, so their runtime type depends on
             * what was stored. Callers must check it before casting.
             */
            public Object desc_img;
            public String user_device;
            /**
             * buyers is a String here, while ChaptersBeanX, which sits in the sibling chapters
             * list, holds it as an int.
             */
            public String buyers;
            public String id;
            public String img;
            public String validitydt;
            public String title;
            public Object visit;
            public String create_time;

            public String getBuyers() {
                return buyers;
            }

            public String getCc_id() {
                return cc_id;
            }

            public String getCids() {
                return cids;
            }

            public String getCreate_time() {
                return create_time;
            }

            public Object getDesc_img() {
                return desc_img;
            }

            /**
             * Returns description, which is declared with the other late fields near the end of
             * the class and starts null like them.
             */
            public String getDescription() {
                return description;
            }

            public String getDisorder() {
                return disorder;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getImg2() {
                return img2;
            }

            public String getImg3() {
                return img3;
            }

            public String getIscustom() {
                return iscustom;
            }

            public String getIsdel() {
                return isdel;
            }

            public String getIsdx() {
                return isdx;
            }

            public String getIsrecom() {
                return isrecom;
            }

            public String getIssale() {
                return issale;
            }

            public String getOnshelf() {
                return onshelf;
            }

            public String getPl_id() {
                return pl_id;
            }

            public String getPrice() {
                return price;
            }

            /**
             * Returns the int field directly, so the result is -1 for a fresh instance and never
             * null.
             */
            public int getResId() {
                return resId;
            }

            public String getSids() {
                return sids;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns Object. Code that expects a time string must check the runtime type, since
             * setUpdate_time accepts any value.
             */
            public Object getUpdate_time() {
                return update_time;
            }

            public String getUser_device() {
                return user_device;
            }

            public String getValidity() {
                return validity;
            }

            public String getValiditydt() {
                return validitydt;
            }

            public String getVersion() {
                return version;
            }

            public Object getVisit() {
                return visit;
            }

            public String getYprice() {
                return yprice;
            }

            public void setBuyers(String buyers) {
                this.buyers = buyers;
            }

            public void setCc_id(String cc_id) {
                this.cc_id = cc_id;
            }

            public void setCids(String cids) {
                this.cids = cids;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDesc_img(Object desc_img) {
                this.desc_img = desc_img;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDisorder(String disorder) {
                this.disorder = disorder;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setImg2(String img2) {
                this.img2 = img2;
            }

            public void setImg3(String img3) {
                this.img3 = img3;
            }

            public void setIscustom(String iscustom) {
                this.iscustom = iscustom;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public void setIsdx(String isdx) {
                this.isdx = isdx;
            }

            public void setIsrecom(String isrecom) {
                this.isrecom = isrecom;
            }

            public void setIssale(String issale) {
                this.issale = issale;
            }

            public void setOnshelf(String onshelf) {
                this.onshelf = onshelf;
            }

            public void setPl_id(String pl_id) {
                this.pl_id = pl_id;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Takes a primitive int, so there is no way to store null here. -1 is only the
             * starting value, and any int, including -1 itself, can be set.
             */
            public void setResId(int resId) {
                this.resId = resId;
            }

            public void setSids(String sids) {
                this.sids = sids;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUpdate_time(Object update_time) {
                this.update_time = update_time;
            }

            public void setUser_device(String user_device) {
                this.user_device = user_device;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }

            public void setValiditydt(String validitydt) {
                this.validitydt = validitydt;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setVisit(Object visit) {
                this.visit = visit;
            }

            public void setYprice(String yprice) {
                this.yprice = yprice;
            }

            public String issale;
            public String pl_id;
            public String img3;
            public String end_time;
            public String start_time;
            public String description;
            public String disorder;
            public String validity;
            /**
             * price, like yprice, is a String. Comparing or adding prices needs parsing by the
             * caller, and a null price stays null.
             */
            public String price;
            public String iscustom;
            public String onshelf;
            public String img2;
            /**
             * Declared Object, matching getUpdate_time and setUpdate_time. Its value must be
             * Serializable for the enclosing bean to pass through Java serialization.
             */
            public Object update_time;
        }
    }

    /**
     * Implements Serializable, like the other nested types here, so a list of it can go through
     * Java serialization without a NotSerializableException.
     */
    public static class TemaiBean  implements Serializable{

        public String total_videos;
        public String mid;
        public String img2;
        public String version;
        public String q_num;
        public String desc;
        public String yprice;
        public String mprice;
        /**
         * A String here, whereas ChaptersBean and ChaptersBeanX hold buyers as int. Code must
         * convert the value before treating TemaiBean entries like chapter entries.
         */
        public String buyers;
        public String title;
        public String pic_url;
        /**
         * posts and have_buy stay int in this type, so they read 0 when unset, while buyers reads
         * null.
         */
        public int posts;
        public String price;
        public String id;
        public String y_mprice;
        public String videos;
        public String sid;
        public int have_buy;

        /**
         * Returns the String field as stored. It may be null and is never parsed to a number here.
         */
        public String getBuyers() {
            return buyers;
        }

        public String getDesc() {
            return desc;
        }

        public int getHave_buy() {
            return have_buy;
        }

        public String getId() {
            return id;
        }

        public String getImg2() {
            return img2;
        }

        public String getMid() {
            return mid;
        }

        public String getMprice() {
            return mprice;
        }

        public String getPic_url() {
            return pic_url;
        }

        public int getPosts() {
            return posts;
        }

        public String getPrice() {
            return price;
        }

        public String getQ_num() {
            return q_num;
        }

        public String getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_videos() {
            return total_videos;
        }

        public String getVersion() {
            return version;
        }

        public String getVideos() {
            return videos;
        }

        public String getY_mprice() {
            return y_mprice;
        }

        public String getYprice() {
            return yprice;
        }

        public void setBuyers(String buyers) {
            this.buyers = buyers;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHave_buy(int have_buy) {
            this.have_buy = have_buy;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setMprice(String mprice) {
            this.mprice = mprice;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public void setPosts(int posts) {
            this.posts = posts;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQ_num(String q_num) {
            this.q_num = q_num;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_videos(String total_videos) {
            this.total_videos = total_videos;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public void setY_mprice(String y_mprice) {
            this.y_mprice = y_mprice;
        }

        public void setYprice(String yprice) {
            this.yprice = yprice;
        }
    }

    /**
     * The same fields as IndexBean.ArticlesBean, but a separate type. Neither can be assigned to
     * the other.
     */
    public static class ArticlesBean implements Serializable {

        public String action;
        public String url;
        /**
         * create_time is kept as a plain String with no parsing, so its format is whatever was
         * stored.
         */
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
     * Same four String fields as IndexBean.AdBean, but resId is a primitive int here instead of an
     * Integer. The two types also cannot be assigned to each other.
     */
    public static class AdBean implements Serializable {

        public String type;
        public String id;
        public String url;
        public String img;

        /**
         * Starts at -1. Being an int, it can never be null, so getResId always returns a number.
         */
        public int resId = -1;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getResId() {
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

        /**
         * Accepts only a primitive int. A caller holding IndexBean.AdBean's Integer must unbox it
         * first, and unboxing a null Integer throws NullPointerException.
         */
        public void setResId(int resId) {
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
