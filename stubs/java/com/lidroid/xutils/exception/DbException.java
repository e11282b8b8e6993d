// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): DbException.
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
