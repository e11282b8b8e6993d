/*
 * The outer class has no fields and only hosts DataBean, which carries a name, credits and
 * progress counts.
 */
package com.obvimex.libhttp.model;

public class CourseRecordBean {
    public static class DataBean {
        public String name;
        public String credits;
        /**
         * AnswerTime is an int while videoLearnTime is a string, so the two times cannot be added
         * without parsing.
         */
        public int answerTime;
        public String videoLearnTime;
        /**
         * Progress comes in pairs of done and total, both ints; for example, 3 of 12 chapters
         * gives 25 percent, and a caller must guard against a total of zero before dividing.
         */
        public int completeChapters;
        public int chapterCount;
        public int completeVideos;
        public int videoCount;
        public int completeQuestions;
        public int questionCount;
        public String correct;

        public String getName() {
            return name;
        }

        public String getCredits() {
            return credits;
        }

        public int getAnswerTime() {
            return answerTime;
        }

        public String getVideoLearnTime() {
            return videoLearnTime;
        }

        public int getCompleteChapters() {
            return completeChapters;
        }

        public int getChapterCount() {
            return chapterCount;
        }

        public int getCompleteVideos() {
            return completeVideos;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getCompleteQuestions() {
            return completeQuestions;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public String getCorrect() {
            return correct;
        }

    }
}
