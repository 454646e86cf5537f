package com.alipay.sdk;

public final class R {

    private R() {
    }

    public final static class attr {
        public static int alpha = 0x7f040042;
        public static int font = 0x7f040238;
        public static int fontProviderAuthority = 0x7f04023a;
        public static int fontProviderCerts = 0x7f04023b;
        public static int fontProviderFetchStrategy = 0x7f04023d;
        public static int fontProviderFetchTimeout = 0x7f04023e;
        public static int fontProviderPackage = 0x7f04023f;
        public static int fontProviderQuery = 0x7f040240;
        public static int fontStyle = 0x7f040242;
        public static int fontVariationSettings = 0x7f040243;
        public static int fontWeight = 0x7f040244;
        public static int ttcIndex = 0x7f0405ce;

        private attr() {}
    }

    public final static class color {
        public static int notification_action_color_filter = 0x7f060339;
        public static int notification_icon_bg_color = 0x7f06033a;
        public static int ripple_material_light = 0x7f06034c;
        public static int secondary_text_default_material_light = 0x7f06034e;

        private color() {}
    }

    public final static class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f070056;
        public static int compat_button_inset_vertical_material = 0x7f070057;
        public static int compat_button_padding_horizontal_material = 0x7f070058;
        public static int compat_button_padding_vertical_material = 0x7f070059;
        public static int compat_control_corner_material = 0x7f07005a;
        public static int compat_notification_large_icon_max_height = 0x7f07005b;
        public static int compat_notification_large_icon_max_width = 0x7f07005c;
        public static int notification_action_icon_size = 0x7f07030c;
        public static int notification_action_text_size = 0x7f07030d;
        public static int notification_big_circle_margin = 0x7f07030e;
        public static int notification_content_margin_start = 0x7f07030f;
        public static int notification_large_icon_height = 0x7f070310;
        public static int notification_large_icon_width = 0x7f070311;
        public static int notification_main_column_padding_top = 0x7f070312;
        public static int notification_media_narrow_margin = 0x7f070313;
        public static int notification_right_icon_size = 0x7f070314;
        public static int notification_right_side_padding_top = 0x7f070315;
        public static int notification_small_icon_background_padding = 0x7f070316;
        public static int notification_small_icon_size_as_large = 0x7f070317;
        public static int notification_subtext_size = 0x7f070318;
        public static int notification_top_pad = 0x7f070319;
        public static int notification_top_pad_large_text = 0x7f07031a;

        private dimen() {}
    }

    public final static class drawable {
        public static int notification_action_background = 0x7f08015e;
        public static int notification_bg = 0x7f08015f;
        public static int notification_bg_low = 0x7f080160;
        public static int notification_bg_low_normal = 0x7f080161;
        public static int notification_bg_low_pressed = 0x7f080162;
        public static int notification_bg_normal = 0x7f080163;
        public static int notification_bg_normal_pressed = 0x7f080164;
        public static int notification_icon_background = 0x7f080165;
        public static int notification_template_icon_bg = 0x7f080167;
        public static int notification_template_icon_low_bg = 0x7f080168;
        public static int notification_tile_bg = 0x7f080169;
        public static int notify_panel_notification_icon_bg = 0x7f08016a;

        private drawable() {}
    }

    public final static class id {
        public static int action_container = 0x7f0a0040;
        public static int action_divider = 0x7f0a0042;
        public static int action_image = 0x7f0a0043;
        public static int action_text = 0x7f0a0049;
        public static int actions = 0x7f0a004a;
        public static int async = 0x7f0a0066;
        public static int blocking = 0x7f0a008a;
        public static int chronometer = 0x7f0a00aa;
        public static int forever = 0x7f0a013d;
        public static int icon = 0x7f0a015b;
        public static int icon_group = 0x7f0a015d;
        public static int info = 0x7f0a017e;
        public static int italic = 0x7f0a0184;
        public static int line1 = 0x7f0a01c4;
        public static int line3 = 0x7f0a01c5;
        public static int normal = 0x7f0a0258;
        public static int notification_background = 0x7f0a025a;
        public static int notification_main_column = 0x7f0a025b;
        public static int notification_main_column_container = 0x7f0a025c;
        public static int right_icon = 0x7f0a02c5;
        public static int right_side = 0x7f0a02c6;
        public static int tag_transition_group = 0x7f0a0342;
        public static int tag_unhandled_key_event_manager = 0x7f0a0343;
        public static int tag_unhandled_key_listeners = 0x7f0a0344;
        public static int text = 0x7f0a0346;
        public static int text2 = 0x7f0a0347;
        public static int time = 0x7f0a037d;
        public static int title = 0x7f0a0386;

        private id() {}
    }

    public final static class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0b0046;

        private integer() {}
    }

    public final static class layout {
        public static int notification_action = 0x7f0d00a0;
        public static int notification_action_tombstone = 0x7f0d00a1;
        public static int notification_template_custom_big = 0x7f0d00a2;
        public static int notification_template_icon_group = 0x7f0d00a3;
        public static int notification_template_part_chronometer = 0x7f0d00a4;
        public static int notification_template_part_time = 0x7f0d00a5;

        private layout() {}
    }

    public final static class string {
        public static int status_bar_notification_info_overflow = 0x7f1301d1;

        private string() {}
    }

    public final static class style {
        public static int TextAppearance_Compat_Notification = 0x7f1401f7;
        public static int TextAppearance_Compat_Notification_Info = 0x7f1401f8;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f1401f9;
        public static int TextAppearance_Compat_Notification_Time = 0x7f1401fa;
        public static int TextAppearance_Compat_Notification_Title = 0x7f1401fb;
        public static int Widget_Compat_NotificationActionContainer = 0x7f14036a;
        public static int Widget_Compat_NotificationActionText = 0x7f14036b;

        private style() {}
    }

    public final static class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem =
                new int[]{
                        0x010101a5, 0x0101031f, 0x01010647, 0x7f040042, 0x7f0402ba
                };
        public static int[] FontFamily =
                new int[]{
                        0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d, 0x7f04023e,
                        0x7f04023f, 0x7f040240, 0x7f040241
                };
        public static int[] FontFamilyFont =
                new int[]{
                        0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                        0x7f040238, 0x7f040242, 0x7f040243, 0x7f040244, 0x7f0405ce
                };
        public static int[] GradientColor =
                new int[]{
                        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
                        0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
                        0x01010512, 0x01010513
                };
        public static int[] GradientColorItem =
                new int[]{
                        0x010101a5, 0x01010514
                };

        private styleable() {}
    }
}
