package com.quavalor.database.trip;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968777;

        public static final int fontProviderAuthority = 2130968779;

        public static final int fontProviderCerts = 2130968780;

        public static final int fontProviderFetchStrategy = 2130968781;

        public static final int fontProviderFetchTimeout = 2130968782;

        public static final int fontProviderPackage = 2130968783;

        public static final int fontProviderQuery = 2130968784;

        public static final int fontStyle = 2130968785;

        public static final int fontWeight = 2130968786;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099849;

        public static final int notification_icon_bg_color = 2131099851;
        public static final int ripple_material_light = 2131099880;
        public static final int secondary_text_default_material_light = 2131099894;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165314;
        public static final int compat_button_inset_vertical_material = 2131165315;
        public static final int compat_button_padding_horizontal_material = 2131165316;
        public static final int compat_button_padding_vertical_material = 2131165317;
        public static final int compat_control_corner_material = 2131165318;
        public static final int notification_action_icon_size = 2131165559;
        public static final int notification_action_text_size = 2131165560;
        public static final int notification_big_circle_margin = 2131165561;
        public static final int notification_content_margin_start = 2131165562;
        public static final int notification_large_icon_height = 2131165563;
        public static final int notification_large_icon_width = 2131165564;
        public static final int notification_main_column_padding_top = 2131165565;
        public static final int notification_media_narrow_margin = 2131165566;
        public static final int notification_right_icon_size = 2131165567;
        public static final int notification_right_side_padding_top = 2131165568;
        public static final int notification_small_icon_background_padding = 2131165569;
        public static final int notification_small_icon_size_as_large = 2131165570;
        public static final int notification_subtext_size = 2131165571;
        public static final int notification_top_pad = 2131165572;
        public static final int notification_top_pad_large_text = 2131165573;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231299;
        public static final int notification_bg = 2131231300;
        public static final int notification_bg_low = 2131231301;
        public static final int notification_bg_low_normal = 2131231302;
        public static final int notification_bg_low_pressed = 2131231303;
        public static final int notification_bg_normal = 2131231304;
        public static final int notification_bg_normal_pressed = 2131231305;
        public static final int notification_icon_background = 2131231306;
        public static final int notification_template_icon_bg = 2131231307;
        public static final int notification_template_icon_low_bg = 2131231308;
        public static final int notification_tile_bg = 2131231309;
        public static final int notify_panel_notification_icon_bg = 2131231310;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361819;
        public static final int action_divider = 2131361821;
        public static final int action_image = 2131361824;
        public static final int action_text = 2131361833;
        public static final int actions = 2131361834;
        public static final int async = 2131361921;
        public static final int blocking = 2131361948;
        public static final int chronometer = 2131362085;
        public static final int forever = 2131362724;
        public static final int icon = 2131362822;
        public static final int icon_group = 2131362823;
        public static final int info = 2131362837;
        public static final int italic = 2131362841;
        public static final int line1 = 2131363089;
        public static final int line3 = 2131363090;
        public static final int normal = 2131363314;
        public static final int notification_background = 2131363321;
        public static final int notification_main_column = 2131363323;
        public static final int notification_main_column_container = 2131363324;
        public static final int right_icon = 2131363615;
        public static final int right_side = 2131363617;
        public static final int text = 2131363822;
        public static final int text2 = 2131363823;
        public static final int time = 2131364141;
        public static final int title = 2131364142;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427350;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131493143;
        public static final int notification_action_tombstone = 2131493144;
        public static final int notification_template_custom_big = 2131493151;
        public static final int notification_template_icon_group = 2131493152;
        public static final int notification_template_part_chronometer = 2131493156;
        public static final int notification_template_part_time = 2131493157;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131822609;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131886373;
        public static final int TextAppearance_Compat_Notification_Info = 2131886374;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886376;
        public static final int TextAppearance_Compat_Notification_Time = 2131886379;
        public static final int TextAppearance_Compat_Notification_Title = 2131886381;



        public static final int Widget_Compat_NotificationActionContainer = 2131886507;
        public static final int Widget_Compat_NotificationActionText = 2131886508;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {
                0x7f0400cb, 0x7f0400cc, 0x7f0400cd, 0x7f0400ce,
                0x7f0400cf, 0x7f0400d0
        };
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x7f0400c9,
                0x7f0400d1, 0x7f0400d2
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }
}
