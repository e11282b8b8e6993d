package app.model;

/**
 * An order (or exchange record) in a list, with the courses or goods it holds.
 */
public class OrderItem {
    public String title;
    public String value;
    public String content;
    public String time;
    public int status;
    public String orderNo;
    public String orderTime;
    public android.widget.ListAdapter courseAdapter;
    public String totalPrice;
    public String courseCount;
    public String payTime;
    public String orderId;
    public String id;
    public String oid;
    public java.util.List<Product> courses;
    public java.util.List<Product> items;
    public java.util.List<Product> goods;
    public String rid;

    /** A course, package or goods line of an order: its id and kind (0 course, else package). */
    public static class Product {
        public String id;
        public int type;
        public int goodKind;
    }
}
