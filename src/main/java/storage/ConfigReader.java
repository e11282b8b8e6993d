package storage;

import android.os.Environment;

import java.io.File;

import util.PathUtils;

/**
 * Reads a stored config by name: the system property of that name when set, else the file
 * .SystemConfig/<name> on external storage; null when neither has it.
 */
public class ConfigReader {

    public static String read(String name) {
        String value = System.getProperty(name);
        if (value != null && !value.isEmpty()) {
            return value;
        }
        if (!ExternalStorageChecker.isAvailable()) {
            return null;
        }
        File dir = new File(Environment.getExternalStorageDirectory(), ".SystemConfig");
        return PathUtils.read(dir.getAbsolutePath(), name);
    }
}
