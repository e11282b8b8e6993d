/*
 * Holds the CustomExpandableLayout attribute array and the index of each attribute within it.
 */
package com.example.libres;

public final class R$styleable {
	/**
	 * Each index is a position in the CustomExpandableLayout array, so indices 0 to 3 must follow
	 * the array's order.
	 */
	public static final int CustomExpandableLayout_collapseDuration = 0;
	public static final int CustomExpandableLayout_expandDuration = 1;
	public static final int CustomExpandableLayout_itemLayout = 2;
	public static final int CustomExpandableLayout_menuLayout = 3;

	public static final int[] CustomExpandableLayout = { 0x7f04006c,
			0x7f0400a8, 0x7f0400f3, 0x7f040162 };
}
