// Stands in for the Polyv VOD SDK (com.easefun.polyvsdk, polyvDownload 2.15.2). The real downloader
// fetches the video from Polyv's servers; this one loads the video's information as PolyvVideoVO
// does (a vid it cannot load fails), then writes the video's file of getFileSize(bitRate) bytes
// into PolyvSDKClient's download folder, CHUNK bytes per STEP_MS on the main looper, telling the
// listener the progress, and resumes a stopped download from the part already written.
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PolyvDownloader {
    static final int CHUNK = 8 * 1024;
    static final long STEP_MS = 100;

    private final String vid;
    private final int bitRate;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PolyvDownloadProgressListener listener;
    private boolean downloading;
    /** Bytes of the finished file, once the video's information is loaded. */
    private long total = -1;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            writeChunk();
        }
    };

    public PolyvDownloader(String vid, int bitRate) {
        this.vid = vid;
        this.bitRate = bitRate;
    }

    /** The finished file of vid at bitRate in the download folder, or null with no folder set. */
    public static File getVideoFile(String vid, int bitRate) {
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        return dir == null ? null : new File(dir, vid + "_" + bitRate + ".mp4");
    }

    public void setPolyvDownloadProressListener(PolyvDownloadProgressListener listener) {
        this.listener = listener;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void start() {
        if (downloading) {
            return;
        }
        if (TextUtils.isEmpty(vid)) {
            fail(PolyvDownloaderErrorReason.ErrorType.VID_IS_NULL, null);
            return;
        }
        File dir = PolyvSDKClient.getInstance().getDownloadDir();
        if (dir == null) {
            fail(PolyvDownloaderErrorReason.ErrorType.DOWNLOAD_DIR_IS_NUll, null);
            return;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            fail(PolyvDownloaderErrorReason.ErrorType.CAN_NOT_MKDIR, null);
            return;
        }
        downloading = true;
        if (total >= 0) {
            handler.post(step);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Video video = Video.fetch(vid);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (video == null) {
                            downloading = false;
                            fail(PolyvDownloaderErrorReason.ErrorType.VIDEO_DOWNLOAD_ERROR, new IOException("cannot load video " + vid));
                        } else {
                            total = video.getFileSize(bitRate);
                            writeChunk();
                        }
                    }
                });
            }
        }).start();
    }

    public void stop() {
        downloading = false;
        handler.removeCallbacks(step);
    }

    /** Stops this download if it is the one named and deletes the file and any partial file. */
    public boolean deleteVideo(String vid, int bitRate) {
        if (TextUtils.equals(vid, this.vid) && bitRate == this.bitRate) {
            stop();
        }
        File file = getVideoFile(vid, bitRate);
        if (file == null) {
            return false;
        }
        File part = partFile(file);
        return (!file.exists() || file.delete()) && (!part.exists() || part.delete());
    }

    private static File partFile(File file) {
        return new File(file.getPath() + ".part");
    }

    private void writeChunk() {
        if (!downloading) {
            return;
        }
        File file = getVideoFile(vid, bitRate);
        if (file == null) {
            downloading = false;
            fail(PolyvDownloaderErrorReason.ErrorType.DOWNLOAD_DIR_IS_NUll, null);
            return;
        }
        if (file.exists() && file.length() == total) {
            downloading = false;
            if (listener != null) {
                listener.onDownload(total, total);
                listener.onDownloadSuccess();
            }
            return;
        }
        File part = partFile(file);
        long done = part.length();
        int size = (int) Math.min(CHUNK, total - done);
        try {
            OutputStream out = new FileOutputStream(part, true);
            try {
                byte[] bytes = new byte[size];
                for (int i = 0; i < size; i++) {
                    bytes[i] = (byte) ((done + i) % 251);
                }
                out.write(bytes);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            downloading = false;
            fail(PolyvDownloaderErrorReason.ErrorType.VIDEO_DOWNLOAD_ERROR, e);
            return;
        }
        done += size;
        if (listener != null) {
            listener.onDownload(done, total);
        }
        if (!downloading) {
            return;
        }
        if (done < total) {
            handler.postDelayed(step, STEP_MS);
        } else if (part.renameTo(file)) {
            downloading = false;
            if (listener != null) {
                listener.onDownloadSuccess();
            }
        } else {
            downloading = false;
            fail(PolyvDownloaderErrorReason.ErrorType.VIDEO_DOWNLOAD_ERROR, new IOException("cannot rename " + part));
        }
    }

    /** Tells the listener of the failure on the main looper, as the real one tells it later. */
    private void fail(PolyvDownloaderErrorReason.ErrorType type, Throwable cause) {
        final PolyvDownloaderErrorReason reason = new PolyvDownloaderErrorReason(type, cause);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDownloadFail(reason);
                }
            }
        });
    }
}
