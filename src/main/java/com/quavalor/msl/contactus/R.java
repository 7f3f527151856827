package com.quavalor.msl.contactus;

public final class R {
    private R() {

    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 0x7f040099;
        public static final int font = 0x7f0400c9;
        public static final int fontProviderAuthority = 0x7f0400cb;
        public static final int fontProviderCerts = 0x7f0400cc;
        public static final int fontProviderFetchStrategy = 0x7f0400cd;
        public static final int fontProviderFetchTimeout = 0x7f0400ce;
        public static final int fontProviderPackage = 0x7f0400cf;
        public static final int fontProviderQuery = 0x7f0400d0;
        public static final int fontStyle = 0x7f0400d1;
        public static final int fontWeight = 0x7f0400d2;
        public static final int keylines = 0x7f0400fa;
        public static final int layout_anchor = 0x7f040102;
        public static final int layout_anchorGravity = 0x7f040103;
        public static final int layout_behavior = 0x7f040104;
        public static final int layout_dodgeInsetEdges = 0x7f040133;
        public static final int layout_insetEdge = 0x7f04013d;
        public static final int layout_keyline = 0x7f04013e;
        public static final int statusBarBackground = 0x7f0401cc;

        private attr() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070082;
        public static final int compat_button_inset_vertical_material = 0x7f070083;
        public static final int compat_button_padding_horizontal_material = 0x7f070084;
        public static final int compat_button_padding_vertical_material = 0x7f070085;
        public static final int compat_control_corner_material = 0x7f070086;
        public static final int notification_action_icon_size = 0x7f070177;
        public static final int notification_action_text_size = 0x7f070178;
        public static final int notification_big_circle_margin = 0x7f070179;
        public static final int notification_content_margin_start = 0x7f07017a;
        public static final int notification_large_icon_height = 0x7f07017b;
        public static final int notification_large_icon_width = 0x7f07017c;
        public static final int notification_main_column_padding_top = 0x7f07017d;
        public static final int notification_media_narrow_margin = 0x7f07017e;
        public static final int notification_right_icon_size = 0x7f07017f;
        public static final int notification_right_side_padding_top = 0x7f070180;
        public static final int notification_small_icon_background_padding = 0x7f070181;
        public static final int notification_small_icon_size_as_large = 0x7f070182;
        public static final int notification_subtext_size = 0x7f070183;
        public static final int notification_top_pad = 0x7f070184;
        public static final int notification_top_pad_large_text = 0x7f070185;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f080243;
        public static final int notification_bg = 0x7f080244;
        public static final int notification_bg_low = 0x7f080245;
        public static final int notification_bg_low_normal = 0x7f080246;
        public static final int notification_bg_low_pressed = 0x7f080247;
        public static final int notification_bg_normal = 0x7f080248;
        public static final int notification_bg_normal_pressed = 0x7f080249;
        public static final int notification_icon_background = 0x7f08024a;
        public static final int notification_template_icon_bg = 0x7f08024b;
        public static final int notification_template_icon_low_bg = 0x7f08024c;
        public static final int notification_tile_bg = 0x7f08024d;
        public static final int notify_panel_notification_icon_bg = 0x7f08024e;

        private drawable() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f0600c9;
        public static final int notification_icon_bg_color = 0x7f0600cb;
        public static final int ripple_material_light = 0x7f0600e8;
        public static final int secondary_text_default_material_light = 0x7f0600f6;

        private color() {}
    }

    public static final class id {
        public static final int action_container = 0x7f0a001b;
        public static final int action_divider = 0x7f0a001d;
        public static final int action_image = 0x7f0a0020;
        public static final int action_text = 0x7f0a0029;
        public static final int actions = 0x7f0a002a;
        public static final int async = 0x7f0a0081;
        public static final int blocking = 0x7f0a009c;
        public static final int bottom = 0x7f0a00be;
        public static final int chronometer = 0x7f0a0125;
        public static final int end = 0x7f0a0201;
        public static final int forever = 0x7f0a03a4;
        public static final int glide_custom_view_target_tag = 0x7f0a03c0;
        public static final int icon = 0x7f0a0406;
        public static final int icon_group = 0x7f0a0407;
        public static final int info = 0x7f0a0415;
        public static final int italic = 0x7f0a0419;
        public static final int left = 0x7f0a050d;
        public static final int line1 = 0x7f0a0511;
        public static final int line3 = 0x7f0a0512;
        public static final int none = 0x7f0a05f1;
        public static final int normal = 0x7f0a05f2;
        public static final int notification_background = 0x7f0a05f9;
        public static final int notification_main_column = 0x7f0a05fb;
        public static final int notification_main_column_container = 0x7f0a05fc;
        public static final int right = 0x7f0a071e;
        public static final int right_icon = 0x7f0a071f;
        public static final int right_side = 0x7f0a0721;
        public static final int start = 0x7f0a07d6;
        public static final int tag_transition_group = 0x7f0a07e5;
        public static final int text = 0x7f0a07ee;
        public static final int text2 = 0x7f0a07ef;
        public static final int time = 0x7f0a092d;
        public static final int title = 0x7f0a092e;
        public static final int top = 0x7f0a0940;

        private id() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f0c0117;
        public static final int notification_action_tombstone = 0x7f0c0118;
        public static final int notification_template_custom_big = 0x7f0c011e;
        public static final int notification_template_icon_group = 0x7f0c011f;
        public static final int notification_template_part_chronometer = 0x7f0c0123;
        public static final int notification_template_part_time = 0x7f0c0124;

        private layout() {}
    }

    public static final class string {
        public static final int generic_error_message = 0x7f1103ad;
        public static final int status_bar_notification_info_overflow = 0x7f110811;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f120125;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f120126;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f120128;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f12012b;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f12012d;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1201ab;
        public static final int Widget_Compat_NotificationActionText = 0x7f1201ac;
        public static final int Widget_Support_CoordinatorLayout = 0x7f1201b8;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {0x7f0400fa, 0x7f0401cc};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {0x010100b3, 0x7f040102, 0x7f040103, 0x7f040104,
                0x7f040133, 0x7f04013d, 0x7f04013e};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = {0x7f0400cb, 0x7f0400cc, 0x7f0400cd, 0x7f0400ce, 0x7f0400cf,
                0x7f0400d0};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x7f0400c9, 0x7f0400d1,
                0x7f0400d2};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;

        private styleable() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0b0016;

        private integer() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;

        private bool() {}
    }
}
