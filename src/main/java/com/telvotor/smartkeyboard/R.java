package com.telvotor.smartkeyboard;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int enableAutoHPadding = 2130969040;

    public static int enableDrawHalo = 2130969042;

    public static int enableProgressAnim = 2130969044;

    public static int endColor = 2130969046;

    public static int fontWeightValue = 2130969157;

    public static int haloColor = 2130969179;

    public static int haloRadius = 2130969180;

    public static int ignoreGlobalHapticFeedbackSetting = 2130969213;

    public static int isConsecutiveProgress = 2130969232;

    public static int isTipViewClippingEnabled = 2130969238;

    public static int max = 2130969467;

    public static int min = 2130969486;

    public static int sliderTouchMode = 2130969787;

    public static int startColor = 2130969810;

    public static int step = 2130969832;

    public static int textFontWeight = 2130969942;

    public static int thumbColor = 2130969963;

    public static int thumbElevation = 2130969964;

    public static int thumbHeight = 2130969965;

    public static int thumbIcon = 2130969966;

    public static int thumbIconSize = 2130969967;

    public static int thumbIconTintColor = 2130969969;

    public static int thumbRadius = 2130969971;

    public static int thumbShadowColor = 2130969972;

    public static int thumbStrokeColor = 2130969973;

    public static int thumbStrokeWidth = 2130969974;

    public static int thumbText = 2130969975;

    public static int thumbTextBold = 2130969976;

    public static int thumbTextColor = 2130969977;

    public static int thumbTextSize = 2130969979;

    public static int thumbVOffset = 2130969983;

    public static int thumbWidth = 2130969984;

    public static int thumbWithinTrackBounds = 2130969985;

    public static int tickRadius = 2130969992;

    public static int ticksColor = 2130969996;

    public static int ticksColorInactive = 2130969997;

    public static int ticksVisible = 2130969998;

    public static int tipTextAutoChange = 2130970002;

    public static int tipViewBackground = 2130970003;

    public static int tipViewTextColor = 2130970004;

    public static int tipViewVerticalOffset = 2130970005;

    public static int tipViewVisible = 2130970006;

    public static int trackColor = 2130970036;

    public static int trackColorInactive = 2130970038;

    public static int trackCornersRadius = 2130970040;

    public static int trackHeight = 2130970044;

    public static int trackInnerHPadding = 2130970045;

    public static int trackInnerVPadding = 2130970046;

    public static int trackSecondaryColor = 2130970048;

    public static int trackThickness = 2130970050;

    public static int unit = 2130970063;

    public static int useSimpleSummaryProvider = 2130970070;
  }

  public static final class color {
    private color() {
    }

    public static int F0975F4 = 2131099648;

    public static int F80FFFFFF = 2131099649;

    public static int F92929292 = 2131099650;

    public static int FF478A = 2131099651;

    public static int bg_dialog = 2131099686;

    public static int bg_keyboard = 2131099687;

    public static int bg_keyboard_end = 2131099688;

    public static int bg_keyboard_menu_end = 2131099689;

    public static int bg_keyboard_menu_start = 2131099690;

    public static int bg_keyboard_start = 2131099691;

    public static int black = 2131099692;

    public static int clipboard_color = 2131099715;

    public static int clipboard_title_color = 2131099716;

    public static int colorAccent = 2131099717;

    public static int colorPrimary = 2131099718;

    public static int colorPrimaryDark = 2131099719;

    public static int default_halo_color = 2131099757;

    public static int default_thumb_color = 2131099758;

    public static int default_ticks_color = 2131099759;

    public static int default_ticks_inactive_color = 2131099760;

    public static int default_track_color = 2131099761;

    public static int default_track_inactive_color = 2131099762;

    public static int grey_btn = 2131099810;

    public static int halo_color = 2131099811;

    public static int item_text_color = 2131099814;

    public static int keyboard_bg = 2131099815;

    public static int keyboard_menu_textColor = 2131099816;

    public static int night_text_common = 2131100471;

    public static int night_tips_common = 2131100472;

    public static int red_400 = 2131100490;

    public static int skb_elevation_color = 2131100497;

    public static int slider_thumb_shadow_color = 2131100498;

    public static int white = 2131100508;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int bg_292929_corner_25 = 2131230857;

    public static int bg_5e75f9_corner_10 = 2131230858;

    public static int bg_cancel_btn = 2131230860;

    public static int bg_common = 2131230862;

    public static int bg_f3f4f5_r14 = 2131230863;

    public static int bg_feedback_top = 2131230864;

    public static int bg_ff134d_corner_4 = 2131230865;

    public static int bg_free_badge = 2131230866;

    public static int bg_gradient_corner_25 = 2131230867;

    public static int bg_page = 2131230868;

    public static int bg_pay_top = 2131230869;

    public static int bg_primary_btn = 2131230870;

    public static int bg_r14 = 2131230871;

    public static int bg_scene = 2131230872;

    public static int bg_screenshot = 2131230873;

    public static int bg_select_sex = 2131230874;

    public static int bg_toast = 2131230875;

    public static int bg_white_corner_12 = 2131230876;

    public static int bg_white_corner_16 = 2131230877;

    public static int bg_white_corner_20 = 2131230878;

    public static int bg_white_corner_30_stroke_dddfe2 = 2131230879;

    public static int c5e75f9_r23 = 2131230888;

    public static int call_item_bg = 2131230889;

    public static int commom_bg = 2131230890;

    public static int f5e75f9_c21 = 2131230915;

    public static int f5e75f9_r11_a18 = 2131230916;

    public static int f5e75f9_r12 = 2131230917;

    public static int f5e75f9_r18 = 2131230918;

    public static int f5f7fd_c20 = 2131230919;

    public static int f7b8fff_r16 = 2131230920;

    public static int ff478a_r23 = 2131230921;

    public static int ff79a5_r16 = 2131230922;

    public static int ffe6e3_r13 = 2131230923;

    public static int halo_background = 2131230926;

    public static int ic_keyboard_bar = 2131230937;

    public static int ic_menu_emoji = 2131230942;

    public static int icon_clipboard_history = 2131230958;

    public static int icon_delete = 2131230959;

    public static int icon_emojibar_activity = 2131230962;

    public static int icon_emojibar_car = 2131230963;

    public static int icon_emojibar_flags = 2131230964;

    public static int icon_emojibar_food = 2131230965;

    public static int icon_emojibar_hot = 2131230966;

    public static int icon_emojibar_nature = 2131230967;

    public static int icon_emojibar_objects = 2131230968;

    public static int icon_emojibar_people = 2131230969;

    public static int icon_emojibar_smileys = 2131230970;

    public static int icon_emojibar_symbols = 2131230971;

    public static int icon_more = 2131230973;

    public static int icon_more_float = 2131230974;

    public static int icon_more_models = 2131230975;

    public static int icon_more_select = 2131230976;

    public static int icon_more_setting = 2131230977;

    public static int icon_more_switch = 2131230978;

    public static int icon_reset_scene = 2131230982;

    public static int icon_result_tips = 2131230983;

    public static int icon_screenshot_top = 2131230984;

    public static int icon_select_image_result = 2131230985;

    public static int icon_select_result = 2131230986;

    public static int icon_select_scene_replay = 2131230987;

    public static int icon_select_scene_say = 2131230988;

    public static int icon_symbol_chinese = 2131230989;

    public static int icon_symbol_english = 2131230990;

    public static int icon_symbol_greek = 2131230991;

    public static int icon_symbol_japanese_hiragana = 2131230992;

    public static int icon_symbol_japanese_katakana = 2131230993;

    public static int icon_symbol_lock = 2131230994;

    public static int icon_symbol_math = 2131230995;

    public static int icon_symbol_parentheses = 2131230996;

    public static int icon_symbol_phonetic = 2131230997;

    public static int icon_symbol_pinyin = 2131230998;

    public static int icon_symbol_russian = 2131230999;

    public static int icon_symbol_sequence_1 = 2131231000;

    public static int icon_symbol_sequence_2 = 2131231001;

    public static int icon_symbol_special_1 = 2131231002;

    public static int icon_symbol_special_2 = 2131231003;

    public static int icon_tips = 2131231004;

    public static int keyboard_bg_white_r12 = 2131231007;

    public static int keymenu_bg = 2131231008;

    public static int menu_arrow = 2131231030;

    public static int menu_back = 2131231031;

    public static int pay_way_bg = 2131231095;

    public static int polish_5e75f9_bg = 2131231103;

    public static int polish_close = 2131231104;

    public static int polish_img_bg = 2131231105;

    public static int polish_ref = 2131231106;

    public static int polish_shot = 2131231107;

    public static int polish_white_bg = 2131231108;

    public static int sdk_skb_key_delete_icon = 2131231110;

    public static int sdk_skb_key_enter_icon = 2131231111;

    public static int sdk_skb_key_input_mode_cn_float_icon = 2131231112;

    public static int sdk_skb_key_input_mode_cn_icon = 2131231113;

    public static int sdk_skb_key_input_mode_en_float_icon = 2131231114;

    public static int sdk_skb_key_input_mode_en_icon = 2131231115;

    public static int sdk_skb_key_space_icon = 2131231116;

    public static int sel_pay_card = 2131231118;

    public static int set_sex_bg = 2131231119;

    public static int set_text_color = 2131231120;

    public static int shape_292929_r26 = 2131231121;

    public static int shift_lock_2_icon = 2131231129;

    public static int shift_lock_5_icon = 2131231130;

    public static int shift_off_0_icon = 2131231131;

    public static int shift_off_3_icon = 2131231132;

    public static int shift_on_1_icon = 2131231133;

    public static int shift_on_4_icon = 2131231134;

    public static int sub_check_set = 2131231135;

    public static int switch_thumb = 2131231136;

    public static int switch_track = 2131231137;

    public static int tips_blue_corner_10 = 2131231139;

    public static int tips_red_corner_10 = 2131231140;

    public static int white_guide = 2131231146;

    public static int white_r10 = 2131231147;

    public static int white_r12 = 2131231148;

    public static int white_r14 = 2131231149;

    public static int white_r16 = 2131231150;
  }

  public static final class font {
    private font() {
    }

    public static int font = 2131296256;
  }

  public static final class id {
    private id() {
    }

    public static int accept = 2131361811;

    public static int agree_text = 2131361873;

    public static int arrow_view = 2131361892;

    public static int badge = 2131361921;

    public static int banner = 2131361922;

    public static int black = 2131361929;

    public static int bo_view = 2131361931;

    public static int bold = 2131361932;

    public static int cancel = 2131361943;

    public static int candidates_bar = 2131361947;

    public static int candidates_menu_item = 2131361948;

    public static int card = 2131361949;

    public static int cat = 2131361951;

    public static int checkbox = 2131361960;

    public static int cl_clipboard = 2131361965;

    public static int cl_item = 2131361966;

    public static int cl_more = 2131361967;

    public static int cl_root = 2131361968;

    public static int clipboard_title = 2131361972;

    public static int close = 2131361974;

    public static int close_dialog = 2131361975;

    public static int contact_desc = 2131361984;

    public static int contact_input = 2131361985;

    public static int contact_tip_af = 2131361986;

    public static int contact_tip_be = 2131361987;

    public static int container = 2131361988;

    public static int content = 2131361989;

    public static int content_desc = 2131361991;

    public static int content_input = 2131361992;

    public static int content_tip_af = 2131361993;

    public static int content_tip_be = 2131361994;

    public static int content_tip_zj = 2131361995;

    public static int data_candidates = 2131362008;

    public static int data_text = 2131362009;

    public static int data_view = 2131362010;

    public static int dialog_bg = 2131362025;

    public static int dialog_delete = 2131362027;

    public static int dialog_login = 2131362028;

    public static int dialog_no_permission = 2131362029;

    public static int dialog_pay = 2131362030;

    public static int disableClickTouch = 2131362033;

    public static int disableTouch = 2131362038;

    public static int discount_billboard = 2131362040;

    public static int discount_name = 2131362041;

    public static int discount_notes = 2131362042;

    public static int discount_price = 2131362043;

    public static int discount_text = 2131362044;

    public static int discount_view = 2131362045;

    public static int divider = 2131362047;

    public static int dontlike = 2131362048;

    public static int emojiGroupRv = 2131362067;

    public static int empty = 2131362068;

    public static int empty_img = 2131362069;

    public static int empty_text = 2131362070;

    public static int endTime = 2131362073;

    public static int et_input = 2131362081;

    public static int evaluate = 2131362082;

    public static int extraBold = 2131362086;

    public static int extraLight = 2131362087;

    public static int fail_try = 2131362089;

    public static int fail_view = 2131362090;

    public static int female = 2131362091;

    public static int female_text = 2131362092;

    public static int general_money = 2131362113;

    public static int general_name = 2131362114;

    public static int general_view = 2131362115;

    public static int gp_delete = 2131362119;

    public static int gp_home_sku = 2131362120;

    public static int guide_all_mask = 2131362126;

    public static int gv_item = 2131362127;

    public static int header = 2131362129;

    public static int hour = 2131362138;

    public static int icon = 2131362139;

    public static int icon_item_delete = 2131362142;

    public static int icon_more = 2131362143;

    public static int imageView = 2131362149;

    public static int imageView10 = 2131362150;

    public static int imageView11 = 2131362151;

    public static int imageView111 = 2131362152;

    public static int imageView112 = 2131362153;

    public static int imageView113 = 2131362154;

    public static int imageView12 = 2131362155;

    public static int imageView13 = 2131362156;

    public static int imageView14 = 2131362157;

    public static int imageView15 = 2131362158;

    public static int imageView16 = 2131362159;

    public static int imageView17 = 2131362160;

    public static int imageView18 = 2131362161;

    public static int imageView19 = 2131362162;

    public static int imageView2 = 2131362163;

    public static int imageView3 = 2131362164;

    public static int imageView4 = 2131362165;

    public static int imageView5 = 2131362166;

    public static int imageView6 = 2131362167;

    public static int imageView7 = 2131362168;

    public static int imageView8 = 2131362169;

    public static int imageView9 = 2131362170;

    public static int inputView = 2131362177;

    public static int item_del = 2131362181;

    public static int item_edit = 2131362182;

    public static int item_other = 2131362183;

    public static int item_polish_view = 2131362184;

    public static int item_view = 2131362186;

    public static int iv_back = 2131362196;

    public static int iv_center = 2131362197;

    public static int iv_close = 2131362198;

    public static int iv_close_clipboard = 2131362199;

    public static int iv_close_more = 2131362200;

    public static int iv_close_sku = 2131362201;

    public static int iv_close_words = 2131362202;

    public static int iv_copy_1 = 2131362203;

    public static int iv_copy_2 = 2131362204;

    public static int iv_edit = 2131362205;

    public static int iv_evalute = 2131362206;

    public static int iv_guide_6 = 2131362207;

    public static int iv_hand = 2131362208;

    public static int iv_header = 2131362209;

    public static int iv_history = 2131362210;

    public static int iv_home_banner = 2131362211;

    public static int iv_icon = 2131362212;

    public static int iv_image = 2131362213;

    public static int iv_next = 2131362214;

    public static int iv_open_sku = 2131362215;

    public static int iv_pay = 2131362216;

    public static int iv_ref = 2131362217;

    public static int iv_reset_scene = 2131362218;

    public static int iv_screen_shot = 2131362219;

    public static int iv_select = 2131362220;

    public static int iv_select_female = 2131362221;

    public static int iv_select_male = 2131362222;

    public static int iv_setting = 2131362223;

    public static int iv_symbols_emoji_type_delete = 2131362224;

    public static int iv_symbols_emoji_type_return = 2131362225;

    public static int iv_vip = 2131362226;

    public static int key_board_icon = 2131362229;

    public static int key_float = 2131362230;

    public static int key_float_icon = 2131362231;

    public static int key_models_icon = 2131362232;

    public static int key_setting = 2131362233;

    public static int key_setting_icon = 2131362234;

    public static int key_switch = 2131362235;

    public static int keyboard = 2131362236;

    public static int layout = 2131362238;

    public static int light = 2131362242;

    public static int like = 2131362243;

    public static int linearLayout = 2131362247;

    public static int ll_110 = 2131362262;

    public static int ll_about = 2131362263;

    public static int ll_bar_root = 2131362264;

    public static int ll_bg = 2131362265;

    public static int ll_bg1 = 2131362266;

    public static int ll_birthday = 2131362267;

    public static int ll_call_me = 2131362268;

    public static int ll_deregister = 2131362269;

    public static int ll_empty = 2131362270;

    public static int ll_evaluate = 2131362271;

    public static int ll_feedback = 2131362272;

    public static int ll_feedback_title = 2131362273;

    public static int ll_free = 2131362274;

    public static int ll_input_keyboard_container = 2131362275;

    public static int ll_keyboard = 2131362276;

    public static int ll_keyboard_setting = 2131362277;

    public static int ll_no_screenshot = 2131362278;

    public static int ll_phone_title = 2131362279;

    public static int ll_photo_title = 2131362280;

    public static int ll_privacy = 2131362281;

    public static int ll_root = 2131362282;

    public static int ll_screenshot = 2131362283;

    public static int ll_sex = 2131362284;

    public static int ll_symbols_emoji_type_item = 2131362285;

    public static int ll_text = 2131362286;

    public static int ll_user = 2131362287;

    public static int loading_img = 2131362289;

    public static int loading_img_view = 2131362290;

    public static int lottie_free = 2131362293;

    public static int lottie_guide = 2131362294;

    public static int main = 2131362298;

    public static int male = 2131362299;

    public static int male_text = 2131362300;

    public static int medium = 2131362326;

    public static int menu_arrow = 2131362327;

    public static int menu_list = 2131362328;

    public static int menu_polish = 2131362329;

    public static int menu_view = 2131362330;

    public static int millisecond = 2131362333;

    public static int min = 2131362334;

    public static int new_item = 2131362382;

    public static int nifty_slider_tip_view = 2131362387;

    public static int normal = 2131362392;

    public static int ok = 2131362399;

    public static int open_permission = 2131362404;

    public static int open_wechat = 2131362419;

    public static int originPrice = 2131362421;

    public static int pay_btn = 2131362435;

    public static int pay_type_view = 2131362440;

    public static int phone_icon = 2131362443;

    public static int phone_view = 2131362444;

    public static int photo_tip_be = 2131362445;

    public static int polish_replay = 2131362455;

    public static int polish_say = 2131362456;

    public static int polish_shot = 2131362457;

    public static int privacy = 2131362464;

    public static int profile_add = 2131362465;

    public static int profile_arrow = 2131362466;

    public static int profile_back = 2131362467;

    public static int profile_close = 2131362468;

    public static int profile_empty = 2131362469;

    public static int profile_empty_add = 2131362470;

    public static int profile_icon = 2131362471;

    public static int profile_mode = 2131362472;

    public static int profile_recycler = 2131362473;

    public static int profile_title = 2131362474;

    public static int profile_view = 2131362475;

    public static int progressBar = 2131362477;

    public static int pvw_day = 2131362481;

    public static int pvw_month = 2131362482;

    public static int pvw_year = 2131362483;

    public static int reject = 2131362490;

    public static int result_List = 2131362493;

    public static int result_loading = 2131362494;

    public static int result_tips = 2131362495;

    public static int result_view = 2131362496;

    public static int rl_next = 2131362503;

    public static int rl_update = 2131362504;

    public static int root_layout = 2131362507;

    public static int rv_clipboard_list = 2131362513;

    public static int rv_list = 2131362514;

    public static int rv_models = 2131362515;

    public static int rv_prefix = 2131362516;

    public static int rv_recommend = 2131362517;

    public static int save = 2131362518;

    public static int select_models = 2131362542;

    public static int semiBold = 2131362545;

    public static int skb_input_keyboard_view = 2131362553;

    public static int sku_img_1 = 2131362556;

    public static int sku_img_2 = 2131362557;

    public static int sku_item = 2131362558;

    public static int slider_sound = 2131362560;

    public static int slider_vibration = 2131362561;

    public static int some_id = 2131362569;

    public static int sub_back = 2131362596;

    public static int sub_btn = 2131362597;

    public static int sub_btn_view = 2131362598;

    public static int sub_checkbox = 2131362599;

    public static int sub_member = 2131362601;

    public static int sub_restore = 2131362602;

    public static int submit = 2131362605;

    public static int sure = 2131362608;

    public static int sw_sound = 2131362609;

    public static int sw_vibration = 2131362610;

    public static int tab_symbols_emoji_type = 2131362616;

    public static int textView = 2131362637;

    public static int textView1 = 2131362638;

    public static int textView10 = 2131362639;

    public static int textView11 = 2131362640;

    public static int textView12 = 2131362641;

    public static int textView13 = 2131362642;

    public static int textView14 = 2131362643;

    public static int textView15 = 2131362644;

    public static int textView16 = 2131362645;

    public static int textView17 = 2131362646;

    public static int textView18 = 2131362647;

    public static int textView19 = 2131362648;

    public static int textView2 = 2131362649;

    public static int textView20 = 2131362650;

    public static int textView21 = 2131362651;

    public static int textView22 = 2131362652;

    public static int textView23 = 2131362653;

    public static int textView24 = 2131362654;

    public static int textView25 = 2131362655;

    public static int textView26 = 2131362656;

    public static int textView27 = 2131362657;

    public static int textView271 = 2131362658;

    public static int textView272 = 2131362659;

    public static int textView273 = 2131362660;

    public static int textView29 = 2131362661;

    public static int textView291 = 2131362662;

    public static int textView292 = 2131362663;

    public static int textView293 = 2131362664;

    public static int textView3 = 2131362665;

    public static int textView30 = 2131362666;

    public static int textView31 = 2131362667;

    public static int textView4 = 2131362668;

    public static int textView5 = 2131362669;

    public static int textView6 = 2131362670;

    public static int textView7 = 2131362671;

    public static int textView8 = 2131362672;

    public static int thin = 2131362684;

    public static int tip_text = 2131362693;

    public static int title = 2131362694;

    public static int toast_text = 2131362698;

    public static int toast_view = 2131362699;

    public static int toolbar = 2131362701;

    public static int top = 2131362702;

    public static int top_img = 2131362704;

    public static int tvContent = 2131362718;

    public static int tvTitle = 2131362731;

    public static int tv_close = 2131362732;

    public static int tv_content = 2131362733;

    public static int tv_content_2 = 2131362734;

    public static int tv_custom = 2131362735;

    public static int tv_dialog_btn_left = 2131362736;

    public static int tv_dialog_btn_one = 2131362737;

    public static int tv_dialog_btn_right = 2131362738;

    public static int tv_discount = 2131362739;

    public static int tv_email = 2131362740;

    public static int tv_find_keyboard = 2131362741;

    public static int tv_float = 2131362742;

    public static int tv_get = 2131362743;

    public static int tv_guide_1 = 2131362744;

    public static int tv_guide_2 = 2131362745;

    public static int tv_home_sku = 2131362746;

    public static int tv_home_sku_price = 2131362747;

    public static int tv_image_num = 2131362748;

    public static int tv_keyboard_status = 2131362749;

    public static int tv_login = 2131362751;

    public static int tv_logout = 2131362752;

    public static int tv_model_name = 2131362753;

    public static int tv_models = 2131362754;

    public static int tv_ok = 2131362755;

    public static int tv_open = 2131362756;

    public static int tv_polish = 2131362757;

    public static int tv_prefix = 2131362758;

    public static int tv_profile = 2131362759;

    public static int tv_return = 2131362760;

    public static int tv_screenshot = 2131362761;

    public static int tv_set_clipboard = 2131362762;

    public static int tv_text = 2131362763;

    public static int tv_tips = 2131362764;

    public static int tv_title = 2131362765;

    public static int tv_title_2 = 2131362766;

    public static int tv_update = 2131362767;

    public static int tv_update_content = 2131362768;

    public static int tv_update_tips = 2131362769;

    public static int tv_update_title = 2131362770;

    public static int upload_loading_root = 2131362777;

    public static int upload_lottie_animate = 2131362778;

    public static int user_agreement = 2131362780;

    public static int version = 2131362785;

    public static int video = 2131362788;

    public static int view = 2131362789;

    public static int view2 = 2131362790;

    public static int view3 = 2131362791;

    public static int view4 = 2131362792;

    public static int view6 = 2131362793;

    public static int viewPager = 2131362795;

    public static int view_bg = 2131362796;

    public static int view_female = 2131362797;

    public static int view_guide = 2131362798;

    public static int view_male = 2131362799;

    public static int word_view = 2131362815;

    public static int wx_icon = 2131362820;

    public static int wx_view = 2131362821;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_about = 2131558428;

    public static int activity_feedback = 2131558429;

    public static int activity_guide = 2131558430;

    public static int activity_help = 2131558431;

    public static int activity_key_effect = 2131558432;

    public static int activity_keyboard_setting = 2131558433;

    public static int activity_main = 2131558434;

    public static int activity_main_guide = 2131558435;

    public static int activity_profile = 2131558438;

    public static int activity_report = 2131558439;

    public static int activity_screen_help = 2131558440;

    public static int activity_select_sex = 2131558441;

    public static int activity_select_time = 2131558442;

    public static int activity_setting = 2131558443;

    public static int activity_setup = 2131558444;

    public static int activity_splash = 2131558445;

    public static int activity_subscribe = 2131558446;

    public static int dialog_agree = 2131558467;

    public static int dialog_auth = 2131558468;

    public static int dialog_call = 2131558469;

    public static int dialog_deregister = 2131558470;

    public static int dialog_find_keyboard = 2131558471;

    public static int dialog_login = 2131558473;

    public static int dialog_pay = 2131558475;

    public static int dialog_permission = 2131558476;

    public static int dialog_privacy = 2131558477;

    public static int dialog_retention = 2131558478;

    public static int dialog_score = 2131558479;

    public static int dialog_select_models = 2131558480;

    public static int dialog_sku = 2131558481;

    public static int dialog_tip = 2131558482;

    public static int dialog_tips = 2131558483;

    public static int dialog_update = 2131558484;

    public static int fragment_setup = 2131558487;

    public static int item_candidater_bar = 2131558494;

    public static int item_clipboard_history = 2131558495;

    public static int item_evaluate = 2131558496;

    public static int item_guild = 2131558497;

    public static int item_image = 2131558498;

    public static int item_menu = 2131558499;

    public static int item_model = 2131558500;

    public static int item_pay_view = 2131558501;

    public static int item_polish = 2131558502;

    public static int item_polish_layout = 2131558503;

    public static int item_profile = 2131558504;

    public static int item_scene = 2131558505;

    public static int item_scene_recommend = 2131558506;

    public static int keyboard_container = 2131558507;

    public static int layout_default_tip_view = 2131558508;

    public static int pl_loading_dialog_layout = 2131558576;

    public static int sdk_item_list_alpha_symbol_noraml = 2131558593;

    public static int sdk_item_pager_symbols_emoji = 2131558594;

    public static int sdk_item_recyclerview_candidates = 2131558595;

    public static int sdk_item_recyclerview_candidates_bar = 2131558596;

    public static int sdk_item_recyclerview_candidates_menu = 2131558597;

    public static int sdk_item_recyclerview_symbols_emoji = 2131558598;

    public static int sdk_skb_preview = 2131558599;

    public static int sdk_view_rv_prefix = 2131558600;

    public static int sdk_view_symbols_emoji_type = 2131558601;

    public static int time_picker_view = 2131558606;

    public static int toolbar = 2131558607;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int banner_bg = 2131689472;

    public static int banner_bg_noad = 2131689473;

    public static int bg_dialog_update = 2131689474;

    public static int bg_page = 2131689475;

    public static int call_arrow = 2131689476;

    public static int dialog_sku_back = 2131689477;

    public static int dialog_sku_img1 = 2131689478;

    public static int dialog_sku_img2 = 2131689479;

    public static int feedback_title_bg = 2131689480;

    public static int ic_close = 2131689481;

    public static int ic_dialog_close = 2131689482;

    public static int ic_key_effect = 2131689483;

    public static int ic_keyboard_bar = 2131689484;

    public static int ic_keyboard_bar_night = 2131689485;

    public static int ic_launcher = 2131689486;

    public static int ic_pl_honor_login = 2131689488;

    public static int ic_pl_huawei_login = 2131689489;

    public static int ic_polish_close = 2131689490;

    public static int ic_polish_close_night = 2131689491;

    public static int ic_result_tips = 2131689492;

    public static int ic_result_tips_night = 2131689493;

    public static int ic_sound_close = 2131689494;

    public static int ic_sound_open = 2131689495;

    public static int ic_splash_bottom = 2131689496;

    public static int icon_110 = 2131689497;

    public static int icon_base_setting = 2131689498;

    public static int icon_base_setting_night = 2131689499;

    public static int icon_call_phone = 2131689500;

    public static int icon_cat = 2131689501;

    public static int icon_cat_foot = 2131689502;

    public static int icon_clipboard_history = 2131689503;

    public static int icon_clipboard_history_night = 2131689504;

    public static int icon_clipboard_more = 2131689505;

    public static int icon_clipboard_more_select = 2131689506;

    public static int icon_clipboard_more_select_night = 2131689507;

    public static int icon_close_sku = 2131689508;

    public static int icon_deepseek = 2131689509;

    public static int icon_delete = 2131689510;

    public static int icon_delete_image = 2131689511;

    public static int icon_delete_night = 2131689512;

    public static int icon_female = 2131689513;

    public static int icon_free = 2131689514;

    public static int icon_free_close = 2131689515;

    public static int icon_home_bg = 2131689516;

    public static int icon_home_models = 2131689517;

    public static int icon_home_settings = 2131689518;

    public static int icon_home_userinfo = 2131689519;

    public static int icon_hot = 2131689520;

    public static int icon_like_cat = 2131689521;

    public static int icon_male = 2131689522;

    public static int icon_more_1 = 2131689523;

    public static int icon_more_2 = 2131689524;

    public static int icon_more_3 = 2131689525;

    public static int icon_more_4 = 2131689526;

    public static int icon_more_float = 2131689527;

    public static int icon_more_float_night = 2131689528;

    public static int icon_more_models = 2131689529;

    public static int icon_more_models_night = 2131689530;

    public static int icon_more_night = 2131689531;

    public static int icon_more_switch = 2131689532;

    public static int icon_more_switch_night = 2131689533;

    public static int icon_no_screenshot_top = 2131689534;

    public static int icon_profile_models = 2131689535;

    public static int icon_reset_scene = 2131689536;

    public static int icon_reset_scene_night = 2131689537;

    public static int icon_screenshot_top = 2131689538;

    public static int icon_select = 2131689539;

    public static int icon_select_image = 2131689540;

    public static int icon_select_models = 2131689541;

    public static int icon_select_sex = 2131689542;

    public static int icon_tab_select = 2131689543;

    public static int icon_tip_cat = 2131689544;

    public static int icon_tips = 2131689545;

    public static int icon_tips_night = 2131689546;

    public static int icon_unselect = 2131689547;

    public static int icon_wx_service = 2131689548;

    public static int img_about = 2131689549;

    public static int img_app_name = 2131689550;

    public static int img_back = 2131689551;

    public static int img_birthday = 2131689552;

    public static int img_call_me = 2131689553;

    public static int img_clipboard_empty = 2131689554;

    public static int img_close_words = 2131689555;

    public static int img_deregister = 2131689556;

    public static int img_dialog_bg = 2131689557;

    public static int img_edit_info = 2131689558;

    public static int img_evaluate = 2131689559;

    public static int img_evaluate_1 = 2131689560;

    public static int img_evaluate_2 = 2131689561;

    public static int img_evaluate_3 = 2131689562;

    public static int img_evaluate_4 = 2131689563;

    public static int img_evaluate_5 = 2131689564;

    public static int img_feedback = 2131689565;

    public static int img_feedback_bg = 2131689566;

    public static int img_guide_1 = 2131689567;

    public static int img_guide_2 = 2131689568;

    public static int img_guide_3 = 2131689569;

    public static int img_guide_indicator_1 = 2131689570;

    public static int img_guide_indicator_2 = 2131689571;

    public static int img_guide_indicator_3 = 2131689572;

    public static int img_guide_mask = 2131689573;

    public static int img_guide_next = 2131689574;

    public static int img_guide_tip_1 = 2131689575;

    public static int img_guide_tip_2 = 2131689576;

    public static int img_guide_tip_3 = 2131689577;

    public static int img_home_banner = 2131689578;

    public static int img_home_button_bg = 2131689579;

    public static int img_home_card_bottom = 2131689580;

    public static int img_keyboard_close = 2131689581;

    public static int img_keyboard_setting = 2131689582;

    public static int img_keyboard_vip = 2131689583;

    public static int img_main_copy = 2131689584;

    public static int img_main_screen = 2131689585;

    public static int img_main_setting = 2131689586;

    public static int img_main_vip = 2131689587;

    public static int img_more = 2131689588;

    public static int img_name_bottom = 2131689589;

    public static int img_open_home_sku = 2131689590;

    public static int img_open_pay = 2131689591;

    public static int img_privacy = 2131689592;

    public static int img_retention_button = 2131689593;

    public static int img_retention_center = 2131689594;

    public static int img_retention_end = 2131689595;

    public static int img_retention_top = 2131689596;

    public static int img_right_arrow = 2131689597;

    public static int img_score_emoji = 2131689598;

    public static int img_screen_guide = 2131689599;

    public static int img_screen_help_tip = 2131689600;

    public static int img_select_image_result = 2131689601;

    public static int img_select_image_result_night = 2131689602;

    public static int img_select_result = 2131689603;

    public static int img_select_result_night = 2131689604;

    public static int img_select_scene_replay = 2131689605;

    public static int img_select_scene_replay_night = 2131689606;

    public static int img_select_scene_say = 2131689607;

    public static int img_select_scene_say_night = 2131689608;

    public static int img_sex = 2131689609;

    public static int img_splash = 2131689610;

    public static int img_sub_top = 2131689611;

    public static int img_subscribe_banner = 2131689612;

    public static int img_subscribe_text = 2131689613;

    public static int img_user = 2131689614;

    public static int img_vip_badge = 2131689615;

    public static int img_vip_banner = 2131689616;

    public static int menu_arrow = 2131689617;

    public static int menu_arrow_night = 2131689618;

    public static int menu_back = 2131689619;

    public static int menu_back_night = 2131689620;

    public static int polish_fail_img = 2131689621;

    public static int polish_refresh = 2131689622;

    public static int polish_refresh_night = 2131689623;

    public static int polish_shot = 2131689624;

    public static int polish_shot_night = 2131689625;

    public static int polish_star = 2131689626;

    public static int profile_add = 2131689627;

    public static int profile_back = 2131689628;

    public static int profile_del = 2131689629;

    public static int profile_edit = 2131689630;

    public static int profile_empty_img = 2131689631;

    public static int profile_empty_text = 2131689632;

    public static int purchase_ali = 2131689633;

    public static int purchase_wx = 2131689634;

    public static int return_star = 2131689635;

    public static int sub_img = 2131689636;

    public static int sub_set = 2131689637;

    public static int sub_set_ed = 2131689638;

    public static int top_arrow = 2131689639;
  }

  public static final class raw {
    private raw() {
    }

    public static int guide_default = 2131886082;
  }

  public static final class string {
    private string() {
    }

    public static int about_data = 2131951643;

    public static int ad_load_fail = 2131951644;

    public static int age = 2131951645;

    public static int agree_and_continue = 2131951646;

    public static int agree_read = 2131951647;

    public static int agree_vip_title = 2131951648;

    public static int ai_tips = 2131951649;

    public static int album_permission_content = 2131951650;

    public static int and = 2131951651;

    public static int app_name = 2131951653;

    public static int app_setting_name = 2131951654;

    public static int birthday_text = 2131951666;

    public static int call = 2131951673;

    public static int call_email = 2131951674;

    public static int call_fail_tips = 2131951675;

    public static int call_phone_text = 2131951683;

    public static int call_wx_text = 2131951684;

    public static int cancel = 2131951685;

    public static int click_retry = 2131951690;

    public static int click_switch = 2131951691;

    public static int clipboard = 2131951692;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951693;

    public static int common = 2131951694;

    public static int constellation_1 = 2131951713;

    public static int constellation_10 = 2131951714;

    public static int constellation_11 = 2131951715;

    public static int constellation_12 = 2131951716;

    public static int constellation_2 = 2131951717;

    public static int constellation_3 = 2131951718;

    public static int constellation_4 = 2131951719;

    public static int constellation_5 = 2131951720;

    public static int constellation_6 = 2131951721;

    public static int constellation_7 = 2131951722;

    public static int constellation_8 = 2131951723;

    public static int constellation_9 = 2131951724;

    public static int continue_ = 2131951725;

    public static int copy_ed = 2131951727;

    public static int custom_keyboard = 2131951728;

    public static int day = 2131951729;

    public static int del_tips = 2131951730;

    public static int deregister_tips = 2131951731;

    public static int discount_dialog_btn = 2131951732;

    public static int discount_dialog_surplus = 2131951733;

    public static int discount_dialog_title = 2131951734;

    public static int discount_title = 2131951735;

    public static int dontlike = 2131951736;

    public static int download_fail = 2131951737;

    public static int establish_a_province = 2131951740;

    public static int failed_to_get_sms_code = 2131951745;

    public static int failed_to_verify_sms_code = 2131951746;

    public static int feedback = 2131951747;

    public static int feedback_content = 2131951748;

    public static int feedback_fail = 2131951749;

    public static int feedback_ing = 2131951750;

    public static int feedback_main_content = 2131951751;

    public static int feedback_phone = 2131951752;

    public static int feedback_photo = 2131951753;

    public static int feedback_question_content_1 = 2131951754;

    public static int feedback_question_content_2 = 2131951755;

    public static int feedback_question_tips_1 = 2131951756;

    public static int feedback_question_tips_2 = 2131951757;

    public static int feedback_question_title_1 = 2131951758;

    public static int feedback_question_title_2 = 2131951759;

    public static int feedback_submit = 2131951760;

    public static int feedback_success = 2131951761;

    public static int female = 2131951762;

    public static int find_keyboard = 2131951763;

    public static int five = 2131951764;

    public static int float_keyboard = 2131951765;

    public static int four = 2131951766;

    public static int gcm_defaultSenderId = 2131951767;

    public static int get_text = 2131951768;

    public static int google_api_key = 2131951769;

    public static int google_app_id = 2131951770;

    public static int google_crash_reporting_api_key = 2131951771;

    public static int google_storage_bucket = 2131951772;

    public static int guide_open_keyboard = 2131951773;

    public static int guide_select_keyboard = 2131951774;

    public static int happy_text = 2131951775;

    public static int help_content = 2131951776;

    public static int honor_login = 2131951778;

    public static int honor_one_key_login = 2131951779;

    public static int huawei_one_key_login = 2131951780;

    public static int i_know = 2131951781;

    public static int input_hint = 2131951783;

    public static int item_reply_text = 2131951784;

    public static int key_back = 2131951786;

    public static int key_complete = 2131951787;

    public static int key_down = 2131951788;

    public static int key_effect = 2131951789;

    public static int key_expression = 2131951790;

    public static int key_next = 2131951791;

    public static int key_part = 2131951792;

    public static int key_reenter = 2131951793;

    public static int key_search = 2131951794;

    public static int key_send = 2131951795;

    public static int key_space = 2131951796;

    public static int key_symbol = 2131951797;

    public static int key_to = 2131951798;

    public static int keyboard_set = 2131951799;

    public static int life = 2131951800;

    public static int like = 2131951801;

    public static int load_fail = 2131951802;

    public static int login = 2131951803;

    public static int login_fail = 2131951804;

    public static int login_loading = 2131951805;

    public static int login_plz_read_and_agree = 2131951806;

    public static int login_success = 2131951807;

    public static int logout = 2131951808;

    public static int logout_success = 2131951809;

    public static int main_get = 2131951826;

    public static int main_guide_simple_1 = 2131951827;

    public static int main_guide_simple_2 = 2131951828;

    public static int main_guide_text = 2131951829;

    public static int main_guide_text_3 = 2131951830;

    public static int main_text_1 = 2131951831;

    public static int main_text_2 = 2131951832;

    public static int male = 2131951833;

    public static int maybe_screenshot = 2131951856;

    public static int mode_fail_tips = 2131951857;

    public static int mode_select = 2131951858;

    public static int month = 2131951859;

    public static int more_function = 2131951860;

    public static int need_album_permission = 2131951923;

    public static int need_album_permission_content = 2131951924;

    public static int new_10 = 2131951925;

    public static int not_agree_back = 2131951926;

    public static int not_vip_tips = 2131951928;

    public static int ok = 2131951929;

    public static int on_trial = 2131951930;

    public static int one = 2131951931;

    public static int open = 2131951932;

    public static int open_keyboard = 2131951933;

    public static int open_screen = 2131951934;

    public static int open_screen_tip = 2131951935;

    public static int open_wechat = 2131951936;

    public static int pay_ali = 2131951942;

    public static int pay_item_text1 = 2131951943;

    public static int pay_item_text2 = 2131951944;

    public static int pay_item_text3 = 2131951945;

    public static int pay_sdk_failed_to_find_account = 2131951961;

    public static int pay_sdk_login_both_vip = 2131951975;

    public static int pay_sdk_pay_success = 2131951989;

    public static int pay_sdk_plz_agree_privacy = 2131951990;

    public static int pay_sdk_welcome_vip = 2131952001;

    public static int pay_text = 2131952005;

    public static int pay_use = 2131952006;

    public static int pay_wx = 2131952007;

    public static int permission_content = 2131952008;

    public static int permission_go = 2131952009;

    public static int phone_login_secret = 2131952010;

    public static int photo_big = 2131952011;

    public static int pl_login_huawei = 2131952014;

    public static int please_screenshot = 2131952019;

    public static int please_wait = 2131952020;

    public static int privacy = 2131952022;

    public static int privacy_policy = 2131952023;

    public static int privacy_text = 2131952024;

    public static int privacy_url = 2131952025;

    public static int profile_add = 2131952026;

    public static int profile_close = 2131952027;

    public static int profile_mode = 2131952028;

    public static int profile_null_text = 2131952029;

    public static int project_id = 2131952030;

    public static int reply_text = 2131952031;

    public static int report_content = 2131952032;

    public static int report_q_tips = 2131952033;

    public static int report_q_title = 2131952034;

    public static int report_success = 2131952035;

    public static int report_title = 2131952036;

    public static int restore = 2131952037;

    public static int restore_fail = 2131952038;

    public static int restore_success = 2131952039;

    public static int save = 2131952040;

    public static int say_text = 2131952041;

    public static int score_text = 2131952042;

    public static int score_tip = 2131952043;

    public static int screen_guide = 2131952044;

    public static int screen_help = 2131952045;

    public static int screen_help_text = 2131952046;

    public static int screen_tips = 2131952047;

    public static int screen_tips_guide = 2131952048;

    public static int screenshot_text = 2131952049;

    public static int season = 2131952054;

    public static int select_keyboard = 2131952055;

    public static int select_models = 2131952056;

    public static int sensitive_level_1 = 2131952057;

    public static int sensitive_level_2 = 2131952058;

    public static int sensitive_level_3 = 2131952059;

    public static int sensitive_level_4 = 2131952060;

    public static int sensitive_level_5 = 2131952061;

    public static int setting_keyboard_about = 2131952062;

    public static int setting_keyboard_call = 2131952063;

    public static int setting_keyboard_deregister = 2131952064;

    public static int setting_keyboard_evaluate = 2131952065;

    public static int setting_keyboard_feedback = 2131952066;

    public static int setting_keyboard_setting = 2131952067;

    public static int settings = 2131952068;

    public static int setup_content = 2131952069;

    public static int setup_sure = 2131952070;

    public static int setup_title = 2131952071;

    public static int sex = 2131952072;

    public static int sex_text = 2131952073;

    public static int sex_text_tip = 2131952074;

    public static int six = 2131952077;

    public static int sound = 2131952078;

    public static int sound_tips = 2131952079;

    public static int str_pl_honor_login_title = 2131952093;

    public static int sure = 2131952116;

    public static int switch_float = 2131952117;

    public static int switch_not_float = 2131952118;

    public static int switch_zh_26 = 2131952119;

    public static int switch_zh_9 = 2131952120;

    public static int three = 2131952121;

    public static int time_limited_discount = 2131952122;

    public static int tip_title = 2131952123;

    public static int tips = 2131952124;

    public static int toast_polish = 2131952125;

    public static int toast_return = 2131952126;

    public static int two = 2131952127;

    public static int unregister_success = 2131952128;

    public static int update_content_1 = 2131952129;

    public static int update_content_2 = 2131952130;

    public static int update_content_3 = 2131952131;

    public static int update_title = 2131952132;

    public static int user_agreement = 2131952133;

    public static int user_text = 2131952134;

    public static int user_text_url = 2131952135;

    public static int using = 2131952136;

    public static int version_text = 2131952139;

    public static int vibration_intensity = 2131952140;

    public static int vip_check_tip_agree = 2131952141;

    public static int vip_check_tip_part1 = 2131952142;

    public static int vip_check_tip_part2 = 2131952143;

    public static int vip_check_tip_part3 = 2131952144;

    public static int vip_check_tip_part4 = 2131952145;

    public static int vip_check_tip_part5 = 2131952146;

    public static int vip_check_tip_part6 = 2131952147;

    public static int vip_month = 2131952148;

    public static int vip_ser_url = 2131952149;

    public static int vip_sub_url = 2131952150;

    public static int vip_subscribe = 2131952151;

    public static int vip_terms = 2131952152;

    public static int vip_type_1 = 2131952153;

    public static int vip_type_2 = 2131952154;

    public static int vip_type_3 = 2131952155;

    public static int vip_week = 2131952156;

    public static int watch_text = 2131952157;

    public static int watch_text1 = 2131952158;

    public static int watch_text2 = 2131952159;

    public static int week = 2131952160;

    public static int welcome_text = 2131952161;

    public static int welcome_text_main = 2131952162;

    public static int wx_enterprise_id = 2131952163;

    public static int wx_id = 2131952164;

    public static int wx_not_install = 2131952165;

    public static int wx_url = 2131952166;

    public static int year = 2131952172;

    public static int years_old = 2131952173;
  }

  public static final class style {
    private style() {
    }

    public static int Base_Theme_KeyBoard = 2132017243;

    public static int BottomDialogAnimation = 2132017443;

    public static int CustomPhonePageStyle = 2132017448;

    public static int CustomPnDialogStyle = 2132017449;

    public static int CustomVerifyPageStyle = 2132017450;

    public static int DialogStyle = 2132017452;

    public static int OneKeyLogin = 2132017475;

    public static int RoundButton = 2132017524;

    public static int RoundButton_12 = 2132017525;

    public static int RoundButton_26 = 2132017526;

    public static int SplashStyle = 2132017606;

    public static int Theme_AppTheme = 2132017749;

    public static int Theme_KeyBoard = 2132017757;

    public static int TopRoundButton = 2132017949;

    public static int Widget_EffectSlider = 2132018039;

    public static int common_bg = 2132018343;
  }

  public static final class styleable {
    private styleable() {
    }

    public static int DialogSeekBarPreference_max = 0;

    public static int DialogSeekBarPreference_min = 1;

    public static int DialogSeekBarPreference_step = 2;

    public static int DialogSeekBarPreference_unit = 3;

    public static int DialogSeekBarPreference_useSimpleSummaryProvider = 4;

    public static int EffectSlider_android_hapticFeedbackEnabled = 5;

    public static int EffectSlider_android_layout_height = 3;

    public static int EffectSlider_android_layout_width = 2;

    public static int EffectSlider_android_orientation = 1;

    public static int EffectSlider_android_stepSize = 4;

    public static int EffectSlider_android_value = 0;

    public static int EffectSlider_android_valueFrom = 6;

    public static int EffectSlider_android_valueTo = 7;

    public static int EffectSlider_enableAutoHPadding = 8;

    public static int EffectSlider_enableDrawHalo = 9;

    public static int EffectSlider_enableProgressAnim = 10;

    public static int EffectSlider_haloColor = 11;

    public static int EffectSlider_haloRadius = 12;

    public static int EffectSlider_ignoreGlobalHapticFeedbackSetting = 13;

    public static int EffectSlider_isConsecutiveProgress = 14;

    public static int EffectSlider_isTipViewClippingEnabled = 15;

    public static int EffectSlider_sliderTouchMode = 16;

    public static int EffectSlider_thumbColor = 17;

    public static int EffectSlider_thumbElevation = 18;

    public static int EffectSlider_thumbHeight = 19;

    public static int EffectSlider_thumbIcon = 20;

    public static int EffectSlider_thumbIconSize = 21;

    public static int EffectSlider_thumbIconTintColor = 22;

    public static int EffectSlider_thumbRadius = 23;

    public static int EffectSlider_thumbShadowColor = 24;

    public static int EffectSlider_thumbStrokeColor = 25;

    public static int EffectSlider_thumbStrokeWidth = 26;

    public static int EffectSlider_thumbText = 27;

    public static int EffectSlider_thumbTextBold = 28;

    public static int EffectSlider_thumbTextColor = 29;

    public static int EffectSlider_thumbTextSize = 30;

    public static int EffectSlider_thumbVOffset = 31;

    public static int EffectSlider_thumbWidth = 32;

    public static int EffectSlider_thumbWithinTrackBounds = 33;

    public static int EffectSlider_tickRadius = 34;

    public static int EffectSlider_ticksColor = 35;

    public static int EffectSlider_ticksColorInactive = 36;

    public static int EffectSlider_ticksVisible = 37;

    public static int EffectSlider_tipTextAutoChange = 38;

    public static int EffectSlider_tipViewBackground = 39;

    public static int EffectSlider_tipViewTextColor = 40;

    public static int EffectSlider_tipViewVerticalOffset = 41;

    public static int EffectSlider_tipViewVisible = 42;

    public static int EffectSlider_trackColor = 43;

    public static int EffectSlider_trackColorInactive = 44;

    public static int EffectSlider_trackCornersRadius = 45;

    public static int EffectSlider_trackHeight = 46;

    public static int EffectSlider_trackInnerHPadding = 47;

    public static int EffectSlider_trackInnerVPadding = 48;

    public static int EffectSlider_trackSecondaryColor = 49;

    public static int EffectSlider_trackThickness = 50;

    public static int FontWeightTextView_android_textFontWeight = 0;

    public static int FontWeightTextView_textFontWeight = 1;

    public static int FontWeightValueTextView_fontWeightValue = 0;

    public static int GradientTextView_endColor = 0;

    public static int GradientTextView_startColor = 1;

    public static int[] DialogSeekBarPreference = {
      2130969467, 2130969486, 2130969832, 2130970063, 2130970070
    };

    public static int[] EffectSlider = {
      16842788, 16842948, 16842996, 16842997, 16843078, 16843358, 16843486, 16843487, 2130969040, 2130969042, 
      2130969044, 2130969179, 2130969180, 2130969213, 2130969232, 2130969238, 2130969787, 2130969963, 2130969964, 2130969965, 
      2130969966, 2130969967, 2130969969, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 
      2130969979, 2130969983, 2130969984, 2130969985, 2130969992, 2130969996, 2130969997, 2130969998, 2130970002, 2130970003, 
      2130970004, 2130970005, 2130970006, 2130970036, 2130970038, 2130970040, 2130970044, 2130970045, 2130970046, 2130970048, 
      2130970050
    };

    public static int[] FontWeightTextView = {
      16844165, 2130969942
    };

    public static int[] FontWeightValueTextView = {
      2130969157
    };

    public static int[] GradientTextView = {
      2130969046, 2130969810
    };
  }

  public static final class xml {
    private xml() {
    }

    public static int method = 2132148224;
  }
}
