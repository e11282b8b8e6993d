// Stands in for the Polyv demo module's database settings (com.easefun.polyvsdk.database): the
// date format of saved rows, which SQLite's datetime() reads.
package com.easefun.polyvsdk.database;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DatabaseConfig {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
}
