/*
 * Public fields with getters: an int defaultX, three nested objects that each hold one name, and
 * strings for address, id, realname and mobile.
 */
package com.obvimex.libhttp.model;

public class AddressForGiftBean {
    public int defaultX;
    public ProvinceBean province;
    public CityBean city;
    public AreaBean area;
    public String address;
    public String id;
    public String realname;
    public String mobile;

    public int getDefaultX() {
        return defaultX;
    }

    public ProvinceBean getProvince() {
        return province;
    }

    public CityBean getCity() {
        return city;
    }

    public AreaBean getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * ProvinceBean, CityBean and AreaBean have the same single name field but are separate types.
     * Each is null until set, so check the outer getter before calling getName.
     */
    public static class ProvinceBean {
        public String name;

        public String getName() {
            return name;
        }

    }

    public static class CityBean {
        public String name;

        public String getName() {
            return name;
        }

    }

    public static class AreaBean {
        public String name;

        public String getName() {
            return name;
        }

    }
}
