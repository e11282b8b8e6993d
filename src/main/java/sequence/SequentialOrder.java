/*
 * Builds the identity order: create(3) gives {0, 1, 2}, and count 0 gives an empty array.
 */
package sequence;

/**
 * The indexes 0..count-1 in order.
 */
public final class SequentialOrder {

    public static int[] create(int count) {
        int[] order = new int[count];
        for (int i = 0; i < count; i++) {
            order[i] = i;
        }
        return order;
    }
}
