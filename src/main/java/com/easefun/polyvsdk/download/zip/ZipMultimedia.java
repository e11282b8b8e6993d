/*
 * Immutable holder describing one downloaded multimedia archive: the video and playId it belongs
 * to, how many ts segment files it has, the host they come from, the ordered segment url map, and
 * the directory and file name on disk. The fields are public final and also exposed through
 * getters, so only the constructor sets them.
 */
package com.easefun.polyvsdk.download.zip;

import java.util.LinkedHashMap;

public class ZipMultimedia {
    /**
     * 下载的那个码率的视频
     */
    public final String playId;

    public final String videoId;

    /**
     * ts文件的总数量
     */
    public final int tsFileTotal;

    /**
     * ts的根地址
     */
    public final String host;
    /**
     * Ts的索引文件列表
     */
    public final LinkedHashMap<String, String> urls;

    /**
     * 文件所在目录
     */
    public final String fileDir;

    /**
     * 文件名
     */
    public final String fileName;

    /**
     * Stores each argument as given; urls keeps the caller's map instance, so later changes to
     * that map show through getUrls().
     */
    public ZipMultimedia(String playId, String videoId, int tsFileTotal, String host, LinkedHashMap<String, String> urls, String fileDir, String fileName) {
        this.playId = playId;
        this.videoId = videoId;
        this.tsFileTotal = tsFileTotal;
        this.host = host;
        this.urls = urls;
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    public String getPlayId() {
        return playId;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getTsFileTotal() {
        return tsFileTotal;
    }

    public String getHost() {
        return host;
    }

    public LinkedHashMap<String, String> getUrls() {
        return urls;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public String toString() {
        // Lists every field except host.
        return "PolyvZipMultimedia{" +
                "playId='" + playId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", tsFileTotal=" + tsFileTotal +
                ", urls=" + urls +
                ", fileDir='" + fileDir + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
