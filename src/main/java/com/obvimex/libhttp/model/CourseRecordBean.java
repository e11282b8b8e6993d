package com.obvimex.libhttp.model;

public class CourseRecordBean {
    public static class DataBean {
        public String name;
        public String credits;
        public int answerTime;
        public String videoLearnTime;
        public String completeChapters;
        public String chapterCount;
        public String completeVideos;
        public int videoCount;
        public String completeQuestions;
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

        public String getCompleteChapters() {
            return completeChapters;
        }

        public String getChapterCount() {
            return chapterCount;
        }

        public String getCompleteVideos() {
            return completeVideos;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public String getCompleteQuestions() {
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
