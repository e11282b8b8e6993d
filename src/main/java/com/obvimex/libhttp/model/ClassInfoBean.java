/*
 * Two strings, key and name, each returned as is by its getter.
 */
package com.obvimex.libhttp.model;

public class ClassInfoBean {
    public String key;
    public String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

}
