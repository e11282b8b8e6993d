/*
 * Holds four section lists of AdsBean, FreesBean, TemaisBean and Module2Bean entries, each a small
 * set of String fields. Module2Bean nests a list of ChaptersBean, the only type here that
 * implements Parcelable, so a chapter can be written into an Android Parcel and rebuilt from it.
 * writeToParcel and the Parcel constructor must handle the seven Strings in the same order, and
 * CREATOR is the entry Android uses to rebuild one.
 */
package com.obvimex.libhttp.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class MajiaIndexBean {
    public List<AdsBean> ads;
    public List<FreesBean> frees;
    public List<TemaisBean> temais;
    /**
     * Each list stays null until assigned, so check before iterating.
     */
    public List<Module2Bean> module2;

    public List<AdsBean> getAds() {
        return ads;
    }

    public List<FreesBean> getFrees() {
        return frees;
    }

    public List<TemaisBean> getTemais() {
        return temais;
    }

    public List<Module2Bean> getModule2() {
        return module2;
    }

    public static class FreesBean {
        public String title;
        public String img;
        public String pl_id;
        public String id;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getPl_id() {
            return pl_id;
        }

        public String getId() {
            return id;
        }

    }

    public static class TemaisBean {
        public String title;
        public String mprice;
        public String pic_url;
        public String id;

        public String getTitle() {
            return title;
        }

        public String getMprice() {
            return mprice;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getId() {
            return id;
        }

    }

    public static class AdsBean {
        public String img;
        /**
         * type is a String, so branching on it needs equals rather than ==.
         */
        public String type;
        public String id;
        public String linkurl;

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getLinkurl() {
            return linkurl;
        }

    }

    public static class Module2Bean {
        public String title;
        public List<ChaptersBean> chapters;

        public String getTitle() {
            return title;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean implements Parcelable {
            public String id;
            public String title;
            public String desc;
            public String videos;
            public String mprice;
            /**
             * have_buy is a String here, unlike the int have_buy in IndexItemBean, so it is
             * compared with equals, not as a number.
             */
            public String have_buy;
            public String pic_url;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getVideos() {
                return videos;
            }

            public String getMprice() {
                return mprice;
            }

            public String getHave_buy() {
                return have_buy;
            }

            public String getPic_url() {
                return pic_url;
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit default constructor, so
             * this one keeps the bean creatable without a Parcel.
             */
            public ChaptersBean() {
            }
            
            /**
             * Reads the seven Strings in the exact order writeToParcel writes them; changing
             * either order, or adding a field on only one side, shifts every later value into the
             * wrong field.
             */
            public ChaptersBean(Parcel in) {
                id = in.readString();
                title = in.readString();
                desc = in.readString();
                videos = in.readString();
                mprice = in.readString();
                have_buy = in.readString();
                pic_url = in.readString();
            }
            
            @Override
            public int describeContents() {
                // 0 means no file descriptors are written; only Strings go into the Parcel.
                return 0;
            }
            
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order (id, title, desc, videos, mprice, have_buy, pic_url) is the
                // contract that the Parcel constructor reads back.
                dest.writeString(id);
                dest.writeString(title);
                dest.writeString(desc);
                dest.writeString(videos);
                dest.writeString(mprice);
                dest.writeString(have_buy);
                dest.writeString(pic_url);
            }
            
            /**
             * Android locates this public static field by the name CREATOR when reading a
             * Parcelable, so its name and static modifier must stay.
             */
            public static final Parcelable.Creator<ChaptersBean> CREATOR = new Parcelable.Creator<ChaptersBean>() {
                @Override
                public ChaptersBean createFromParcel(Parcel in) {
                    // Delegates to the Parcel constructor so the read order lives in one place.
                    return new ChaptersBean(in);
                }
            
                @Override
                public ChaptersBean[] newArray(int size) {
                    // Only allocates; every slot starts null.
                    return new ChaptersBean[size];
                }
            };
        }
    }
}
