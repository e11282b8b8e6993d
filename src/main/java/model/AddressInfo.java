/*
 * Mutable delivery address record with public fields and a setter for each field, but no getters,
 * so callers read the fields directly and write them either way.
 */
package model;

/**
 * A delivery address of the credits store.
 */
public class AddressInfo {
    public java.lang.String id;
    public java.lang.String realname;
    public java.lang.String mobile;
    /**
     * Province, city and area each keep an id and a display name in separate fields; the setters
     * assign them independently, so nothing keeps an id and its name in step.
     */
    public java.lang.String provinceId;
    public java.lang.String provinceName;
    public java.lang.String cityId;
    public java.lang.String cityName;
    public java.lang.String areaId;
    public java.lang.String areaName;
    public java.lang.String street;
    public java.lang.String address;
    public java.lang.String zipcode;
    /**
     * isDefault is an int rather than a boolean and defaults to 0; the shown code gives its values
     * no meaning.
     */
    public int isDefault;

    /**
     * Every setter stores its argument exactly as given, with no checks, so null or empty strings
     * are kept as they are.
     */
    public void setId(java.lang.String id) {
        this.id = id;
    }

    public void setRealname(java.lang.String realname) {
        this.realname = realname;
    }

    public void setMobile(java.lang.String mobile) {
        this.mobile = mobile;
    }

    public void setProvinceId(java.lang.String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(java.lang.String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(java.lang.String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(java.lang.String cityName) {
        this.cityName = cityName;
    }

    public void setAreaId(java.lang.String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(java.lang.String areaName) {
        this.areaName = areaName;
    }

    public void setStreet(java.lang.String street) {
        this.street = street;
    }

    public void setAddress(java.lang.String address) {
        this.address = address;
    }

    public void setZipcode(java.lang.String zipcode) {
        this.zipcode = zipcode;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
