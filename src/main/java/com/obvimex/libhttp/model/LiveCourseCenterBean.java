/*
 * Combines one ChapterBean (title, descr and an int isbook) with a list of VideoBean entries. Each
 * video mixes Strings for ids, counts and lengths with the ints status, isshare, islike and lid.
 * Only status has a setter, so it is the one video field with a write accessor.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class LiveCourseCenterBean {
    public ChapterBean chapter;
    public List<VideoBean> video;

    public ChapterBean getChapter() {
        return chapter;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public static class VideoBean {
        public String title;
        public int status;
        public String live_time;
        public String pl_id;
        public String timelen;
        /**
         * like and share are text counts while islike and isshare are int flags; they are separate
         * values, and nothing here keeps them in step.
         */
        public String like;
        public String share;
        public int isshare;
        public int islike;
        public String vid;
        /**
         * lid is an int while vid and pl_id are Strings, so comparing ids across them needs
         * conversion.
         */
        public int lid;

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLive_time() {
            return live_time;
        }

        public String getPl_id() {
            return pl_id;
        }

        public String getTimelen() {
            return timelen;
        }

        public String getLike() {
            return like;
        }

        public String getShare() {
            return share;
        }

        public int getIsshare() {
            return isshare;
        }

        public int getIslike() {
            return islike;
        }

        public String getVid() {
            return vid;
        }

        public int getLid() {
            return lid;
        }

    }

    public static class ChapterBean {
        public String title;
        public String descr;
        /**
         * isbook is an int and reads 0 until assigned.
         */
        public int isbook;

        public String getTitle() {
            return title;
        }

        public String getDescr() {
            return descr;
        }

        public int getIsbook() {
            return isbook;
        }

    }
}
