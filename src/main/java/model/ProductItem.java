/*
 * Mutable product record with public fields only and no methods.
 */
package model;

public class ProductItem {
    public String title;
    public String videoCount;
    public String exerciseCount;
    public int type;
    public String subject;
    public String courseCount;
    public String price;
    public String originalPrice;
    public String imageUrl;
}
