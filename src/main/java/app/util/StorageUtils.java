/*
 * Discovers storage volumes by calling StorageManager's getVolumeList and getVolumeState through
 * reflection. Each volume is wrapped in a StorageVolume whose properties are also read
 * reflectively, and space is measured with StatFs. getMountedVolumes filters listVolumes by a live
 * state query, and each StorageVolume computes its sizes and display text once, in its
 * constructor. Reflective and StatFs failures are caught, leaving empty lists, null, zero or
 * default fields. formatSize and formatDuration turn byte counts and second counts into display
 * strings.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils {

    /**
     * Get a list of mounted storages
     *
     * @param context context
     * @return a resultlist contain the mounded storages
     */
    public static List<StorageVolume> getMountedVolumes(Context context) {
        // Keeps only volumes whose current state is MEDIA_MOUNTED. That state is queried per
        // volume rather than taken from the cached state field. Empty input gives an empty list.
        List<StorageVolume> resultList = new ArrayList<StorageVolume>(3);
        List<StorageVolume> storageVolumes = listVolumes(context);
        if (!storageVolumes.isEmpty()) {
            for (StorageVolume storageVolume : storageVolumes) {
                if(storageVolume.isMounted(context)){
                    resultList.add(storageVolume);
                }
            }
        }
        return resultList;
    }

    public static List<StorageVolume> listVolumes(Context context) {
        List<StorageVolume> resultList = new ArrayList<StorageVolume>(3);
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        // If the method is missing or the call fails, the exception is printed and an empty list
        // is returned, so callers never see an exception from here.
        try {
            Class<?> cls_StorageManager = sm.getClass();
            Method method_getVolumeList = cls_StorageManager.getMethod("getVolumeList");
            Object[] results = (Object[]) method_getVolumeList.invoke(sm);
            for (Object storage : results) {
                resultList.add(new StorageVolume(context, storage));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultList;
    }


    public static String getVolumeState(Context context, String mountPoint) {
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        String state = null;
        // Returns null when the reflective call fails, and isMounted then treats the volume as not
        // mounted.
        try {
            Class<?> cls_StorageManager = sm.getClass();
            Method method_getVolumeState = cls_StorageManager.getMethod("getVolumeState", String.class);
            state = (String) method_getVolumeState.invoke(sm, mountPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    public static long getTotalBytes(String path) {
        long totalBytes = 0;
        try {
            StatFs statfs = new StatFs(path);
            // The long cast keeps block size times block count from overflowing int. Any failure,
            // including an unusable path, yields 0.
            totalBytes = (long) statfs.getBlockSize() * statfs.getBlockCount();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalBytes;
    }

    public static long getAvailableBytes(String path) {
        long availableBytes = 0;
        try {
            StatFs statfs = new StatFs(path);
            // Works like getTotalBytes but multiplies by the available block count, and also
            // yields 0 on failure.
            availableBytes = (long) statfs.getBlockSize() * statfs.getAvailableBlocks();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableBytes;
    }
    /**
     * Pads 0 to 9 to two digits, so 7 gives 07 and 12 stays 12. Negatives are returned unpadded,
     * so -3 gives -3.
     */
    public static String padTwoDigits(int value) {
        if( value < 0 || value >= 10 ) {
            return Integer.toString(value);
        } else {
            return "0" + Integer.toString(value);
        }
    }

    /**
     * Get the storage object bean information
     */
    public static class StorageVolume {

        // 这些参数依赖于storage框架的属性
        public int storageId;
        public String path;
        public String description;
        public boolean primary;
        public boolean removable;
        public boolean emulated;
        public int mtpReserveSpace;
        public boolean allowMassStorage;
        public long maxFileSize;
        public String state;

        /**
         * These four fields are measured from path once, at construction, and are not updated
         * afterwards. queryAvailableBytes and queryTotalBytes measure again on each call.
         */
        public long totalBytes;
        public long availableBytes;
        public String totalText;
        public String availableText;

        /**
         * Reads each property in its own try block, so a missing or failing accessor leaves only
         * that field at its default (0, null or false) while the others are still filled.
         * getDeclaredMethod finds only methods declared on the object's own runtime class, not
         * inherited ones.
         */
        public StorageVolume(Context context, Object storage) {

            try {
                java.lang.reflect.Method mID = storage.getClass().getDeclaredMethod("getStorageId");
                mID.setAccessible(true);
                storageId = (int) mID.invoke(storage);
            } catch (Exception e) {
            }

            try {
                java.lang.reflect.Method mPath = storage.getClass().getDeclaredMethod("getPath");
                mPath.setAccessible(true);
                path = (String) mPath.invoke(storage);
            } catch (Exception e) {
            }

            try {
                java.lang.reflect.Method mDescription = storage.getClass().getDeclaredMethod("getDescription");
                mDescription.setAccessible(true);
                description = (String) mDescription.invoke(storage);
            } catch (Exception e) {
            }
            // Falls back when the no-argument getDescription is absent or gave nothing. It tries
            // the Context-taking variant first, then a string resource id, which is skipped when
            // it is 0.
            if (description == null || TextUtils.isEmpty(description)) {
                try {
                    java.lang.reflect.Method mDescription = storage.getClass().getDeclaredMethod("getDescription", Context.class);
                    mDescription.setAccessible(true);
                    description = (String) mDescription.invoke(storage, context);
                } catch (Exception e) {
                }
            }
            if (description == null || TextUtils.isEmpty(description)) {
                try {
                    java.lang.reflect.Method mDescriptionId = storage.getClass().getDeclaredMethod("getDescriptionId");
                    mDescriptionId.setAccessible(true);
                    int desid = (int) mDescriptionId.invoke(storage);
                    if (desid != 0)
                        description = context.getResources().getString(desid);
                } catch (Exception e) {
                }
            }

            try {
                java.lang.reflect.Method mPrimary = storage.getClass().getDeclaredMethod("isPrimary");
                mPrimary.setAccessible(true);
                primary = (boolean) mPrimary.invoke(storage);
            } catch (Exception e) {
            }

            try {
                java.lang.reflect.Method mRemovable = storage.getClass().getDeclaredMethod("isRemovable");
                mRemovable.setAccessible(true);
                removable = (boolean) mRemovable.invoke(storage);
            } catch (Exception e) {
            }

            try {
                java.lang.reflect.Method mEmulated = storage.getClass().getDeclaredMethod("isEmulated");
                mEmulated.setAccessible(true);
                emulated = (boolean) mEmulated.invoke(storage);
            } catch (Exception e) {
            }

            try {
                java.lang.reflect.Method mMtpReserveSpace = storage.getClass().getDeclaredMethod("getMtpReserveSpace");
                mMtpReserveSpace.setAccessible(true);
                mtpReserveSpace = (int) mMtpReserveSpace.invoke(storage);
            } catch (Exception e) {
            }

            try {
                java.lang.reflect.Method mAllowMassStorage = storage.getClass().getDeclaredMethod("allowMassStorage");
                mAllowMassStorage.setAccessible(true);
                allowMassStorage = (boolean) mAllowMassStorage.invoke(storage);
            } catch (Exception e) {
            }

            try {
                java.lang.reflect.Method mMaxFileSize = storage.getClass().getDeclaredMethod("getMaxFileSize");
                mMaxFileSize.setAccessible(true);
                maxFileSize = (long) mMaxFileSize.invoke(storage);
            } catch (Exception e) {
            }

            try {
                java.lang.reflect.Method mState = storage.getClass().getDeclaredMethod("getState");
                mState.setAccessible(true);
                state = (String) mState.invoke(storage);
            } catch (Exception e) {
            }
            // Sizes come from path, so an unusable path leaves both at 0 and both texts at 0 B.
            availableBytes = queryAvailableBytes();
            totalBytes = queryTotalBytes();
            availableText = formatSize(availableBytes);
            totalText = formatSize(totalBytes);
        }


        /**
         * Asks the system for the current state on every call, unlike the state field, which is
         * captured once at construction.
         */
        public String queryState(Context ctx) {
            return getVolumeState(ctx, path);
        }

        public boolean isMounted(Context ctx) {
            return Environment.MEDIA_MOUNTED.equals(queryState(ctx));
        }


        public long queryAvailableBytes() {
            return getAvailableBytes(path);
        }

        public long queryTotalBytes() {
            return getTotalBytes(path);
        }

        @Override
        public String toString() {

            return "MyStorageVolume{\n" +
                    "mStorageId=" + storageId + "\n" +
                    ", mPath='" + path + '\'' + "\n" +
                    ", mDescription=" + description + "\n" +
                    ", mPrimary=" + primary + "\n" +
                    ", mRemovable=" + removable + "\n" +
                    ", mEmulated=" + emulated + "\n" +
                    ", mMtpReserveSpace=" + mtpReserveSpace + "\n" +
                    ", mAllowMassStorage=" + allowMassStorage + "\n" +
                    ", mMaxFileSize=" + maxFileSize + "\n" +
                    ", mState='" + state + '\'' + "\n" +
                    ", Totalsize='" + formatSize(totalBytes) + '\'' + "\n" +
                    ", avaliablesize='" + formatSize(availableBytes) + '\'' +
                    '}' + "\n";
        }
    }


    /**
     * Picks the largest unit the size reaches and keeps one decimal by multiplying by 10,
     * rounding, then dividing by 10f. Negative sizes fall through every branch and keep the
     * initial 0 B.
     */
    public static String formatSize(long size) {
        String text = "0 B";
        try {

            // Units are tested from largest down. The MB branch divides as a double, so 5500000
            // bytes gives 52.45, rounded to 52 and shown as 5.2 MB.
            if (size >= 1024 * 1024 * 1024) {
                // 大于1GB
                float sizef = Math.round(10 * size / (1024 * 1024 * 1024)) / 10f;
                // Here the division before Math.round is on longs, so 1.5 GB gives 15 and then 1.5
                // GB, and any remainder below a tenth is dropped.
                text = sizef + " GB";

            } else if (size >= 1024 * 1024) {
                // 大于1MB
                text = Math.round((double) (10 * size) / (1024 * 1024)) / 10f + " MB";

            } else if (size >= 1024) {
                // Same integer arithmetic as the GB branch: 1536 bytes gives 15360 / 1024 = 15,
                // shown as 1.5 KB.
                float sizeuls = Math.round(10 * size / (1024)) / 10f;
                text = sizeuls + " KB";

            } else if (size >= 0L) {

                // Sizes under 1024 are shown as whole bytes, for example 512 B.
                text = size + " B";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }
    /**
     * Formats a count of seconds as MM:SS below one hour and HH:MM:SS otherwise: 75 gives 01:15
     * and 3725 gives 01:02:05. Zero or a negative count gives 00:00.
     */
    public static String formatDuration( int duration ) {
        if( duration <= 0 ) {
            return "00:00";
        }
        int minute = duration / 60;
        if( minute < 60 ){
            int second = duration % 60;
            return padTwoDigits(minute) + ":" + padTwoDigits(second);
        }
        int hour = minute / 60;
        // Counts of 100 hours or more, from 360000 seconds up, clamp to 99:59:59 so the hour field
        // stays at two digits.
        if( hour > 99 ) {
            return "99:59:59";
        }
        minute = minute % 60;
        // Seconds are recomputed from the total, for example 3725 - 1*3600 - 2*60 = 5.
        int second = duration - hour*3600 - minute*60;
        return padTwoDigits(hour) + ":" + padTwoDigits(minute) + ":" + padTwoDigits(second);
    }

}
