/*
 * Mutable package record with public fields only and no methods; prices and counts are kept as
 * strings, while bought and isBuy are ints.
 */
package model;

public class PackageItem {
    public String title;
    public String buyCount;
    public String image;
    public String courseCount;
    public String videoCount;
    public String questionCount;
    public String description;
    public String price;
    public String originalPrice;
    public int bought;
    public String id;
    public String img;
    public String yprice;
    public String desc;
    public String buyerNum;
    public String courseNum;
    public String videoNum;
    public String questionNum;
    public int isBuy;
    public String sid;
}
