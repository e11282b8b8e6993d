/*
 * Holds one detail record in public fields. The class has plain getters, and the nested VideosBean
 * and RankBean also have a few setters. VideosBean is the type of each item in videos and also of
 * try_video, while ExerciseBean and UserBean fill exercise and user. No method checks, converts or
 * copies anything: each getter returns the field itself. Numbers come in two shapes, some as int
 * and many as String, so a caller that counts or compares the String ones has to parse them first.
 */
package com.obvimex.libhttp.model;

import java.util.List;

public class VideoDetailBean {
    public String desc_img;
    public String desc;
    public String title;
    /**
     * Count-like values such as this one, total_video_num, question_num, video_num and cridits_num
     * are Strings. They start as null rather than 0, so parse them only after a null check.
     */
    public String buyer_num;
    public String author;
    public String total_video_num;
    public String question_num;
    public String star;
    /**
     * The int fields here read 0 when never assigned, so an unset value and a real 0 look the same
     * to a caller.
     */
    public int user_star;
    public int complete_video;
    public int complete_question;
    /**
     * The elements share their type with try_video. The list stays null until it is assigned, and
     * getVideos then returns null, not an empty list.
     */
    public List<VideosBean> videos;
    public ExerciseBean exercise;
    public int is_buy;
    public String video_num;
    public String my_avatar;
    public int last_study;
    public int in_cart;
    public VideosBean try_video;
    public String like;
    public String cridits_num;
    public List<UserBean> user;
    public String pic_url;
    public String mprice;
    public String y_mprice;

    public String getDesc_img() {
        return desc_img;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getBuyer_num() {
        return buyer_num;
    }

    public String getAuthor() {
        return author;
    }

    public String getTotal_video_num() {
        return total_video_num;
    }

    public String getQuestion_num() {
        return question_num;
    }

    public String getStar() {
        return star;
    }

    public int getUser_star() {
        return user_star;
    }

    public int getComplete_video() {
        return complete_video;
    }

    public int getComplete_question() {
        return complete_question;
    }

    /**
     * Returns the bean's own list, so adding or removing items through it changes this record.
     */
    public List<VideosBean> getVideos() {
        return videos;
    }

    public ExerciseBean getExercise() {
        return exercise;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getVideo_num() {
        return video_num;
    }

    public String getMy_avatar() {
        return my_avatar;
    }

    public int getLast_study() {
        return last_study;
    }

    public int getIn_cart() {
        return in_cart;
    }

    public VideosBean getTry_video() {
        return try_video;
    }

    public String getLike() {
        return like;
    }

    public String getCridits_num() {
        return cridits_num;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getMprice() {
        return mprice;
    }

    public String getY_mprice() {
        return y_mprice;
    }

    /**
     * One entry of videos, or the try_video record. Only liked, like and dateline have setters;
     * every other value is changed by writing its public field.
     */
    public static class VideosBean {
        /**
         * liked, an int, and like, a String, are separate fields with separate setters. Setting
         * one leaves the other unchanged, so keeping them in step is up to the caller.
         */
        public void setLiked(int liked) {
            this.liked = liked;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public String is_complete;
        public String pl_id;
        public String isfree;
        public int liked;
        public String vid;
        public String title;
        public String img;
        public String question_num;
        public int complete_question;
        public String like;
        public String dateline;
        public String rate_rate;
        public String user_credits;
        public String total_cridits;
        public String desc;
        public String remark;
        /**
         * Each RankBean carries only an avatar. The list is null until assigned.
         */
        public List<RankBean> rank;
        public String last_position;

        public String getIs_complete() {
            return is_complete;
        }

        public String getPl_id() {
            return pl_id;
        }

        public String getIsfree() {
            return isfree;
        }

        public int getLiked() {
            return liked;
        }

        public String getVid() {
            return vid;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getQuestion_num() {
            return question_num;
        }

        public int getComplete_question() {
            return complete_question;
        }

        public String getLike() {
            return like;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getRate_rate() {
            return rate_rate;
        }

        public String getUser_credits() {
            return user_credits;
        }

        public String getTotal_cridits() {
            return total_cridits;
        }

        public String getDesc() {
            return desc;
        }

        public String getRemark() {
            return remark;
        }

        public List<RankBean> getRank() {
            return rank;
        }

        public String getLast_position() {
            return last_position;
        }

        /**
         * Holds just an avatar, the same shape as UserBean, but the two are separate types and
         * cannot stand in for each other.
         */
        public static class RankBean {
            public String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

        }
    }

    /**
     * The single exercise record of the detail. All three values are Strings, q_num included, and
     * each is null until set.
     */
    public static class ExerciseBean {
        public String id;
        public String q_num;
        public String doX;

        public String getId() {
            return id;
        }

        public String getQ_num() {
            return q_num;
        }

        public String getDoX() {
            return doX;
        }

    }

    public static class UserBean {
        public String avatar;

        public String getAvatar() {
            return avatar;
        }

    }
}
