/*
 * Holds int resource identifiers for the four attributes indexed in R$styleable.
 */
package com.example.libres;

public final class R$attr {
	public static final int collapseDuration = 2130968684;
	public static final int expandDuration = 2130968744;
	public static final int itemLayout = 2130968819;
	public static final int menuLayout = 2130968930;
}
