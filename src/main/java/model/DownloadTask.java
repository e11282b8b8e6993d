package model;

/**
 * A queued or running video download, as stored in the download table: the video id (Polyv vid,
 * also read as pl_id / video id), title, duration, file size, question count, bitrate, save folder,
 * exercise JSON, deadline and percent done.
 */
public class DownloadTask {
    public String vid;
    public String title;
    public String duration;
    public long fileSize;
    public int qNum;
    public int bitrate;
    public String saveDir;
    public String exerciseJson;
    public String deadline;
    public int percent;

    public DownloadTask(String vid, String duration, long fileSize, int qNum, int bitrate, String saveDir,
                        String exerciseJson, String deadline) {
        this.vid = vid;
        this.duration = duration;
        this.fileSize = fileSize;
        this.qNum = qNum;
        this.bitrate = bitrate;
        this.saveDir = saveDir;
        this.exerciseJson = exerciseJson;
        this.deadline = deadline;
    }

    public String getVid() {
        return vid;
    }

    public String getPlId() {
        return vid;
    }

    public String getVideoId() {
        return vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getQNum() {
        return qNum;
    }

    public int getQuestionCount() {
        return qNum;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getBitRate() {
        return bitrate;
    }

    public int getIndex() {
        return bitrate;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public String getExerciseJson() {
        return exerciseJson;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getProgress() {
        return percent;
    }
}
