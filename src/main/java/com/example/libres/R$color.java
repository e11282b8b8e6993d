/*
 * Holds int resource identifiers for color resources. Each value is an id to pass to a lookup that
 * returns the color, not a color value itself. The values rise in declaration order, with gaps
 * between some entries. Because the fields are compile-time constants, classes that refer to them
 * hold copies of these values.
 */
package com.example.libres;

public final class R$color {
	/**
	 * The bg_ entries come first; some differ only in how the suffix is written, such as bg_e6 and
	 * bg_e6e6e6, which are distinct ids.
	 */
	public static final int bg_038 = 2131099678;
	public static final int bg_F3F3F3 = 2131099679;
	public static final int bg_black20 = 2131099681;
	public static final int bg_blue = 2131099682;
	public static final int bg_cb = 2131099683;
	public static final int bg_cc = 2131099684;
	public static final int bg_e5e5e5 = 2131099685;
	public static final int bg_e6 = 2131099686;
	public static final int bg_e6e6e6 = 2131099687;
	public static final int bg_ee = 2131099688;
	public static final int bg_f1f1f1 = 2131099689;
	public static final int bg_f2f3f8 = 2131099690;
	public static final int bg_ff = 2131099691;
	public static final int black = 2131099692;
	public static final int center_bottom_sb_pg_color_blue = 2131099715;
	public static final int center_bottom_sb_pg_color_blue_alpha = 2131099716;
	public static final int dark_theme_blue = 2131099734;
	public static final int divider_F2F2F2 = 2131099750;
	public static final int divider_e5 = 2131099752;
	public static final int divider_wide = 2131099753;
	public static final int divider_wide_other = 2131099754;
	/**
	 * The font_ group includes font_b3b3b3 and font_B3B3B3, whose names differ only in letter
	 * case. Java treats them as two fields with different ids, so the exact spelling matters.
	 */
	public static final int font_22 = 2131099756;
	public static final int font_33 = 2131099757;
	public static final int font_33_unenable_82 = 2131099758;
	public static final int font_44 = 2131099759;
	public static final int font_666666 = 2131099760;
	public static final int font_7a_sel_white = 2131099761;
	public static final int font_82 = 2131099762;
	public static final int font_99 = 2131099764;
	public static final int font_999999 = 2131099765;
	public static final int font_B3B3B3 = 2131099766;
	public static final int font_FEBA29 = 2131099767;
	public static final int font_FF8400 = 2131099768;
	public static final int font_a2 = 2131099769;
	public static final int font_a2_sel_blue = 2131099770;
	public static final int font_b3b3b3 = 2131099771;
	public static final int font_ba = 2131099772;
	public static final int font_blue = 2131099773;
	public static final int font_f3f3f3 = 2131099774;
	public static final int font_f7f7f7 = 2131099775;
	public static final int font_ff = 2131099776;
	public static final int font_ff4e4e = 2131099777;
	public static final int font_orange = 2131099778;
	public static final int font_orange_unable_82 = 2131099779;
	public static final int font_red = 2131099780;
	public static final int font_yellow = 2131099781;
	public static final int hot_course_info_color = 2131099790;
	public static final int img_error = 2131099791;
	public static final int img_holder = 2131099792;
	public static final int package_buyer_bg = 2131099809;
	public static final int snk_bg = 2131099825;
	/**
	 * The ids skip a value between theme_blue and theme_orange, so an id cannot be worked out from
	 * its position in the list.
	 */
	public static final int theme_blue = 2131099832;
	public static final int theme_orange = 2131099834;
	public static final int theme_red = 2131099835;
	public static final int theme_yellow = 2131099836;
	public static final int transparent = 2131099842;
	public static final int white = 2131099843;
}
