/*
 * Holds int resource identifiers for animation resources, each used to look an animation up by id.
 * They are compile-time constants, so classes that reference them keep copies of these values.
 */
package com.example.libres;

public final class R$anim {
	public static final int anim_add_one = 2130771978;
	public static final int anim_bell_swing = 2130771979;
	public static final int anim_dialog_left_entry = 2130771980;
	public static final int anim_dialog_left_exit = 2130771981;
	public static final int anim_login_bigstar_rotate = 2130771982;
	public static final int anim_login_bluestar_move = 2130771983;
	public static final int anim_login_yellowstar_move = 2130771984;
	public static final int anim_lottery_rotate = 2130771985;
	public static final int anim_share_card = 2130771986;
	public static final int anim_trans_in_bottom = 2130771987;
	public static final int anim_viewflipper_in = 2130771988;
	public static final int anim_viewflipper_out = 2130771989;
	public static final int layout_anim_trans_in_bottom = 2130771995;
	public static final int medal_dialof_bg_anim = 2130771996;
}
