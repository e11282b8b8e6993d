/*
 * Maps each mipmap image name to a fixed int resource ID. There are no methods and no state: code
 * passes these constants to any Android API that expects a drawable or mipmap resource ID. All 624
 * values share the high bits 0x7f0c and differ only in the low 16 bits. Those low bits run from
 * 0x0000 to 0x026f in the same order as the field names sorted by raw character code. Each field
 * is a static final int with a constant initializer, so Java copies the number into every class
 * that reads it instead of linking back to this class.
 */
package com.valrira.hpcalligraphy;

/**
 * The class is final and holds only static constants, so no subclass can add entries and callers
 * read fields directly by class name rather than through an instance.
 */
public final class R$mipmap {
    /**
     * In the standard Android resource ID layout, 0x7f is the app package and 0x0c is the resource
     * type shared by every field here. The low 16 bits are the entry index; about_icon_logo sorts
     * first, so it takes entry 0x0000.
     */
    public static final int about_icon_logo = 0x7f0c0000;
    public static final int add_credit_icon = 0x7f0c0001;
    public static final int addr = 0x7f0c0002;
    public static final int ads_no_data = 0x7f0c0003;
    public static final int after_liked_icon = 0x7f0c0004;
    public static final int ai_practice_match_gif = 0x7f0c0005;
    public static final int ai_study_first_in_gif = 0x7f0c0006;
    public static final int answer_result_cry = 0x7f0c0007;
    public static final int answer_result_happy = 0x7f0c0008;
    public static final int answer_right = 0x7f0c0009;
    public static final int answer_wrong = 0x7f0c000a;
    public static final int arrow_right = 0x7f0c000b;
    public static final int back = 0x7f0c000c;
    public static final int back_video = 0x7f0c000d;
    public static final int banner = 0x7f0c000e;
    public static final int basic_medal_icon = 0x7f0c000f;
    public static final int bg_animation = 0x7f0c0010;
    public static final int bg_appshare_detail = 0x7f0c0011;
    public static final int bg_coupon_rule = 0x7f0c0012;
    public static final int bg_credits_lottery = 0x7f0c0013;
    public static final int bg_custom_service = 0x7f0c0014;
    public static final int bg_dialog_result = 0x7f0c0015;
    public static final int bg_exercise_onceday_text = 0x7f0c0016;
    public static final int bg_item_couse_record = 0x7f0c0017;
    public static final int bg_lottery_title = 0x7f0c0018;
    public static final int bg_medal = 0x7f0c0019;
    public static final int bg_my_credits = 0x7f0c001a;
    public static final int bg_order = 0x7f0c001b;
    public static final int bg_other = 0x7f0c001c;
    public static final int bg_personal_flower_left = 0x7f0c001d;
    public static final int bg_personal_flower_right = 0x7f0c001e;
    public static final int bg_vip = 0x7f0c001f;
    public static final int bg_viprecharge_price_gray = 0x7f0c0020;
    public static final int bg_viprecharge_time_blue = 0x7f0c0021;
    public static final int bg_viprecharge_time_gray = 0x7f0c0022;
    public static final int bronze_medal = 0x7f0c0023;
    /**
     * Names are compared character by character, not word by word. After "btn_", this name's
     * second underscore (0x5F) is compared with the 'c' (0x63) of btn_cancel, so btn__orangepic_up
     * takes 0x0024 and btn_cancel takes 0x0025.
     */
    public static final int btn__orangepic_up = 0x7f0c0024;
    public static final int btn_cancel = 0x7f0c0025;
    public static final int btn_cancel_blue = 0x7f0c0026;
    public static final int btn_getprize = 0x7f0c0027;
    public static final int btn_lottery = 0x7f0c0028;
    public static final int btn_orangepic_down = 0x7f0c0029;
    public static final int btn_unclick = 0x7f0c002a;
    public static final int btn_weekly_publication_share = 0x7f0c002b;
    /**
     * A name that is a prefix of another sorts first, so change (0x002e) comes directly before
     * change_to_portrait_icon (0x002f).
     */
    public static final int buffer = 0x7f0c002c;
    public static final int cannot_buy_one_time = 0x7f0c002d;
    public static final int change = 0x7f0c002e;
    public static final int change_to_portrait_icon = 0x7f0c002f;
    public static final int chapt = 0x7f0c0030;
    public static final int check = 0x7f0c0031;
    /**
     * The choice_ entries go by letter, then colour: choice_a_blue 0x0032, choice_a_white 0x0033,
     * choice_b_blue 0x0034. The four choice_checked_ entries (0x0038 to 0x003b) fall between
     * choice_c_white and choice_d_blue, because '_' sorts below 'h' and 'c' below 'd'. So
     * choice_c_blue (0x0036) plus 2 is choice_checked_a, not choice_d_blue.
     */
    public static final int choice_a_blue = 0x7f0c0032;
    public static final int choice_a_white = 0x7f0c0033;
    public static final int choice_b_blue = 0x7f0c0034;
    public static final int choice_b_white = 0x7f0c0035;
    public static final int choice_c_blue = 0x7f0c0036;
    public static final int choice_c_white = 0x7f0c0037;
    public static final int choice_checked_a = 0x7f0c0038;
    public static final int choice_checked_b = 0x7f0c0039;
    public static final int choice_checked_c = 0x7f0c003a;
    public static final int choice_checked_d = 0x7f0c003b;
    public static final int choice_d_blue = 0x7f0c003c;
    public static final int choice_d_white = 0x7f0c003d;
    public static final int circle2 = 0x7f0c003e;
    public static final int circle_blue = 0x7f0c003f;
    public static final int classic_pull_arrow = 0x7f0c0040;
    public static final int clear = 0x7f0c0041;
    public static final int close = 0x7f0c0042;
    public static final int close_ad_dialog_icon = 0x7f0c0043;
    public static final int close_t = 0x7f0c0044;
    public static final int close_video_icon = 0x7f0c0045;
    public static final int coin_explain = 0x7f0c0046;
    public static final int comprehensive_exercise_icon = 0x7f0c0047;
    public static final int concume_credit_icon = 0x7f0c0048;
    public static final int conntact_icon_fork = 0x7f0c0049;
    public static final int consume_credit_icon = 0x7f0c004a;
    public static final int coupon = 0x7f0c004b;
    public static final int credit_store = 0x7f0c004c;
    public static final int credits = 0x7f0c004d;
    public static final int credits_need = 0x7f0c004e;
    public static final int credits_order = 0x7f0c004f;
    /**
     * Single digits sort in numeric order, so criditsx1 to criditsx5 are consecutive (0x0050 to
     * 0x0054) and criditsx1 + (n - 1) is criditsx n for n from 1 to 5.
     */
    public static final int criditsx1 = 0x7f0c0050;
    public static final int criditsx2 = 0x7f0c0051;
    public static final int criditsx3 = 0x7f0c0052;
    public static final int criditsx4 = 0x7f0c0053;
    public static final int criditsx5 = 0x7f0c0054;
    public static final int crown = 0x7f0c0055;
    public static final int custom_service = 0x7f0c0056;
    public static final int customized_package_bg = 0x7f0c0057;
    public static final int customized_package_flag = 0x7f0c0058;
    public static final int decoration_coming_soon = 0x7f0c0059;
    public static final int default_ava = 0x7f0c005a;
    public static final int default_avatar = 0x7f0c005b;
    public static final int default_img = 0x7f0c005c;
    public static final int dingdan_yes = 0x7f0c005d;
    public static final int dot_1 = 0x7f0c005e;
    public static final int dot_2 = 0x7f0c005f;
    public static final int dot_blue = 0x7f0c0060;
    public static final int dot_white = 0x7f0c0061;
    public static final int down_arrow_exercise = 0x7f0c0062;
    public static final int down_white = 0x7f0c0063;
    public static final int download_all_icon = 0x7f0c0064;
    public static final int download_finish_icon = 0x7f0c0065;
    public static final int download_icon = 0x7f0c0066;
    public static final int download_pause_icon = 0x7f0c0067;
    public static final int downloaded = 0x7f0c0068;
    public static final int downloading = 0x7f0c0069;
    public static final int downloading_icon = 0x7f0c006a;
    public static final int exer_onceday_cando = 0x7f0c006b;
    public static final int exer_onceday_continue = 0x7f0c006c;
    public static final int exer_onceday_finish = 0x7f0c006d;
    public static final int exer_onceday_loading = 0x7f0c006e;
    public static final int exercise_book = 0x7f0c006f;
    public static final int exercise_complete_dialog_bg = 0x7f0c0070;
    /**
     * exercise_result0 to exercise_result4 run from 0x0071 to 0x0075, so exercise_result0 + n is
     * result n for n from 0 to 4. share_result0 to share_result4 (0x021b to 0x021f) follow the
     * same one-step pattern.
     */
    public static final int exercise_result0 = 0x7f0c0071;
    public static final int exercise_result1 = 0x7f0c0072;
    public static final int exercise_result2 = 0x7f0c0073;
    public static final int exercise_result3 = 0x7f0c0074;
    public static final int exercise_result4 = 0x7f0c0075;
    public static final int exercise_share = 0x7f0c0076;
    public static final int exercise_share_pic_bg = 0x7f0c0077;
    public static final int feedbackbox = 0x7f0c0078;
    public static final int full_screen = 0x7f0c0079;
    public static final int full_video_bg = 0x7f0c007a;
    public static final int geren_bg_blue = 0x7f0c007b;
    public static final int geren_bg_white = 0x7f0c007c;
    public static final int geren_false = 0x7f0c007d;
    public static final int geren_true = 0x7f0c007e;
    public static final int geren_write = 0x7f0c007f;
    public static final int gift = 0x7f0c0080;
    /**
     * Numbers inside names compare as text, so these IDs do not rise with the coin amount.
     * give_1300 (0x0081) comes before give_150 (0x0082) because '3' is below '5'. Likewise, both
     * give_400 entries come before give_40_super_coin_icon (0x0088) because '0' (0x30) sorts below
     * '_' (0x5F).
     */
    public static final int give_1300_super_coin_icon = 0x7f0c0081;
    public static final int give_150_super_coin_icon = 0x7f0c0082;
    public static final int give_2500_super_coin_icon = 0x7f0c0083;
    public static final int give_3000_super_coin_icon = 0x7f0c0084;
    public static final int give_4000_super_coin_icon = 0x7f0c0085;
    public static final int give_400_cannot_buy_super_coin_icon = 0x7f0c0086;
    public static final int give_400_super_coin_icon = 0x7f0c0087;
    public static final int give_40_super_coin_icon = 0x7f0c0088;
    public static final int give_5898_super_coin_icon = 0x7f0c0089;
    public static final int give_600_super_coin_icon = 0x7f0c008a;
    public static final int gold = 0x7f0c008b;
    public static final int gold_medal = 0x7f0c008c;
    public static final int guide_course = 0x7f0c008d;
    public static final int guide_free_course = 0x7f0c008e;
    public static final int guide_limit_free_course = 0x7f0c008f;
    public static final int guide_share = 0x7f0c0090;
    public static final int has_study_bg = 0x7f0c0091;
    /**
     * Each home_ pair takes adjacent IDs with suffix 1 first. For example, home_geren1 is 0x0092
     * and home_geren2 is 0x0093, so within every pair the 2 form is the 1 form plus one.
     */
    public static final int home_geren1 = 0x7f0c0092;
    public static final int home_geren2 = 0x7f0c0093;
    public static final int home_icon_get_zero_price_course = 0x7f0c0094;
    public static final int home_kecheng1 = 0x7f0c0095;
    public static final int home_kecheng2 = 0x7f0c0096;
    public static final int home_rongyu1 = 0x7f0c0097;
    public static final int home_rongyu2 = 0x7f0c0098;
    public static final int home_zhuye1 = 0x7f0c0099;
    public static final int home_zhuye2 = 0x7f0c009a;
    public static final int ic_delete = 0x7f0c009b;
    public static final int ic_dot_default = 0x7f0c009c;
    public static final int ic_dot_selected = 0x7f0c009d;
    public static final int ic_launcher = 0x7f0c009e;
    public static final int ic_pulltorefresh_arrow = 0x7f0c009f;
    public static final int ic_pulltorefresh_arrow_up = 0x7f0c00a0;
    public static final int icon = 0x7f0c00a1;
    public static final int icon_add_pictures = 0x7f0c00a2;
    public static final int icon_advance_chemistry = 0x7f0c00a3;
    public static final int icon_advance_chinese = 0x7f0c00a4;
    public static final int icon_advance_english = 0x7f0c00a5;
    public static final int icon_advance_heighmath = 0x7f0c00a6;
    public static final int icon_advance_math = 0x7f0c00a7;
    public static final int icon_advance_physical = 0x7f0c00a8;
    public static final int icon_advance_supper = 0x7f0c00a9;
    public static final int icon_benefit = 0x7f0c00aa;
    /**
     * The fifteen icon_blank_ entries are contiguous, from icon_blank_address at 0x00ab to
     * icon_blank_testbank at 0x00b9.
     */
    public static final int icon_blank_address = 0x7f0c00ab;
    public static final int icon_blank_cart = 0x7f0c00ac;
    public static final int icon_blank_comment = 0x7f0c00ad;
    public static final int icon_blank_coupon = 0x7f0c00ae;
    public static final int icon_blank_course = 0x7f0c00af;
    public static final int icon_blank_cridits = 0x7f0c00b0;
    public static final int icon_blank_download = 0x7f0c00b1;
    public static final int icon_blank_feedback = 0x7f0c00b2;
    public static final int icon_blank_gift = 0x7f0c00b3;
    public static final int icon_blank_message = 0x7f0c00b4;
    public static final int icon_blank_order = 0x7f0c00b5;
    public static final int icon_blank_path = 0x7f0c00b6;
    public static final int icon_blank_record = 0x7f0c00b7;
    public static final int icon_blank_search = 0x7f0c00b8;
    public static final int icon_blank_testbank = 0x7f0c00b9;
    public static final int icon_blue_off = 0x7f0c00ba;
    public static final int icon_blue_on = 0x7f0c00bb;
    public static final int icon_cancel = 0x7f0c00bc;
    public static final int icon_chemistry = 0x7f0c00bd;
    public static final int icon_chemistry_subject = 0x7f0c00be;
    public static final int icon_chinese = 0x7f0c00bf;
    public static final int icon_chinese_subject = 0x7f0c00c0;
    public static final int icon_class = 0x7f0c00c1;
    public static final int icon_close = 0x7f0c00c2;
    public static final int icon_cloud_blue = 0x7f0c00c3;
    public static final int icon_cloud_login_bottom = 0x7f0c00c4;
    public static final int icon_cloud_login_side = 0x7f0c00c5;
    public static final int icon_comment = 0x7f0c00c6;
    public static final int icon_complete = 0x7f0c00c7;
    public static final int icon_contact = 0x7f0c00c8;
    public static final int icon_coupon = 0x7f0c00c9;
    public static final int icon_coupon_grey = 0x7f0c00ca;
    public static final int icon_coupon_oriange = 0x7f0c00cb;
    public static final int icon_course = 0x7f0c00cc;
    public static final int icon_crown = 0x7f0c00cd;
    public static final int icon_crown_blue = 0x7f0c00ce;
    public static final int icon_down = 0x7f0c00cf;
    public static final int icon_english = 0x7f0c00d0;
    public static final int icon_english_subject = 0x7f0c00d1;
    public static final int icon_enter = 0x7f0c00d2;
    /**
     * The icon_evaluate_ names sort as choosed, fifth, first, forth, then the three result_
     * entries, then second and third. So the ordinal words do not follow ID order:
     * icon_evaluate_first is 0x00d5 and icon_evaluate_second is 0x00da.
     */
    public static final int icon_evaluate_choosed = 0x7f0c00d3;
    public static final int icon_evaluate_fifth = 0x7f0c00d4;
    public static final int icon_evaluate_first = 0x7f0c00d5;
    public static final int icon_evaluate_forth = 0x7f0c00d6;
    public static final int icon_evaluate_result_choosed = 0x7f0c00d7;
    public static final int icon_evaluate_result_half = 0x7f0c00d8;
    public static final int icon_evaluate_result_not_choosed = 0x7f0c00d9;
    public static final int icon_evaluate_second = 0x7f0c00da;
    public static final int icon_evaluate_third = 0x7f0c00db;
    public static final int icon_exer_correct = 0x7f0c00dc;
    public static final int icon_exer_credist = 0x7f0c00dd;
    public static final int icon_exer_time = 0x7f0c00de;
    public static final int icon_exercise_complete = 0x7f0c00df;
    public static final int icon_exercise_pencil = 0x7f0c00e0;
    public static final int icon_favourite_no = 0x7f0c00e1;
    public static final int icon_favourite_yes = 0x7f0c00e2;
    public static final int icon_feedback = 0x7f0c00e3;
    public static final int icon_gold = 0x7f0c00e4;
    public static final int icon_high_math_subject = 0x7f0c00e5;
    public static final int icon_highmath = 0x7f0c00e6;
    public static final int icon_history = 0x7f0c00e7;
    public static final int icon_homework = 0x7f0c00e8;
    public static final int icon_homework_history = 0x7f0c00e9;
    public static final int icon_homework_not_start = 0x7f0c00ea;
    public static final int icon_intro_enter = 0x7f0c00eb;
    public static final int icon_limited = 0x7f0c00ec;
    public static final int icon_login_phone = 0x7f0c00ed;
    public static final int icon_logo = 0x7f0c00ee;
    public static final int icon_math = 0x7f0c00ef;
    public static final int icon_math_subject = 0x7f0c00f0;
    public static final int icon_message = 0x7f0c00f1;
    public static final int icon_money = 0x7f0c00f2;
    public static final int icon_my_class = 0x7f0c00f3;
    public static final int icon_my_credist = 0x7f0c00f4;
    public static final int icon_not_complete = 0x7f0c00f5;
    public static final int icon_not_start = 0x7f0c00f6;
    public static final int icon_noty = 0x7f0c00f7;
    public static final int icon_order = 0x7f0c00f8;
    public static final int icon_package = 0x7f0c00f9;
    public static final int icon_pause = 0x7f0c00fa;
    public static final int icon_pay = 0x7f0c00fb;
    public static final int icon_physics = 0x7f0c00fc;
    public static final int icon_physics_subject = 0x7f0c00fd;
    public static final int icon_pig = 0x7f0c00fe;
    public static final int icon_play = 0x7f0c00ff;
    public static final int icon_point = 0x7f0c0100;
    public static final int icon_point_pre = 0x7f0c0101;
    public static final int icon_primary_math_olympiad_subject = 0x7f0c0102;
    public static final int icon_rank = 0x7f0c0103;
    public static final int icon_rank_default = 0x7f0c0104;
    public static final int icon_rank_down = 0x7f0c0105;
    public static final int icon_rank_medal = 0x7f0c0106;
    public static final int icon_rank_up = 0x7f0c0107;
    public static final int icon_recommend = 0x7f0c0108;
    public static final int icon_setting = 0x7f0c0109;
    public static final int icon_sexset_man_checked = 0x7f0c010a;
    public static final int icon_sexset_man_uncheck = 0x7f0c010b;
    public static final int icon_sexset_woman_checked = 0x7f0c010c;
    public static final int icon_sexset_woman_uncheck = 0x7f0c010d;
    public static final int icon_shopcar = 0x7f0c010e;
    public static final int icon_shopping_cart = 0x7f0c010f;
    public static final int icon_shoppingcart = 0x7f0c0110;
    public static final int icon_silver = 0x7f0c0111;
    public static final int icon_small_notify = 0x7f0c0112;
    public static final int icon_star_big = 0x7f0c0113;
    public static final int icon_star_blue = 0x7f0c0114;
    public static final int icon_star_yellow = 0x7f0c0115;
    public static final int icon_store = 0x7f0c0116;
    public static final int icon_supper_vip = 0x7f0c0117;
    public static final int icon_tag_new = 0x7f0c0118;
    public static final int icon_tag_success = 0x7f0c0119;
    public static final int icon_task = 0x7f0c011a;
    public static final int icon_testbank = 0x7f0c011b;
    public static final int icon_video = 0x7f0c011c;
    public static final int icon_vip = 0x7f0c011d;
    public static final int icon_working = 0x7f0c011e;
    public static final int icon_write = 0x7f0c011f;
    public static final int icon_wrong_question_book = 0x7f0c0120;
    public static final int image_homework_blank = 0x7f0c0121;
    public static final int image_pay = 0x7f0c0122;
    public static final int image_purse = 0x7f0c0123;
    public static final int img_action_big = 0x7f0c0124;
    public static final int img_action_small = 0x7f0c0125;
    public static final int img_bad_network = 0x7f0c0126;
    public static final int img_commit_success = 0x7f0c0127;
    public static final int img_gift = 0x7f0c0128;
    public static final int img_jiazai = 0x7f0c0129;
    public static final int img_news_blank = 0x7f0c012a;
    public static final int index_tc = 0x7f0c012b;
    public static final int index_tc_btn = 0x7f0c012c;
    public static final int input_look = 0x7f0c012d;
    public static final int input_nolook = 0x7f0c012e;
    public static final int intro_pic_avatar = 0x7f0c012f;
    public static final int invinciblerankone = 0x7f0c0130;
    public static final int invite = 0x7f0c0131;
    public static final int invite_classmate_bg = 0x7f0c0132;
    public static final int invite_teacher_bg = 0x7f0c0133;
    public static final int invitecode_icon_arrow = 0x7f0c0134;
    public static final int invitecode_icon_code = 0x7f0c0135;
    public static final int invitecode_icon_coin = 0x7f0c0136;
    public static final int invitecode_pic_success = 0x7f0c0137;
    public static final int invitecode_tag = 0x7f0c0138;
    public static final int is_download_bg = 0x7f0c0139;
    public static final int layout_bot = 0x7f0c013a;
    public static final int layout_top = 0x7f0c013b;
    public static final int leave_message_history_bg = 0x7f0c013c;
    public static final int levelup = 0x7f0c013d;
    public static final int list_icon_contact = 0x7f0c013e;
    public static final int list_icon_enter = 0x7f0c013f;
    public static final int list_icon_invitecode = 0x7f0c0140;
    public static final int list_icon_medal = 0x7f0c0141;
    public static final int list_icon_rank = 0x7f0c0142;
    public static final int list_icon_set = 0x7f0c0143;
    public static final int list_icon_suggest = 0x7f0c0144;
    public static final int list_icon_task = 0x7f0c0145;
    public static final int live_course_bg = 0x7f0c0146;
    public static final int live_course_list_bg = 0x7f0c0147;
    public static final int live_course_video_bg = 0x7f0c0148;
    public static final int live_video_share_pic = 0x7f0c0149;
    public static final int login_guide = 0x7f0c014a;
    public static final int login_logo = 0x7f0c014b;
    public static final int logo = 0x7f0c014c;
    public static final int logo_guide = 0x7f0c014d;
    public static final int logo_newword = 0x7f0c014e;
    public static final int logo_word = 0x7f0c014f;
    public static final int lottery_bg = 0x7f0c0150;
    public static final int lottery_button = 0x7f0c0151;
    public static final int lottery_red_dialog = 0x7f0c0152;
    public static final int lottery_result_cry = 0x7f0c0153;
    public static final int lottery_result_laugth = 0x7f0c0154;
    /**
     * lottery_wheel1 to lottery_wheel3 are consecutive, 0x0155 to 0x0157.
     */
    public static final int lottery_wheel1 = 0x7f0c0155;
    public static final int lottery_wheel2 = 0x7f0c0156;
    public static final int lottery_wheel3 = 0x7f0c0157;
    public static final int love_no = 0x7f0c0158;
    public static final int love_yes = 0x7f0c0159;
    public static final int luck_draw = 0x7f0c015a;
    public static final int lv_backtotop = 0x7f0c015b;
    /**
     * medal (0x015c) is a prefix of every medal_ name, so it sorts ahead of the whole medal_base_
     * group.
     */
    public static final int medal = 0x7f0c015c;
    /**
     * medal_base_1 to medal_base_6 each take four consecutive IDs: plain, _show, _unowned,
     * _unowned_show. So medal_base_n is 0x015d + 4 * (n - 1); for n = 6 that gives 0x015d + 0x14 =
     * 0x0171, matching medal_base_6.
     */
    public static final int medal_base_1 = 0x7f0c015d;
    public static final int medal_base_1_show = 0x7f0c015e;
    public static final int medal_base_1_unowned = 0x7f0c015f;
    public static final int medal_base_1_unowned_show = 0x7f0c0160;
    public static final int medal_base_2 = 0x7f0c0161;
    public static final int medal_base_2_show = 0x7f0c0162;
    public static final int medal_base_2_unowned = 0x7f0c0163;
    public static final int medal_base_2_unowned_show = 0x7f0c0164;
    public static final int medal_base_3 = 0x7f0c0165;
    public static final int medal_base_3_show = 0x7f0c0166;
    public static final int medal_base_3_unowned = 0x7f0c0167;
    public static final int medal_base_3_unowned_show = 0x7f0c0168;
    public static final int medal_base_4 = 0x7f0c0169;
    public static final int medal_base_4_show = 0x7f0c016a;
    public static final int medal_base_4_unowned = 0x7f0c016b;
    public static final int medal_base_4_unowned_show = 0x7f0c016c;
    public static final int medal_base_5 = 0x7f0c016d;
    public static final int medal_base_5_show = 0x7f0c016e;
    public static final int medal_base_5_unowned = 0x7f0c016f;
    public static final int medal_base_5_unowned_show = 0x7f0c0170;
    public static final int medal_base_6 = 0x7f0c0171;
    public static final int medal_base_6_show = 0x7f0c0172;
    public static final int medal_base_6_unowned = 0x7f0c0173;
    public static final int medal_base_6_unowned_show = 0x7f0c0174;
    public static final int medal_dialog_bg = 0x7f0c0175;
    public static final int medal_dialog_show_bg = 0x7f0c0176;
    /**
     * The medal_special_ group breaks the stride of four. medal_special_2 has only a plain and an
     * _unowned entry, so medal_special_9 starts at 0x017d, two after medal_special_2 (0x017b)
     * rather than four.
     */
    public static final int medal_special_1 = 0x7f0c0177;
    public static final int medal_special_1_show = 0x7f0c0178;
    public static final int medal_special_1_unowned = 0x7f0c0179;
    public static final int medal_special_1_unowned_show = 0x7f0c017a;
    public static final int medal_special_2 = 0x7f0c017b;
    public static final int medal_special_2_unowned = 0x7f0c017c;
    public static final int medal_special_9 = 0x7f0c017d;
    public static final int medal_special_9_show = 0x7f0c017e;
    public static final int medal_special_9_unowned = 0x7f0c017f;
    public static final int medal_special_9_unowned_show = 0x7f0c0180;
    public static final int mentality1 = 0x7f0c0181;
    public static final int mentality2 = 0x7f0c0182;
    public static final int message_start_icon = 0x7f0c0183;
    public static final int mine_icon_invitecode = 0x7f0c0184;
    public static final int miss_medal_dialog_bg = 0x7f0c0185;
    public static final int more_info_icon = 0x7f0c0186;
    public static final int my_credit_item_bg = 0x7f0c0187;
    public static final int my_ondemand_icon = 0x7f0c0188;
    public static final int nav_icon_contact = 0x7f0c0189;
    public static final int nav_icon_message = 0x7f0c018a;
    public static final int nav_icon_scan = 0x7f0c018b;
    public static final int nocheck = 0x7f0c018c;
    public static final int notice = 0x7f0c018d;
    public static final int online_dotsselect = 0x7f0c018e;
    public static final int online_dotsunselect = 0x7f0c018f;
    public static final int order = 0x7f0c0190;
    public static final int order_readed = 0x7f0c0191;
    public static final int orders_no_data = 0x7f0c0192;
    public static final int out = 0x7f0c0193;
    public static final int pic_ai = 0x7f0c0194;
    public static final int pic_bg = 0x7f0c0195;
    public static final int pic_child_normal = 0x7f0c0196;
    public static final int pic_child_selected = 0x7f0c0197;
    public static final int pic_childwords = 0x7f0c0198;
    public static final int pic_five = 0x7f0c0199;
    public static final int pic_four = 0x7f0c019a;
    public static final int pic_free = 0x7f0c019b;
    public static final int pic_hot = 0x7f0c019c;
    public static final int pic_info = 0x7f0c019d;
    public static final int pic_knowledge = 0x7f0c019e;
    public static final int pic_left = 0x7f0c019f;
    public static final int pic_link = 0x7f0c01a0;
    public static final int pic_one = 0x7f0c01a1;
    public static final int pic_parent_normal = 0x7f0c01a2;
    public static final int pic_parent_selected = 0x7f0c01a3;
    public static final int pic_parentwords = 0x7f0c01a4;
    public static final int pic_right = 0x7f0c01a5;
    public static final int pic_robot = 0x7f0c01a6;
    public static final int pic_subject = 0x7f0c01a7;
    public static final int pic_three = 0x7f0c01a8;
    public static final int pic_two = 0x7f0c01a9;
    /**
     * Each polyv_ colour has its _sel variant at the next ID, for example polyv_blue 0x01aa and
     * polyv_blue_sel 0x01ab. Between blue and green sit the polyv_btn_ and other entries, because
     * "b_" sorts before "g".
     */
    public static final int polyv_blue = 0x7f0c01aa;
    public static final int polyv_blue_sel = 0x7f0c01ab;
    public static final int polyv_btn_dm_off = 0x7f0c01ac;
    public static final int polyv_btn_dm_on = 0x7f0c01ad;
    public static final int polyv_btn_dmsettings = 0x7f0c01ae;
    public static final int polyv_btn_exitfulls = 0x7f0c01af;
    public static final int polyv_btn_fullscreen = 0x7f0c01b0;
    public static final int polyv_btn_keyboard = 0x7f0c01b1;
    public static final int polyv_btn_pause_port = 0x7f0c01b2;
    public static final int polyv_btn_play_port = 0x7f0c01b3;
    public static final int polyv_btn_proj = 0x7f0c01b4;
    public static final int polyv_btn_proj_q_android = 0x7f0c01b5;
    public static final int polyv_btn_proj_sel = 0x7f0c01b6;
    public static final int polyv_btn_refresh_b = 0x7f0c01b7;
    public static final int polyv_btn_refresh_w = 0x7f0c01b8;
    public static final int polyv_btn_senddm = 0x7f0c01b9;
    public static final int polyv_btn_vol_a = 0x7f0c01ba;
    public static final int polyv_btn_vol_r = 0x7f0c01bb;
    public static final int polyv_green = 0x7f0c01bc;
    public static final int polyv_green_sel = 0x7f0c01bd;
    public static final int polyv_ic_nowifi_dgray = 0x7f0c01be;
    public static final int polyv_ic_nowifi_lgray = 0x7f0c01bf;
    public static final int polyv_ic_wifi_dgray = 0x7f0c01c0;
    public static final int polyv_ic_wifi_lgray = 0x7f0c01c1;
    public static final int polyv_loading = 0x7f0c01c2;
    public static final int polyv_purple = 0x7f0c01c3;
    public static final int polyv_purple_sel = 0x7f0c01c4;
    public static final int polyv_red = 0x7f0c01c5;
    public static final int polyv_red_sel = 0x7f0c01c6;
    public static final int polyv_white = 0x7f0c01c7;
    public static final int polyv_white_sel = 0x7f0c01c8;
    public static final int polyv_yellow = 0x7f0c01c9;
    public static final int polyv_yellow_sel = 0x7f0c01ca;
    public static final int pop_bg = 0x7f0c01cb;
    public static final int pothook = 0x7f0c01cc;
    public static final int pp_logo = 0x7f0c01cd;
    public static final int pro_background = 0x7f0c01ce;
    public static final int progress = 0x7f0c01cf;
    public static final int progress_round = 0x7f0c01d0;
    /**
     * The pull2refresh frames 1 to 42 are ordered as text. pull2refresh1 is 0x01d1, pull2refresh10
     * to pull2refresh19 follow at 0x01d2 to 0x01db, and pull2refresh2 comes only at 0x01dc.
     * Stepping the ID by one from pull2refresh1 therefore visits 1, 10, 11 and so on, so a frame
     * sequence must name each field.
     */
    public static final int pull2refresh1 = 0x7f0c01d1;
    public static final int pull2refresh10 = 0x7f0c01d2;
    public static final int pull2refresh11 = 0x7f0c01d3;
    public static final int pull2refresh12 = 0x7f0c01d4;
    public static final int pull2refresh13 = 0x7f0c01d5;
    public static final int pull2refresh14 = 0x7f0c01d6;
    public static final int pull2refresh15 = 0x7f0c01d7;
    public static final int pull2refresh16 = 0x7f0c01d8;
    public static final int pull2refresh17 = 0x7f0c01d9;
    public static final int pull2refresh18 = 0x7f0c01da;
    public static final int pull2refresh19 = 0x7f0c01db;
    public static final int pull2refresh2 = 0x7f0c01dc;
    public static final int pull2refresh20 = 0x7f0c01dd;
    public static final int pull2refresh21 = 0x7f0c01de;
    public static final int pull2refresh22 = 0x7f0c01df;
    public static final int pull2refresh23 = 0x7f0c01e0;
    public static final int pull2refresh24 = 0x7f0c01e1;
    public static final int pull2refresh25 = 0x7f0c01e2;
    public static final int pull2refresh26 = 0x7f0c01e3;
    public static final int pull2refresh27 = 0x7f0c01e4;
    public static final int pull2refresh28 = 0x7f0c01e5;
    public static final int pull2refresh29 = 0x7f0c01e6;
    public static final int pull2refresh3 = 0x7f0c01e7;
    public static final int pull2refresh30 = 0x7f0c01e8;
    public static final int pull2refresh31 = 0x7f0c01e9;
    public static final int pull2refresh32 = 0x7f0c01ea;
    public static final int pull2refresh33 = 0x7f0c01eb;
    public static final int pull2refresh34 = 0x7f0c01ec;
    public static final int pull2refresh35 = 0x7f0c01ed;
    public static final int pull2refresh36 = 0x7f0c01ee;
    public static final int pull2refresh37 = 0x7f0c01ef;
    public static final int pull2refresh38 = 0x7f0c01f0;
    public static final int pull2refresh39 = 0x7f0c01f1;
    /**
     * pull2refresh4 (0x01f2) sits between pull2refresh39 and pull2refresh40, because "4" followed
     * by nothing sorts before "40".
     */
    public static final int pull2refresh4 = 0x7f0c01f2;
    public static final int pull2refresh40 = 0x7f0c01f3;
    public static final int pull2refresh41 = 0x7f0c01f4;
    public static final int pull2refresh42 = 0x7f0c01f5;
    public static final int pull2refresh5 = 0x7f0c01f6;
    public static final int pull2refresh6 = 0x7f0c01f7;
    public static final int pull2refresh7 = 0x7f0c01f8;
    public static final int pull2refresh8 = 0x7f0c01f9;
    /**
     * pull2refresh9 closes the group at 0x01fa even though 42 is the highest number in the names.
     */
    public static final int pull2refresh9 = 0x7f0c01fa;
    public static final int pulltorefresh_down_arrow = 0x7f0c01fb;
    public static final int pulltorefresh_up_arrow = 0x7f0c01fc;
    public static final int purchase_one_time_icon = 0x7f0c01fd;
    public static final int question_library = 0x7f0c01fe;
    public static final int rank = 0x7f0c01ff;
    public static final int rank_bg = 0x7f0c0200;
    public static final int rankcircle = 0x7f0c0201;
    /**
     * These names sort as one, three, two, so rankone is 0x0202, rankthree is 0x0203 and ranktwo
     * is 0x0204; rankone + 1 is rankthree.
     */
    public static final int rankone = 0x7f0c0202;
    public static final int rankthree = 0x7f0c0203;
    public static final int ranktwo = 0x7f0c0204;
    public static final int recharge_bg = 0x7f0c0205;
    public static final int recharge_card = 0x7f0c0206;
    public static final int recharge_card_bg = 0x7f0c0207;
    public static final int recharge_online = 0x7f0c0208;
    public static final int recommed_icon = 0x7f0c0209;
    public static final int refresh = 0x7f0c020a;
    public static final int register_guide = 0x7f0c020b;
    public static final int replay_icon = 0x7f0c020c;
    public static final int rg_logo = 0x7f0c020d;
    public static final int right_green = 0x7f0c020e;
    public static final int rotate_progress = 0x7f0c020f;
    public static final int sanjiao_right = 0x7f0c0210;
    public static final int sanjiaoleft = 0x7f0c0211;
    public static final int sanjiaoright = 0x7f0c0212;
    public static final int scan = 0x7f0c0213;
    public static final int scan_blue = 0x7f0c0214;
    public static final int schedule = 0x7f0c0215;
    public static final int search = 0x7f0c0216;
    public static final int share = 0x7f0c0217;
    public static final int share_do_question_result = 0x7f0c0218;
    public static final int share_jbpc = 0x7f0c0219;
    public static final int share_qsws = 0x7f0c021a;
    public static final int share_result0 = 0x7f0c021b;
    public static final int share_result1 = 0x7f0c021c;
    public static final int share_result2 = 0x7f0c021d;
    public static final int share_result3 = 0x7f0c021e;
    public static final int share_result4 = 0x7f0c021f;
    public static final int share_sxyj = 0x7f0c0220;
    public static final int share_zjkj = 0x7f0c0221;
    public static final int share_zjzl = 0x7f0c0222;
    public static final int shipin_line12 = 0x7f0c0223;
    public static final int shipin_quanping = 0x7f0c0224;
    public static final int shipin_weigoumai = 0x7f0c0225;
    public static final int shiping_baomi = 0x7f0c0226;
    public static final int shiping_bianji = 0x7f0c0227;
    public static final int shiping_bofang = 0x7f0c0228;
    public static final int silver_medal = 0x7f0c0229;
    public static final int special_medal_icon = 0x7f0c022a;
    public static final int splash = 0x7f0c022b;
    public static final int start_experience_icon = 0x7f0c022c;
    public static final int store = 0x7f0c022d;
    public static final int superman_index = 0x7f0c022e;
    /**
     * For each of the four tabs (class, home, mine, route), the _grey ID comes first and the
     * _selected ID is that value plus one, since "g" sorts below "s".
     */
    public static final int tabicon_class_grey = 0x7f0c022f;
    public static final int tabicon_class_selected = 0x7f0c0230;
    public static final int tabicon_home_grey = 0x7f0c0231;
    public static final int tabicon_home_selected = 0x7f0c0232;
    public static final int tabicon_mine_grey = 0x7f0c0233;
    public static final int tabicon_mine_selected = 0x7f0c0234;
    public static final int tabicon_route_grey = 0x7f0c0235;
    public static final int tabicon_route_selected = 0x7f0c0236;
    public static final int tag_coupon_checked = 0x7f0c0237;
    public static final int tag_expired = 0x7f0c0238;
    public static final int tag_used = 0x7f0c0239;
    public static final int task_center = 0x7f0c023a;
    public static final int taskcoinsno = 0x7f0c023b;
    public static final int taskcoinsyes = 0x7f0c023c;
    public static final int taskcreditsno = 0x7f0c023d;
    public static final int taskcreditsyes = 0x7f0c023e;
    public static final int thumb = 0x7f0c023f;
    /**
     * thumb (0x023f) is a prefix of thumb_1 and thumb_2, so it precedes them, and the two numbered
     * forms follow at 0x0240 and 0x0241.
     */
    public static final int thumb_1 = 0x7f0c0240;
    public static final int thumb_2 = 0x7f0c0241;
    public static final int tips_share = 0x7f0c0242;
    public static final int triangle_left = 0x7f0c0243;
    public static final int undownload = 0x7f0c0244;
    public static final int unlock = 0x7f0c0245;
    public static final int unlock_after_share_icon = 0x7f0c0246;
    public static final int up = 0x7f0c0247;
    public static final int up_arrow_exercise = 0x7f0c0248;
    public static final int up_white = 0x7f0c0249;
    public static final int upstatictics = 0x7f0c024a;
    /**
     * vdeio_start (0x024b) and vedio_start (0x024e) are distinct fields with distinct values;
     * naming one never yields the other's image.
     */
    public static final int vdeio_start = 0x7f0c024b;
    public static final int vedio_biaoqing = 0x7f0c024c;
    public static final int vedio_pause = 0x7f0c024d;
    public static final int vedio_start = 0x7f0c024e;
    public static final int video_credit_icon = 0x7f0c024f;
    public static final int video_delete = 0x7f0c0250;
    public static final int video_discuss_icon = 0x7f0c0251;
    public static final int video_exercise_complete_icon = 0x7f0c0252;
    public static final int video_exercise_num_icon = 0x7f0c0253;
    public static final int video_exercise_rate_icon = 0x7f0c0254;
    public static final int video_like_after_icon = 0x7f0c0255;
    public static final int video_like_before_icon = 0x7f0c0256;
    public static final int video_logo = 0x7f0c0257;
    public static final int video_menu_collapse_icon = 0x7f0c0258;
    public static final int video_no_discuss_bg = 0x7f0c0259;
    public static final int video_to_exercise_icon = 0x7f0c025a;
    public static final int video_to_rank_icon = 0x7f0c025b;
    public static final int video_zoom_icon = 0x7f0c025c;
    /**
     * videodownload1 and videodownload2 are adjacent, 0x025d and 0x025e.
     */
    public static final int videodownload1 = 0x7f0c025d;
    public static final int videodownload2 = 0x7f0c025e;
    /**
     * viewpager_guide1 to viewpager_guide3 are consecutive, 0x025f to 0x0261, so guide n is
     * viewpager_guide1 + (n - 1) for n from 1 to 3.
     */
    public static final int viewpager_guide1 = 0x7f0c025f;
    public static final int viewpager_guide2 = 0x7f0c0260;
    public static final int viewpager_guide3 = 0x7f0c0261;
    public static final int wallet = 0x7f0c0262;
    public static final int weekly_publication_ava_bg = 0x7f0c0263;
    public static final int weekly_publication_card_bg = 0x7f0c0264;
    public static final int weekly_publication_envelop_back = 0x7f0c0265;
    public static final int weekly_publication_envelop_face = 0x7f0c0266;
    public static final int xiaoxue_off = 0x7f0c0267;
    public static final int xiaoxue_on = 0x7f0c0268;
    public static final int xlistview_arrow = 0x7f0c0269;
    public static final int yalantis_phoenix_buildings = 0x7f0c026a;
    public static final int yalantis_phoenix_sky = 0x7f0c026b;
    public static final int yalantis_phoenix_sun = 0x7f0c026c;
    /**
     * The three zero_price_course_bg_ parts sort as bottom, middle, top and take 0x026d to 0x026f
     * in that order.
     */
    public static final int zero_price_course_bg_bottom = 0x7f0c026d;
    public static final int zero_price_course_bg_middle = 0x7f0c026e;
    /**
     * This last entry, 0x026f, is index 623. Entries 0 through 623 give 624 constants, so every
     * value here lies between 0x7f0c0000 and 0x7f0c026f inclusive.
     */
    public static final int zero_price_course_bg_top = 0x7f0c026f;
}
