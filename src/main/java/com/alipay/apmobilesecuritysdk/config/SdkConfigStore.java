/*
 * Stores string values encrypted with AesCrypto in one of two places: as fields of a JSON object
 * in a named file, or as entries in a named shared-preferences file through SpUtils. Every method
 * swallows its failures, so reads return null and writes do nothing. The two file methods are
 * static synchronized and so share one class-wide lock, which keeps the read-merge-write in
 * writeJsonField from interleaving with another file read or write. The preference pair takes no
 * lock.
 */
package com.alipay.apmobilesecuritysdk.config;

import util.StringUtils;
import storage.ConfigReader;
import storage.ExternalStorageChecker;
import prefs.SpUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import security.AesCrypto;

public class SdkConfigStore {

    public static synchronized String readJsonField(String file, String key) {
        if (StringUtils.isEmpty(file) || StringUtils.isEmpty(key)) {
            return null;
        }

        try {
            String content = ConfigReader.read(file);
            if (StringUtils.isEmpty(content)) {
                return null;
            }

            JSONObject obj = new JSONObject(content);
            // getString throws when the key is absent, and the catch below turns that into a null
            // result.
            String encrypted = obj.getString(key);
            if (StringUtils.isEmpty(encrypted)) {
                return null;
            }

            // The value is decrypted with the same decoded key that writeJsonField uses to
            // encrypt, so both methods must keep using AesCrypto.decodeKey().
            return AesCrypto.decrypt(AesCrypto.decodeKey(), encrypted);
        } catch (Throwable t) {
            return null;
        }
    }

    public static synchronized void writeJsonField(String file, String key, String value) {
        if (StringUtils.isEmpty(file) || StringUtils.isEmpty(key)) {
            return;
        }

        try {
            // This is a read-modify-write, so fields already stored under other keys survive.
            // Example: the file holds {"a":x}, and writing key "b" produces {"a":x,"b":y}.
            String oldContent = ConfigReader.read(file);
            JSONObject obj = new JSONObject();
            if (StringUtils.isNotEmpty(oldContent)) {
                try {
                    // If the old content is not valid JSON, the write starts from an empty object,
                    // and every other key in that file is lost.
                    obj = new JSONObject(oldContent);
                } catch (Exception ignored) {
                    obj = new JSONObject();
                }
            }

            obj.put(key, AesCrypto.encrypt(AesCrypto.decodeKey(), value));

            String content = obj.toString();

            try {
                // Any JVM system property named after the file is cleared before the new content
                // is stored.
                System.clearProperty(file);
            } catch (Throwable ignored) {

            }

            // The merged JSON is persisted only when external storage is available. Otherwise the
            // method returns without saving anything.
            if (ExternalStorageChecker.isAvailable()) {
                String dirName = ".SystemConfig";

                try {

                    if (ExternalStorageChecker.isAvailable()) {
                        File xmlPath = new File(Environment.getExternalStorageDirectory(),
                                dirName + File.separator + file);

                        // The old file is removed first, and only when it is a regular file. A
                        // directory at that path is left alone, and the writer below then fails
                        // into the ignored catch.
                        if (xmlPath.exists() && xmlPath.isFile()) {
                            xmlPath.delete();
                        }

                        File parent = xmlPath.getParentFile();
                        if (parent != null && !parent.exists()) {
                            parent.mkdirs();
                        }
                        // Passing false makes the writer truncate, and the finally block closes
                        // the writer even if write throws.
                        FileWriter writer = new FileWriter(xmlPath, false);
                        try {
                            writer.write(content);
                        } finally {
                            writer.close();
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        } catch (Throwable t) {

        }
    }

    public static String readEncryptedValue(Context ctx, String prefName, String key) {
        try {
            if (ctx == null || StringUtils.isEmpty(prefName) || StringUtils.isEmpty(key)) {
                return null;
            }

            // The empty default turns a missing key into the null return on the next check.
            String value = SpUtils.getString(ctx, prefName, key, "");

            if (StringUtils.isEmpty(value)) {
                return null;
            }

            return AesCrypto.decrypt(AesCrypto.decodeKey(), value);
        } catch (Throwable ignored) {

        }
        return null;
    }

    public static void writeEncryptedValue(Context ctx, String prefName, String key, String value) {
        try {
            if (StringUtils.isEmpty(prefName) || StringUtils.isEmpty(key) || ctx == null) {
                return;
            }

            // The value is stored as a one-entry map through SpUtils.putMap.
            String encrytValue = AesCrypto.encrypt(AesCrypto.decodeKey(), value);
            Map<String, String> maps = new HashMap<String, String>();
            maps.put(key, encrytValue);
            SpUtils.putMap(ctx, prefName, maps);
        } catch (Throwable ignored) {

        }
    }

}
