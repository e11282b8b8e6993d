/*
 * Plain data holder for one course in a package. Counts and progress are ints starting at 0, while
 * likeCount, price and credits are kept as strings.
 */
package app.model;

public class PackageCourseItem {
    public String cid;
    public int status;
    public String imageUrl;
    public String title;
    public int videoCount;
    public String likeCount;
    public String info;
    public String totalEpisodes;
    public int questionCount;
    public String summary;
    public String accuracy;
    public String credits;
    public String price;
    public int videoProgress;
    public int questionProgress;
    public String id;
}
