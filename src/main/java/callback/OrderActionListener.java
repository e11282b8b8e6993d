package callback;

/** What an order row asks its list's owner to do with an order (by order id). */
public interface OrderActionListener {
    void confirmOrder(String orderId);

    void deleteOrder(String orderId);

    void cancelOrder(String orderId);

    void cancelRefundOrder(String orderId);
}
