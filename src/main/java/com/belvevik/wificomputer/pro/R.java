package com.belvevik.wificomputer.pro;

public final class R {

    public static final class styleable {
        public static final int[] AdsAttrs = { 0x7f010001, 0x7f010002, 0x7f010003 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] LoadingImageView = { 0x7f010004, 0x7f010005, 0x7f010006 };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;

        public static final int[] Switch = { 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        public static final int Switch_backgroundDrawable = 6;
        public static final int Switch_colorChecked = 5;
        public static final int Switch_colorUnChecked = 4;
        public static final int Switch_innerPadding = 8;
        public static final int Switch_isChecked = 9;
        public static final int Switch_switchDrawable = 7;
        public static final int Switch_switchMinWidth = 2;
        public static final int Switch_switchPadding = 3;
        public static final int Switch_textLeft = 0;
        public static final int Switch_textRight = 1;
    }


    public static final class drawable {
        public static final int arrow_circle = 0x7f020000;
        public static final int bg = 0x7f020001;
        public static final int browser_addressbar_deselected = 0x7f020002;
        public static final int browser_addressbar_selctor = 0x7f020003;
        public static final int browser_addressbar_selected = 0x7f020004;
        public static final int browser_circle_down_deselected = 0x7f020005;
        public static final int browser_circle_down_selctor = 0x7f020006;
        public static final int browser_circle_down_selected = 0x7f020007;
        public static final int browser_circle_left_deselected = 0x7f020008;
        public static final int browser_circle_left_selctor = 0x7f020009;
        public static final int browser_circle_left_selected = 0x7f02000a;
        public static final int browser_circle_middle_deselected = 0x7f02000b;
        public static final int browser_circle_middle_selctor = 0x7f02000c;
        public static final int browser_circle_middle_selected = 0x7f02000d;
        public static final int browser_circle_right_deselected = 0x7f02000e;
        public static final int browser_circle_right_selctor = 0x7f02000f;
        public static final int browser_circle_right_selected = 0x7f020010;
        public static final int browser_circle_up_deselected = 0x7f020011;
        public static final int browser_circle_up_selctor = 0x7f020012;
        public static final int browser_circle_up_selected = 0x7f020013;
        public static final int browser_closetab_deselected = 0x7f020014;
        public static final int browser_closetab_selctor = 0x7f020015;
        public static final int browser_closetab_selected = 0x7f020016;
        public static final int browser_download_deselected = 0x7f020017;
        public static final int browser_download_selctor = 0x7f020018;
        public static final int browser_download_selected = 0x7f020019;
        public static final int browser_enter_deselected = 0x7f02001a;
        public static final int browser_enter_selctor = 0x7f02001b;
        public static final int browser_enter_selected = 0x7f02001c;
        public static final int browser_exit_deselected = 0x7f02001d;
        public static final int browser_exit_selctor = 0x7f02001e;
        public static final int browser_exit_selected = 0x7f02001f;
        public static final int browser_history_deselected = 0x7f020020;
        public static final int browser_history_selctor = 0x7f020021;
        public static final int browser_history_selected = 0x7f020022;
        public static final int browser_keybord_deselected = 0x7f020023;
        public static final int browser_keybord_selctor = 0x7f020024;
        public static final int browser_keybord_selected = 0x7f020025;
        public static final int browser_mask_down = 0x7f020026;
        public static final int browser_mask_up = 0x7f020027;
        public static final int browser_minus_deselected = 0x7f020028;
        public static final int browser_minus_selctor = 0x7f020029;
        public static final int browser_minus_selected = 0x7f02002a;
        public static final int browser_newtab_deselected = 0x7f02002b;
        public static final int browser_newtab_selctor = 0x7f02002c;
        public static final int browser_newtab_selected = 0x7f02002d;
        public static final int browser_newwindow_deselected = 0x7f02002e;
        public static final int browser_newwindow_selctor = 0x7f02002f;
        public static final int browser_newwindow_selected = 0x7f020030;
        public static final int browser_open_deselected = 0x7f020031;
        public static final int browser_open_selctor = 0x7f020032;
        public static final int browser_open_selected = 0x7f020033;
        public static final int browser_plus_deselected = 0x7f020034;
        public static final int browser_plus_selctor = 0x7f020035;
        public static final int browser_plus_selected = 0x7f020036;
        public static final int browser_save_deselected = 0x7f020037;
        public static final int browser_save_selctor = 0x7f020038;
        public static final int browser_save_selected = 0x7f020039;
        public static final int browser_scroll = 0x7f02003a;
        public static final int browser_wifi = 0x7f02003b;
        public static final int browser_zoom = 0x7f02003c;
        public static final int common_full_open_on_phone = 0x7f02003d;
        public static final int common_ic_googleplayservices = 0x7f02003e;
        public static final int common_signin_btn_icon_dark = 0x7f02003f;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020040;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020041;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020042;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020043;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020044;
        public static final int common_signin_btn_icon_focus_light = 0x7f020045;
        public static final int common_signin_btn_icon_light = 0x7f020046;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020047;
        public static final int common_signin_btn_icon_normal_light = 0x7f020048;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020049;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02004a;
        public static final int common_signin_btn_text_dark = 0x7f02004b;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02004c;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02004d;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02004e;
        public static final int common_signin_btn_text_disabled_light = 0x7f02004f;
        public static final int common_signin_btn_text_focus_dark = 0x7f020050;
        public static final int common_signin_btn_text_focus_light = 0x7f020051;
        public static final int common_signin_btn_text_light = 0x7f020052;
        public static final int common_signin_btn_text_normal_dark = 0x7f020053;
        public static final int common_signin_btn_text_normal_light = 0x7f020054;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020055;
        public static final int common_signin_btn_text_pressed_light = 0x7f020056;
        public static final int connect_bg = 0x7f020057;
        public static final int connect_button_deselected = 0x7f020058;
        public static final int connect_button_selected = 0x7f020059;
        public static final int connect_help = 0x7f02005a;
        public static final int connect_help_text = 0x7f02005b;
        public static final int connect_rate = 0x7f02005c;
        public static final int connect_rate_text = 0x7f02005d;
        public static final int connect_setting = 0x7f02005e;
        public static final int connect_setting_text = 0x7f02005f;
        public static final int connect_title = 0x7f020060;
        public static final int drawer_shadow = 0x7f020061;
        public static final int ic_drawer = 0x7f020062;
        public static final int ic_drawer_light = 0x7f020063;
        public static final int ic_launcher = 0x7f020064;
        public static final int ic_plusone_medium_off_client = 0x7f020065;
        public static final int ic_plusone_small_off_client = 0x7f020066;
        public static final int ic_plusone_standard_off_client = 0x7f020067;
        public static final int ic_plusone_tall_off_client = 0x7f020068;
        public static final int keyboard = 0x7f020069;
        public static final int media_center_paly_pause = 0x7f02006a;
        public static final int media_center_paly_pause_selctor = 0x7f02006b;
        public static final int media_down = 0x7f02006c;
        public static final int media_down_selctor = 0x7f02006d;
        public static final int media_exit = 0x7f02006e;
        public static final int media_exit_selctor = 0x7f02006f;
        public static final int media_fullscreen = 0x7f020070;
        public static final int media_fullscreen_selctor = 0x7f020071;
        public static final int media_fwd = 0x7f020072;
        public static final int media_fwd_selctor = 0x7f020073;
        public static final int media_large_selection = 0x7f020074;
        public static final int media_left = 0x7f020075;
        public static final int media_left_selctor = 0x7f020076;
        public static final int media_prev = 0x7f020077;
        public static final int media_prev_selctor = 0x7f020078;
        public static final int media_right = 0x7f020079;
        public static final int media_right_selctor = 0x7f02007a;
        public static final int media_small_selection = 0x7f02007b;
        public static final int media_up = 0x7f02007c;
        public static final int media_up_selctor = 0x7f02007d;
        public static final int menu_browser_deselected = 0x7f02007e;
        public static final int menu_browser_selctor = 0x7f02007f;
        public static final int menu_browser_selected = 0x7f020080;
        public static final int menu_media_deselected = 0x7f020081;
        public static final int menu_media_selctor = 0x7f020082;
        public static final int menu_media_selected = 0x7f020083;
        public static final int menu_mouse_deselected = 0x7f020084;
        public static final int menu_mouse_keyboard_selector = 0x7f020085;
        public static final int menu_mouse_selected = 0x7f020086;
        public static final int menu_ppt_deselected = 0x7f020087;
        public static final int menu_ppt_selected = 0x7f020088;
        public static final int menu_ppt_selector = 0x7f020089;
        public static final int menu_touchpad_deselected = 0x7f02008a;
        public static final int menu_touchpad_selected = 0x7f02008b;
        public static final int menu_touchpad_selector = 0x7f02008c;
        public static final int mouse_app = 0x7f02008d;
        public static final int mouse_app_selctor = 0x7f02008e;
        public static final int mouse_back = 0x7f02008f;
        public static final int mouse_back_selctor = 0x7f020090;
        public static final int mouse_circle_deselected = 0x7f020091;
        public static final int mouse_circle_selctor = 0x7f020092;
        public static final int mouse_circle_selected = 0x7f020093;
        public static final int mouse_down_deselected = 0x7f020094;
        public static final int mouse_down_selctor = 0x7f020095;
        public static final int mouse_down_selected = 0x7f020096;
        public static final int mouse_keyboard_deselected = 0x7f020097;
        public static final int mouse_keyboard_selctor = 0x7f020098;
        public static final int mouse_keyboard_selected = 0x7f020099;
        public static final int mouse_left_deselected = 0x7f02009a;
        public static final int mouse_left_selctor = 0x7f02009b;
        public static final int mouse_left_selected = 0x7f02009c;
        public static final int mouse_leftclick_deselected = 0x7f02009d;
        public static final int mouse_leftclick_selctor = 0x7f02009e;
        public static final int mouse_leftclick_selected = 0x7f02009f;
        public static final int mouse_ok_deselected = 0x7f0200a0;
        public static final int mouse_ok_selctor = 0x7f0200a1;
        public static final int mouse_ok_selected = 0x7f0200a2;
        public static final int mouse_refersh_deselected = 0x7f0200a3;
        public static final int mouse_refersh_selctor = 0x7f0200a4;
        public static final int mouse_refersh_selected = 0x7f0200a5;
        public static final int mouse_right_deselected = 0x7f0200a6;
        public static final int mouse_right_selctor = 0x7f0200a7;
        public static final int mouse_right_selected = 0x7f0200a8;
        public static final int mouse_rightclick_deselected = 0x7f0200a9;
        public static final int mouse_rightclick_selctor = 0x7f0200aa;
        public static final int mouse_rightclick_selected = 0x7f0200ab;
        public static final int mouse_scroll = 0x7f0200ac;
        public static final int mouse_square_deselected = 0x7f0200ad;
        public static final int mouse_square_selctor = 0x7f0200ae;
        public static final int mouse_square_selected = 0x7f0200af;
        public static final int mouse_square_selection = 0x7f0200b0;
        public static final int mouse_tab = 0x7f0200b1;
        public static final int mouse_tab_selctor = 0x7f0200b2;
        public static final int mouse_up_deselected = 0x7f0200b3;
        public static final int mouse_up_selctor = 0x7f0200b4;
        public static final int mouse_up_selected = 0x7f0200b5;
        public static final int mouse_win = 0x7f0200b6;
        public static final int mouse_win_selctor = 0x7f0200b7;
        public static final int ppt_center_deselected = 0x7f0200b8;
        public static final int ppt_center_selctor = 0x7f0200b9;
        public static final int ppt_center_selected = 0x7f0200ba;
        public static final int ppt_down_deselected = 0x7f0200bb;
        public static final int ppt_down_selctor = 0x7f0200bc;
        public static final int ppt_down_selected = 0x7f0200bd;
        public static final int ppt_left_deselected = 0x7f0200be;
        public static final int ppt_left_selctor = 0x7f0200bf;
        public static final int ppt_left_selected = 0x7f0200c0;
        public static final int ppt_right_deselected = 0x7f0200c1;
        public static final int ppt_right_selctor = 0x7f0200c2;
        public static final int ppt_right_selected = 0x7f0200c3;
        public static final int ppt_up_deselected = 0x7f0200c4;
        public static final int ppt_up_selctor = 0x7f0200c5;
        public static final int ppt_up_selected = 0x7f0200c6;
        public static final int refresh = 0x7f0200c7;
        public static final int setting_square = 0x7f0200c8;
        public static final int switch_bg_holo_dark = 0x7f0200c9;
        public static final int switch_bg_holo_light = 0x7f0200ca;
        public static final int switch_off_off_db = 0x7f0200cb;
        public static final int switch_on_on_db = 0x7f0200cc;
        public static final int switch_thumb_activated_holo_dark = 0x7f0200cd;
        public static final int switch_thumb_activated_holo_light = 0x7f0200ce;
        public static final int toggletoswitch = 0x7f0200cf;
    }


    public static final class anim {
        public static final int decelerate_quint = 0x7f040000;
        public static final int slide_left_enter = 0x7f040001;
        public static final int slide_left_exit = 0x7f040002;
        public static final int slide_right_enter = 0x7f040003;
        public static final int slide_right_exit = 0x7f040004;
    }


    public static final class raw {
        public static final int gtm_analytics = 0x7f050000;
    }


    public static final class id {
        public static final int action_settings = 0x7f0c006a;
        public static final int adView = 0x7f0c001f;
        public static final int adjust_height = 0x7f0c0000;
        public static final int adjust_width = 0x7f0c0001;
        public static final int btn_connect = 0x7f0c0023;
        public static final int btn_image = 0x7f0c0044;
        public static final int btn_keybord = 0x7f0c0043;
        public static final int btn_left_click = 0x7f0c0040;
        public static final int btn_right_click = 0x7f0c0042;
        public static final int drawer_layout = 0x7f0c0003;
        public static final int edt_ip = 0x7f0c0021;
        public static final int edt_port = 0x7f0c0022;
        public static final int img_browser_address_bar = 0x7f0c0015;
        public static final int img_browser_bookmark = 0x7f0c0012;
        public static final int img_browser_close = 0x7f0c0008;
        public static final int img_browser_close_tab = 0x7f0c001c;
        public static final int img_browser_download = 0x7f0c000d;
        public static final int img_browser_enter = 0x7f0c000f;
        public static final int img_browser_history = 0x7f0c000c;
        public static final int img_browser_keybord = 0x7f0c0006;
        public static final int img_browser_new_tab = 0x7f0c001b;
        public static final int img_browser_new_window = 0x7f0c001a;
        public static final int img_browser_next = 0x7f0c0014;
        public static final int img_browser_open = 0x7f0c000e;
        public static final int img_browser_previous = 0x7f0c0013;
        public static final int img_browser_reload = 0x7f0c0011;
        public static final int img_browser_save = 0x7f0c0019;
        public static final int img_browser_scroll_minus = 0x7f0c0018;
        public static final int img_browser_scroll_plus = 0x7f0c0016;
        public static final int img_browser_scroll_text = 0x7f0c0017;
        public static final int img_browser_stop = 0x7f0c0010;
        public static final int img_browser_title = 0x7f0c0007;
        public static final int img_browser_zoom_minus = 0x7f0c000b;
        public static final int img_browser_zoom_plus = 0x7f0c0009;
        public static final int img_browser_zoom_text = 0x7f0c000a;
        public static final int img_down = 0x7f0c003d;
        public static final int img_enter = 0x7f0c003c;
        public static final int img_help = 0x7f0c0034;
        public static final int img_left = 0x7f0c003e;
        public static final int img_media_exit = 0x7f0c0031;
        public static final int img_media_fast_backword = 0x7f0c002b;
        public static final int img_media_fast_forward = 0x7f0c002f;
        public static final int img_media_forward = 0x7f0c0032;
        public static final int img_media_full_screen = 0x7f0c0029;
        public static final int img_media_play = 0x7f0c002c;
        public static final int img_media_play_down = 0x7f0c002e;
        public static final int img_media_play_up = 0x7f0c002d;
        public static final int img_media_previous = 0x7f0c002a;
        public static final int img_media_refresh = 0x7f0c0030;
        public static final int img_mouse_back = 0x7f0c0057;
        public static final int img_mouse_cap = 0x7f0c005a;
        public static final int img_mouse_close = 0x7f0c0067;
        public static final int img_mouse_copy = 0x7f0c0060;
        public static final int img_mouse_cut = 0x7f0c0062;
        public static final int img_mouse_del = 0x7f0c0058;
        public static final int img_mouse_esc = 0x7f0c0056;
        public static final int img_mouse_f1 = 0x7f0c0053;
        public static final int img_mouse_f2 = 0x7f0c0054;
        public static final int img_mouse_f5 = 0x7f0c0055;
        public static final int img_mouse_keyboard_nav = 0x7f0c0069;
        public static final int img_mouse_new = 0x7f0c0066;
        public static final int img_mouse_new_folder = 0x7f0c0068;
        public static final int img_mouse_open = 0x7f0c0065;
        public static final int img_mouse_paste = 0x7f0c0061;
        public static final int img_mouse_print = 0x7f0c005b;
        public static final int img_mouse_right_click = 0x7f0c005f;
        public static final int img_mouse_save = 0x7f0c0064;
        public static final int img_mouse_select_all = 0x7f0c005c;
        public static final int img_mouse_space = 0x7f0c005e;
        public static final int img_mouse_tab = 0x7f0c0059;
        public static final int img_mouse_undo = 0x7f0c0063;
        public static final int img_mouse_window = 0x7f0c005d;
        public static final int img_ppt_down = 0x7f0c0049;
        public static final int img_ppt_full = 0x7f0c0048;
        public static final int img_ppt_next = 0x7f0c004b;
        public static final int img_ppt_previous = 0x7f0c004a;
        public static final int img_ppt_refresh = 0x7f0c004c;
        public static final int img_ppt_up = 0x7f0c0047;
        public static final int img_right = 0x7f0c003f;
        public static final int img_setting = 0x7f0c0033;
        public static final int img_up = 0x7f0c003b;
        public static final int inner_layout = 0x7f0c0020;
        public static final int list = 0x7f0c0004;
        public static final int listView1 = 0x7f0c0045;
        public static final int list_slidermenu = 0x7f0c0005;
        public static final int ll_bottom = 0x7f0c003a;
        public static final int ll_control = 0x7f0c0028;
        public static final int ll_help = 0x7f0c0025;
        public static final int ll_rate = 0x7f0c0026;
        public static final int ll_setting = 0x7f0c0024;
        public static final int menu_browser = 0x7f0c0039;
        public static final int menu_media = 0x7f0c0035;
        public static final int menu_mouse_keybord = 0x7f0c0036;
        public static final int menu_ppt = 0x7f0c0038;
        public static final int menu_touchpad = 0x7f0c0037;
        public static final int none = 0x7f0c0002;
        public static final int relativeLayoutforPRICE = 0x7f0c0050;
        public static final int rl_ppt_control = 0x7f0c0046;
        public static final int sk_media_stream = 0x7f0c0052;
        public static final int sk_sensitiv = 0x7f0c0051;
        public static final int switch_media = 0x7f0c004f;
        public static final int switch_mouse = 0x7f0c004d;
        public static final int switch_ppt = 0x7f0c004e;
        public static final int txt_version = 0x7f0c001e;
        public static final int view_mouse = 0x7f0c0027;
        public static final int view_scroll = 0x7f0c0041;
        public static final int web_help = 0x7f0c001d;
    }


    public static final class string {
        public static final int accept = 0x7f060020;
        public static final int action_settings = 0x7f060021;
        public static final int ad_unit_banner_id = 0x7f060022;
        public static final int ad_unit_id = 0x7f060023;
        public static final int app_name = 0x7f060024;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f060025;
        public static final int auth_google_play_services_client_google_display_name = 0x7f060026;
        public static final int common_android_wear_notification_needs_update_text = 0x7f060000;
        public static final int common_android_wear_update_text = 0x7f060001;
        public static final int common_android_wear_update_title = 0x7f060002;
        public static final int common_google_play_services_api_unavailable_text = 0x7f060003;
        public static final int common_google_play_services_enable_button = 0x7f060004;
        public static final int common_google_play_services_enable_text = 0x7f060005;
        public static final int common_google_play_services_enable_title = 0x7f060006;
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060007;
        public static final int common_google_play_services_install_button = 0x7f060008;
        public static final int common_google_play_services_install_text_phone = 0x7f060009;
        public static final int common_google_play_services_install_text_tablet = 0x7f06000a;
        public static final int common_google_play_services_install_title = 0x7f06000b;
        public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f06000d;
        public static final int common_google_play_services_needs_enabling_title = 0x7f06000e;
        public static final int common_google_play_services_network_error_text = 0x7f06000f;
        public static final int common_google_play_services_network_error_title = 0x7f060010;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f060011;
        public static final int common_google_play_services_notification_ticker = 0x7f060012;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f060013;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f060014;
        public static final int common_google_play_services_unknown_issue = 0x7f060015;
        public static final int common_google_play_services_unsupported_text = 0x7f060016;
        public static final int common_google_play_services_unsupported_title = 0x7f060017;
        public static final int common_google_play_services_update_button = 0x7f060018;
        public static final int common_google_play_services_update_text = 0x7f060019;
        public static final int common_google_play_services_update_title = 0x7f06001a;
        public static final int common_google_play_services_updating_text = 0x7f06001b;
        public static final int common_google_play_services_updating_title = 0x7f06001c;
        public static final int common_open_on_phone = 0x7f06001d;
        public static final int common_signin_button_text = 0x7f06001e;
        public static final int common_signin_button_text_long = 0x7f06001f;
        public static final int create_calendar_message = 0x7f060027;
        public static final int create_calendar_title = 0x7f060028;
        public static final int decline = 0x7f060029;
        public static final int hello_world = 0x7f06002a;
        public static final int help = 0x7f06002b;
        public static final int off = 0x7f06002c;
        public static final int on = 0x7f06002d;
        public static final int store_picture_message = 0x7f06002e;
        public static final int store_picture_title = 0x7f06002f;
    }


    public static final class menu {
        public static final int main = 0x7f0b0000;
    }


    public static final class color {
        public static final int common_action_bar_splitter = 0x7f090000;
        public static final int common_signin_btn_dark_text_default = 0x7f090001;
        public static final int common_signin_btn_dark_text_disabled = 0x7f090002;
        public static final int common_signin_btn_dark_text_focused = 0x7f090003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f090004;
        public static final int common_signin_btn_default_background = 0x7f090005;
        public static final int common_signin_btn_light_text_default = 0x7f090006;
        public static final int common_signin_btn_light_text_disabled = 0x7f090007;
        public static final int common_signin_btn_light_text_focused = 0x7f090008;
        public static final int common_signin_btn_light_text_pressed = 0x7f090009;
        public static final int common_signin_btn_text_dark = 0x7f09000a;
        public static final int common_signin_btn_text_light = 0x7f09000b;
    }


    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int browser_screen = 0x7f030001;
        public static final int help_screen = 0x7f030002;
        public static final int list_item_wifi = 0x7f030003;
        public static final int media_screen = 0x7f030004;
        public static final int menu_screen = 0x7f030005;
        public static final int mouse_keyboard = 0x7f030006;
        public static final int ppt_screen = 0x7f030007;
        public static final int setting_screen = 0x7f030008;
        public static final int side_navigation_screen = 0x7f030009;
        public static final int touch_pad_screen = 0x7f03000a;
    }


    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int AppThemeDark = 0x7f080002;
        public static final int Theme_IAPTheme = 0x7f080003;
        public static final int switch_dark = 0x7f080004;
    }


    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0000;
    }


    public static final class attr {
        public static final int adSize = 0x7f010001;
        public static final int adSizes = 0x7f010002;
        public static final int adUnitId = 0x7f010003;
        public static final int backgroundDrawable = 0x7f01000d;
        public static final int circleCrop = 0x7f010006;
        public static final int colorChecked = 0x7f01000c;
        public static final int colorUnChecked = 0x7f01000b;
        public static final int imageAspectRatio = 0x7f010005;
        public static final int imageAspectRatioAdjust = 0x7f010004;
        public static final int innerPadding = 0x7f01000f;
        public static final int isChecked = 0x7f010010;
        public static final int switchDrawable = 0x7f01000e;
        public static final int switchMinWidth = 0x7f010009;
        public static final int switchPadding = 0x7f01000a;
        public static final int switchStyle = 0x7f010000;
        public static final int textLeft = 0x7f010007;
        public static final int textRight = 0x7f010008;
    }


    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
        public static final int browser_center_padding = 0x7f070002;
        public static final int browser_padding = 0x7f070003;
        public static final int connect_edit_txtsize = 0x7f070004;
        public static final int connect_layout_margintop = 0x7f070005;
        public static final int connect_padding = 0x7f070006;
        public static final int connect_title_layout_margintop = 0x7f070007;
        public static final int drawer_width = 0x7f070008;
        public static final int media_layout_marginBottom = 0x7f070009;
        public static final int mouse_layout_marginRight = 0x7f07000a;
        public static final int mouse_margin_top_nav = 0x7f07000b;
        public static final int mouse_side_nav_height = 0x7f07000c;
        public static final int mouse_side_nav_padding = 0x7f07000d;
        public static final int mouse_txt_size_nav = 0x7f07000e;
        public static final int setting_inner_margin_top = 0x7f07000f;
        public static final int setting_inner_padding_left = 0x7f070010;
        public static final int setting_inner_padding_right = 0x7f070011;
        public static final int setting_inner_title_txt_size = 0x7f070012;
        public static final int setting_main_margin_top = 0x7f070013;
        public static final int setting_padding_left = 0x7f070014;
        public static final int setting_padding_right = 0x7f070015;
        public static final int setting_seekbar_width = 0x7f070016;
        public static final int setting_title_padding = 0x7f070017;
        public static final int setting_title_txt_size = 0x7f070018;
        public static final int side_nav_width = 0x7f070019;
        public static final int xDiff = 0x7f07001a;
        public static final int xDiff_mouse = 0x7f07001b;
        public static final int yDiff = 0x7f07001c;
        public static final int yDiff_mouse = 0x7f07001d;
    }

}
