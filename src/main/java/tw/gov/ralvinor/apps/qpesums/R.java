package tw.gov.ralvinor.apps.qpesums;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fade_in = 0x7f01001c;

    private anim() {}
  }

  public static final class array {
    public static final int array_convective_cell_precipitation = 0x7f030000;

    public static final int array_one_hour_precipitation = 0x7f030001;

    public static final int array_radar_reflectivity = 0x7f030002;

    public static final int array_twenty_four_hour_precipitation = 0x7f030003;

    public static final int array_warning_radius = 0x7f030004;

    public static final int base_map_layer_list = 0x7f030005;

    public static final int choose_list = 0x7f030006;

    public static final int rain_12_hour_list = 0x7f030007;

    public static final int rain_1_hour_list = 0x7f030008;

    public static final int rain_24_hour_list = 0x7f030009;

    public static final int rain_3_hour_list = 0x7f03000a;

    public static final int rain_6_hour_list = 0x7f03000b;

    public static final int rain_hour_list = 0x7f03000c;

    public static final int rain_hour_list_new = 0x7f03000d;

    public static final int service_list = 0x7f03000e;

    public static final int snapshot_list = 0x7f03000f;

    private array() {}
  }

  public static final class attr {
    public static final int alignOnlyOneLine = 0x7f04002d;

    public static final int isOpen = 0x7f040251;

    public static final int shape = 0x7f0403c9;

    public static final int themeColor = 0x7f040487;

    private attr() {}
  }

  public static final class color {
    public static final int alpha_black = 0x7f06001b;

    public static final int black = 0x7f060022;

    public static final int blue_color_picker = 0x7f060023;

    public static final int brown_color_picker = 0x7f06002a;

    public static final int colorAccent = 0x7f060033;

    public static final int colorPrimary = 0x7f060034;

    public static final int colorPrimaryDark = 0x7f060035;

    public static final int dark_red = 0x7f060041;

    public static final int gray = 0x7f060070;

    public static final int green_color_picker = 0x7f060071;

    public static final int orange_color_picker = 0x7f060304;

    public static final int red_color_picker = 0x7f060310;

    public static final int red_orange_color_picker = 0x7f060311;

    public static final int semi_black_transparent = 0x7f060318;

    public static final int sky_blue_color_picker = 0x7f060319;

    public static final int slider_bg = 0x7f06031a;

    public static final int tableColor = 0x7f060321;

    public static final int textSizeColor = 0x7f060324;

    public static final int theme_green = 0x7f060325;

    public static final int theme_green_dark = 0x7f060326;

    public static final int theme_green_light = 0x7f060327;

    public static final int theme_red = 0x7f060328;

    public static final int theme_red_dark = 0x7f060329;

    public static final int theme_red_light = 0x7f06032a;

    public static final int tool_bg = 0x7f06032b;

    public static final int violet_color_picker = 0x7f06032e;

    public static final int wheel_unselect = 0x7f06032f;

    public static final int white = 0x7f060330;

    public static final int white_gray = 0x7f060331;

    public static final int yellow_color_picker = 0x7f060332;

    public static final int yellow_green_color_picker = 0x7f060333;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f070051;

    public static final int activity_vertical_margin = 0x7f070052;

    public static final int common_navigator_height = 0x7f070058;

    public static final int dp_0 = 0x7f070093;

    public static final int dp_0_5 = 0x7f070094;

    public static final int dp_1 = 0x7f070095;

    public static final int dp_10 = 0x7f070096;

    public static final int dp_100 = 0x7f070097;

    public static final int dp_112 = 0x7f070098;

    public static final int dp_12 = 0x7f070099;

    public static final int dp_14 = 0x7f07009a;

    public static final int dp_140 = 0x7f07009b;

    public static final int dp_15 = 0x7f07009c;

    public static final int dp_16 = 0x7f07009d;

    public static final int dp_18 = 0x7f07009e;

    public static final int dp_180 = 0x7f07009f;

    public static final int dp_2 = 0x7f0700a0;

    public static final int dp_20 = 0x7f0700a1;

    public static final int dp_210 = 0x7f0700a2;

    public static final int dp_24 = 0x7f0700a3;

    public static final int dp_28 = 0x7f0700a4;

    public static final int dp_280 = 0x7f0700a5;

    public static final int dp_300 = 0x7f0700a6;

    public static final int dp_32 = 0x7f0700a7;

    public static final int dp_320 = 0x7f0700a8;

    public static final int dp_36 = 0x7f0700a9;

    public static final int dp_360 = 0x7f0700aa;

    public static final int dp_4 = 0x7f0700ab;

    public static final int dp_40 = 0x7f0700ac;

    public static final int dp_45 = 0x7f0700ad;

    public static final int dp_48 = 0x7f0700ae;

    public static final int dp_50 = 0x7f0700af;

    public static final int dp_520 = 0x7f0700b0;

    public static final int dp_56 = 0x7f0700b1;

    public static final int dp_6 = 0x7f0700b2;

    public static final int dp_60 = 0x7f0700b3;

    public static final int dp_670 = 0x7f0700b4;

    public static final int dp_68 = 0x7f0700b5;

    public static final int dp_76 = 0x7f0700b6;

    public static final int dp_8 = 0x7f0700b7;

    public static final int dp_m18 = 0x7f0700b8;

    public static final int dp_m20 = 0x7f0700b9;

    public static final int editor_size = 0x7f0700ba;

    public static final int fab_margin = 0x7f0700bb;

    public static final int large_margin = 0x7f0700c9;

    public static final int large_navigator_height = 0x7f0700ca;

    public static final int navigator_margin_top = 0x7f07033a;

    public static final int navigator_margin_top_large = 0x7f07033b;

    public static final int normal_margin = 0x7f07033c;

    public static final int small_navigator_height = 0x7f07034c;

    public static final int sp_16 = 0x7f07034d;

    public static final int sp_18 = 0x7f07034e;

    public static final int sp_20 = 0x7f07034f;

    public static final int sp_22 = 0x7f070350;

    public static final int sp_28 = 0x7f070351;

    public static final int sp_32 = 0x7f070352;

    public static final int sp_40 = 0x7f070353;

    public static final int sp_48 = 0x7f070354;

    public static final int top_tool_icon_width = 0x7f07035d;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_corner_100r = 0x7f08007a;

    public static final int bg_corner_stroke_gray_2s_25r = 0x7f08007b;

    public static final int bg_corner_white_r8 = 0x7f08007c;

    public static final int bg_transparent = 0x7f08007d;

    public static final int btn_bg_border_green = 0x7f08007e;

    public static final int btn_bg_border_red = 0x7f08007f;

    public static final int btn_corners_bg_green = 0x7f080084;

    public static final int btn_corners_bg_red = 0x7f080085;

    public static final int btn_map_zoom_in = 0x7f080086;

    public static final int btn_map_zoom_out = 0x7f080087;

    public static final int button_rounde = 0x7f08008c;

    public static final int button_rounde_blue = 0x7f08008d;

    public static final int button_rounde_ccff99 = 0x7f08008e;

    public static final int button_rounde_ccffff = 0x7f08008f;

    public static final int button_rounde_ddd = 0x7f080090;

    public static final int button_rounde_dfe9f9 = 0x7f080091;

    public static final int button_rounde_f1f5fb = 0x7f080092;

    public static final int button_rounde_ffccff = 0x7f080093;

    public static final int button_rounde_ffff99 = 0x7f080094;

    public static final int button_rounde_level_1 = 0x7f080095;

    public static final int button_rounde_level_1_check = 0x7f080096;

    public static final int button_rounde_level_2 = 0x7f080097;

    public static final int button_rounde_level_2_check = 0x7f080098;

    public static final int button_rounde_level_3 = 0x7f080099;

    public static final int button_rounde_level_3_check = 0x7f08009a;

    public static final int button_rounde_level_4 = 0x7f08009b;

    public static final int button_rounde_level_4_check = 0x7f08009c;

    public static final int button_rounde_new_g = 0x7f08009d;

    public static final int button_rounde_new_w = 0x7f08009e;

    public static final int close_p_s = 0x7f08009f;

    public static final int close_s = 0x7f0800a0;

    public static final int color_bar_1_hr = 0x7f0800a1;

    public static final int color_bar_24_hr = 0x7f0800a2;

    public static final int color_bar_dbz = 0x7f0800a3;

    public static final int color_bar_future_1_hr = 0x7f0800a4;

    public static final int corner_bg_gray_r10 = 0x7f0800b8;

    public static final int corners_bg_grid_01_no = 0x7f0800b9;

    public static final int corners_bg_grid_01_yes = 0x7f0800ba;

    public static final int corners_bg_grid_02_no = 0x7f0800bb;

    public static final int corners_bg_grid_02_yes = 0x7f0800bc;

    public static final int corners_bg_grid_03_no = 0x7f0800bd;

    public static final int corners_bg_grid_03_yes = 0x7f0800be;

    public static final int corners_bg_grid_04_no = 0x7f0800bf;

    public static final int corners_bg_grid_04_yes = 0x7f0800c0;

    public static final int corners_bg_rain_detail_bottom_bg = 0x7f0800c1;

    public static final int corners_bg_rain_detail_bottom_bg_01 = 0x7f0800c2;

    public static final int corners_bg_rain_detail_bottom_bg_red = 0x7f0800c3;

    public static final int corners_bg_rain_detail_bottom_bg_red_01 = 0x7f0800c4;

    public static final int corners_bg_rain_detail_top_bg = 0x7f0800c5;

    public static final int corners_bg_rain_detail_top_bg_01 = 0x7f0800c6;

    public static final int corners_bg_rain_detail_top_bg_red = 0x7f0800c7;

    public static final int corners_bg_rain_detail_top_bg_red_01 = 0x7f0800c8;

    public static final int corners_bg_rain_report_top_bg = 0x7f0800c9;

    public static final int corners_bg_rain_report_top_bg_red = 0x7f0800ca;

    public static final int corners_bg_setting_bg = 0x7f0800cb;

    public static final int corners_bg_setting_bg_red = 0x7f0800cc;

    public static final int corners_bg_theme_blue_r10 = 0x7f0800cd;

    public static final int corners_bg_theme_red_r10 = 0x7f0800ce;

    public static final int corners_bg_white_stroke = 0x7f0800cf;

    public static final int corners_bg_white_trans = 0x7f0800d0;

    public static final int corners_custom_menu_item = 0x7f0800d1;

    public static final int corners_spinner_bg_white = 0x7f0800d2;

    public static final int cwa_logo = 0x7f0800d3;

    public static final int divider = 0x7f0800d9;

    public static final int down_arrow = 0x7f0800da;

    public static final int edit_text_cursor_blue = 0x7f0800db;

    public static final int edit_text_cursor_red = 0x7f0800dc;

    public static final int ic_brush = 0x7f0800e0;

    public static final int ic_camera = 0x7f0800e7;

    public static final int ic_close = 0x7f0800ea;

    public static final int ic_eraser = 0x7f0800eb;

    public static final int ic_gallery = 0x7f0800ec;

    public static final int ic_insert_emoticon = 0x7f0800ed;

    public static final int ic_launcher_background = 0x7f0800ef;

    public static final int ic_launcher_foreground = 0x7f0800f0;

    public static final int ic_menu_close = 0x7f0800f4;

    public static final int ic_photo_filter = 0x7f0800f9;

    public static final int ic_redo = 0x7f0800fa;

    public static final int ic_save = 0x7f0800fc;

    public static final int ic_share = 0x7f0800fe;

    public static final int ic_sticker = 0x7f0800ff;

    public static final int ic_text = 0x7f080100;

    public static final int ic_undo = 0x7f080101;

    public static final int icon_menu_about_b = 0x7f080102;

    public static final int icon_menu_about_p = 0x7f080103;

    public static final int icon_menu_alert_b = 0x7f080104;

    public static final int icon_menu_alert_p = 0x7f080105;

    public static final int icon_menu_language_b = 0x7f080106;

    public static final int icon_menu_language_p = 0x7f080107;

    public static final int icon_menu_map_mode_b = 0x7f080108;

    public static final int icon_menu_map_mode_p = 0x7f080109;

    public static final int icon_menu_product_b = 0x7f08010a;

    public static final int icon_menu_product_p = 0x7f08010b;

    public static final int icon_menu_setting_b = 0x7f08010c;

    public static final int icon_menu_setting_p = 0x7f08010d;

    public static final int icon_new_arrow = 0x7f08010e;

    public static final int icon_new_back_b = 0x7f08010f;

    public static final int icon_new_back_p = 0x7f080110;

    public static final int icon_new_info_mark = 0x7f080111;

    public static final int icon_new_location_b = 0x7f080112;

    public static final int icon_new_location_p = 0x7f080113;

    public static final int icon_new_menu_b = 0x7f080114;

    public static final int icon_new_menu_p = 0x7f080115;

    public static final int icon_new_play_b = 0x7f080116;

    public static final int icon_new_play_next_b = 0x7f080117;

    public static final int icon_new_play_next_p = 0x7f080118;

    public static final int icon_new_play_p = 0x7f080119;

    public static final int icon_new_play_pre_b = 0x7f08011a;

    public static final int icon_new_play_pre_p = 0x7f08011b;

    public static final int icon_new_play_stop_b = 0x7f08011c;

    public static final int icon_new_play_stop_p = 0x7f08011d;

    public static final int icon_new_plus = 0x7f08011e;

    public static final int icon_new_plus_b = 0x7f08011f;

    public static final int icon_new_rain_city = 0x7f080120;

    public static final int icon_new_rain_date = 0x7f080121;

    public static final int icon_new_rain_detail_01 = 0x7f080122;

    public static final int icon_new_rain_detail_01_p = 0x7f080123;

    public static final int icon_new_rain_detail_02 = 0x7f080124;

    public static final int icon_new_rain_detail_03 = 0x7f080125;

    public static final int icon_new_rain_time = 0x7f080126;

    public static final int icon_new_reflash_b = 0x7f080127;

    public static final int icon_new_reflash_p = 0x7f080128;

    public static final int icon_new_save_b = 0x7f080129;

    public static final int icon_new_save_p = 0x7f08012a;

    public static final int icon_new_setting_notify = 0x7f08012b;

    public static final int icon_new_share_b = 0x7f08012c;

    public static final int icon_new_share_p = 0x7f08012d;

    public static final int icon_notify = 0x7f08012e;

    public static final int icon_pic_addtxt_b = 0x7f08012f;

    public static final int icon_pic_addtxt_p = 0x7f080130;

    public static final int icon_pic_edit_b = 0x7f080131;

    public static final int icon_pic_edit_p = 0x7f080132;

    public static final int icon_pic_eraser_b = 0x7f080133;

    public static final int icon_pic_eraser_p = 0x7f080134;

    public static final int icon_rain_location_w = 0x7f080135;

    public static final int icon_theme_setting = 0x7f080136;

    public static final int icon_tw_center_b = 0x7f080137;

    public static final int icon_tw_center_p = 0x7f080138;

    public static final int layout_button_rounde_blue = 0x7f08013a;

    public static final int layout_button_rounde_grey = 0x7f08013b;

    public static final int layout_button_rounde_theme_blue = 0x7f08013c;

    public static final int layout_button_rounde_theme_red = 0x7f08013d;

    public static final int layout_edit_rounde_grey = 0x7f08013e;

    public static final int map_location = 0x7f08014a;

    public static final int progress_blue = 0x7f080188;

    public static final int progress_pink = 0x7f080189;

    public static final int q_pesums_print = 0x7f08018a;

    public static final int rain_page_s_b = 0x7f08018b;

    public static final int rain_page_s_p = 0x7f08018c;

    public static final int round_indicator_bg = 0x7f08018d;

    public static final int round_indicator_bg_red = 0x7f08018e;

    public static final int rounded_border_text_view = 0x7f08018f;

    public static final int seekbar_progress_drawable = 0x7f080191;

    public static final int seekbar_progress_drawable_p = 0x7f080192;

    public static final int seekbar_thumb_b = 0x7f080193;

    public static final int seekbar_thumb_color_shape_b = 0x7f080194;

    public static final int seekbar_thumb_color_shape_p = 0x7f080195;

    public static final int seekbar_thumb_image_b = 0x7f080196;

    public static final int seekbar_thumb_image_p = 0x7f080197;

    public static final int seekbar_thumb_p = 0x7f080198;

    public static final int share_p_s = 0x7f080199;

    public static final int share_s = 0x7f08019a;

    public static final int switch_thumb = 0x7f08019b;

    public static final int switch_thumb_red = 0x7f08019c;

    public static final int switch_track = 0x7f08019d;

    public static final int switch_track_red = 0x7f08019e;

    public static final int table_line = 0x7f08019f;

    public static final int video = 0x7f0801a3;

    public static final int video_p = 0x7f0801a4;

    private drawable() {}
  }

  public static final class id {
    public static final int a001 = 0x7f09000e;

    public static final int a002 = 0x7f09000f;

    public static final int about = 0x7f090010;

    public static final int add_text_btn = 0x7f09004a;

    public static final int add_text_color_picker_recycler_view = 0x7f09004b;

    public static final int add_text_color_picker_relative_layout = 0x7f09004c;

    public static final int add_text_delete_tv = 0x7f09004d;

    public static final int add_text_done_tv = 0x7f09004e;

    public static final int add_text_edit_text = 0x7f09004f;

    public static final int add_text_input_layout = 0x7f090050;

    public static final int alert = 0x7f090053;

    public static final int alert_radius_layer = 0x7f090055;

    public static final int allLayout = 0x7f090058;

    public static final int animation_image_time = 0x7f09005d;

    public static final int area_setting_layer = 0x7f090061;

    public static final int back_btn = 0x7f090068;

    public static final int btn_close = 0x7f090074;

    public static final int btn_switch_list_mode = 0x7f090075;

    public static final int buttonLayout = 0x7f090076;

    public static final int button_left = 0x7f090078;

    public static final int button_right = 0x7f090079;

    public static final int choose = 0x7f090088;

    public static final int chooseAnimationTime = 0x7f090089;

    public static final int chooseLayout = 0x7f09008a;

    public static final int chooseTxt = 0x7f09008b;

    public static final int circle = 0x7f09008d;

    public static final int city_area = 0x7f09008f;

    public static final int close = 0x7f090094;

    public static final int closeMenuBt = 0x7f090095;

    public static final int color_bar = 0x7f090098;

    public static final int color_picker_view = 0x7f090099;

    public static final int content_layout = 0x7f0900a0;

    public static final int content_view = 0x7f0900a1;

    public static final int controlCloseBtn = 0x7f0900a4;

    public static final int controlLayout = 0x7f0900a5;

    public static final int controlLayoutTxt = 0x7f0900a6;

    public static final int controlLayoutWrap = 0x7f0900a7;

    public static final int controlPlayBtn = 0x7f0900a8;

    public static final int dataNumber = 0x7f0900b2;

    public static final int dataProgressBar = 0x7f0900b3;

    public static final int dialog_message = 0x7f0900c1;

    public static final int dialog_title = 0x7f0900c2;

    public static final int divider = 0x7f0900ca;

    public static final int downArrow = 0x7f0900cb;

    public static final int edit_btn = 0x7f0900da;

    public static final int end_time_area = 0x7f0900e1;

    public static final int end_time_text = 0x7f0900e2;

    public static final int eraser_btn = 0x7f0900e5;

    public static final int error_choose_txt = 0x7f0900e6;

    public static final int error_txt = 0x7f0900e7;

    public static final int exit = 0x7f0900e9;

    public static final int grid_01 = 0x7f090104;

    public static final int grid_02 = 0x7f090105;

    public static final int grid_03 = 0x7f090106;

    public static final int grid_image = 0x7f090107;

    public static final int grid_layer = 0x7f090108;

    public static final int grid_text = 0x7f090109;

    public static final int grid_view = 0x7f09010a;

    public static final int icon_back_layout = 0x7f090117;

    public static final int icon_map_layout = 0x7f090119;

    public static final int icon_reload_layout = 0x7f09011b;

    public static final int icon_share_layout = 0x7f09011c;

    public static final int imgSticker = 0x7f090123;

    public static final int indicator_container = 0x7f090127;

    public static final int input_01_layer = 0x7f090129;

    public static final int input_01_txt = 0x7f09012a;

    public static final int input_02_layer = 0x7f09012b;

    public static final int input_02_txt = 0x7f09012c;

    public static final int input_03_layer = 0x7f09012d;

    public static final int input_03_txt = 0x7f09012e;

    public static final int item_background = 0x7f090133;

    public static final int item_layout_01 = 0x7f090134;

    public static final int language = 0x7f090139;

    public static final int list_content = 0x7f090143;

    public static final int list_mode = 0x7f090145;

    public static final int location_01_txt = 0x7f090146;

    public static final int location_city_txt = 0x7f090147;

    public static final int location_town_txt = 0x7f090148;

    public static final int mRadioButton0 = 0x7f09014a;

    public static final int mRadioButton1 = 0x7f09014b;

    public static final int mRadioGroup = 0x7f09014c;

    public static final int magic_indicator = 0x7f09014d;

    public static final int map = 0x7f09014e;

    public static final int mapMode = 0x7f09014f;

    public static final int menuAbout = 0x7f090169;

    public static final int menuAboutLayout = 0x7f09016a;

    public static final int menuAlert = 0x7f09016b;

    public static final int menuAlertLayout = 0x7f09016c;

    public static final int menuLanguage = 0x7f09016d;

    public static final int menuLanguageLayout = 0x7f09016e;

    public static final int menuLayout = 0x7f09016f;

    public static final int menuMapMode = 0x7f090170;

    public static final int menuMapModeLayout = 0x7f090171;

    public static final int menuProduct = 0x7f090172;

    public static final int menuProductLayout = 0x7f090173;

    public static final int menuSetting = 0x7f090174;

    public static final int menuSettingLayout = 0x7f090175;

    public static final int menu_btn = 0x7f090176;

    public static final int msgLayout = 0x7f090181;

    public static final int nav_bar = 0x7f09019a;

    public static final int nextBtn = 0x7f0901a5;

    public static final int no_data_txt = 0x7f0901a8;

    public static final int notify_a11y_layer = 0x7f0901af;

    public static final int ok_btn = 0x7f0901b1;

    public static final int open_gps = 0x7f0901b4;

    public static final int open_notify = 0x7f0901b5;

    public static final int open_notify_new = 0x7f0901b6;

    public static final int open_service = 0x7f0901c5;

    public static final int page_content_layout = 0x7f0901ca;

    public static final int photoEditorView = 0x7f0901d5;

    public static final int preBtn = 0x7f0901da;

    public static final int product = 0x7f0901dc;

    public static final int progress = 0x7f0901dd;

    public static final int progressLayout = 0x7f0901de;

    public static final int progress_bar_01 = 0x7f0901df;

    public static final int qPesumsImg = 0x7f0901e2;

    public static final int radius_grid = 0x7f0901e4;

    public static final int rain_page_s = 0x7f0901e5;

    public static final int rainfall_content = 0x7f0901e6;

    public static final int rainfall_detail_content = 0x7f0901e7;

    public static final int rect = 0x7f0901e9;

    public static final int recycler_view = 0x7f0901eb;

    public static final int recycler_view_rainfall = 0x7f0901ec;

    public static final int rootView = 0x7f0901f3;

    public static final int root_view = 0x7f0901f4;

    public static final int rvColors = 0x7f0901f7;

    public static final int rvColors_area = 0x7f0901f8;

    public static final int save = 0x7f0901fa;

    public static final int sbOpacity = 0x7f0901fe;

    public static final int sbSize = 0x7f0901ff;

    public static final int scroll_view = 0x7f090206;

    public static final int seekBar = 0x7f090212;

    public static final int seekChooseTxt = 0x7f090213;

    public static final int seekCloseBtn = 0x7f090214;

    public static final int seekLayout = 0x7f090215;

    public static final int seekLayoutTxt = 0x7f090216;

    public static final int seekLayoutWrap = 0x7f090217;

    public static final int seekTimeTxt = 0x7f090218;

    public static final int setting = 0x7f09021c;

    public static final int setting_ok = 0x7f09021d;

    public static final int share_btn = 0x7f09021e;

    public static final int share_img = 0x7f09021f;

    public static final int spinner_choose_txt = 0x7f090231;

    public static final int start_time_area = 0x7f090240;

    public static final int start_time_text = 0x7f090241;

    public static final int tabLayout = 0x7f090249;

    public static final int text1 = 0x7f09025a;

    public static final int three_value_layer = 0x7f09026a;

    public static final int time_content = 0x7f09026c;

    public static final int time_layer = 0x7f09026d;

    public static final int title = 0x7f09026e;

    public static final int title_bar_layout = 0x7f090270;

    public static final int title_container = 0x7f090271;

    public static final int title_text = 0x7f090273;

    public static final int title_txt = 0x7f090274;

    public static final int topLayer = 0x7f090277;

    public static final int top_info_card = 0x7f090279;

    public static final int top_layout = 0x7f09027a;

    public static final int town_area = 0x7f09027c;

    public static final int tw_center_btn = 0x7f090289;

    public static final int txtBrushSize = 0x7f09028a;

    public static final int txtOpacity = 0x7f09028b;

    public static final int txt_01 = 0x7f09028c;

    public static final int txt_02 = 0x7f09028d;

    public static final int txt_03 = 0x7f09028e;

    public static final int txt_04 = 0x7f09028f;

    public static final int txt_05 = 0x7f090290;

    public static final int txt_06 = 0x7f090291;

    public static final int txt_07 = 0x7f090292;

    public static final int txt_08 = 0x7f090293;

    public static final int txt_09 = 0x7f090294;

    public static final int txt_10 = 0x7f090295;

    public static final int txt_location = 0x7f090296;

    public static final int txt_station = 0x7f090297;

    public static final int txt_update_time = 0x7f090298;

    public static final int value_layer = 0x7f09029e;

    public static final int value_txt = 0x7f09029f;

    public static final int version_txt = 0x7f0902a0;

    public static final int videoBtn = 0x7f0902a2;

    public static final int videoPlayBtn = 0x7f0902a3;

    public static final int view_01 = 0x7f0902a4;

    public static final int viewpager = 0x7f0902ab;

    public static final int water_mark = 0x7f0902ae;

    public static final int webview = 0x7f0902af;

    public static final int webviewWarp = 0x7f0902b0;

    public static final int wheel_view_wv_01 = 0x7f0902b2;

    public static final int wheel_view_wv_02 = 0x7f0902b3;

    public static final int wheel_view_wv_district = 0x7f0902b4;

    public static final int zoom_in_btn = 0x7f0902be;

    public static final int zoom_out_btn = 0x7f0902bf;

    private id() {}
  }

  public static final class layout {
    public static final int activity_base_layout = 0x7f0c001c;

    public static final int activity_info = 0x7f0c001d;

    public static final int activity_main_new = 0x7f0c001e;

    public static final int activity_main_new_red = 0x7f0c001f;

    public static final int activity_rainfall_map = 0x7f0c0020;

    public static final int activity_rainfall_new = 0x7f0c0021;

    public static final int activity_rainfall_new_red = 0x7f0c0022;

    public static final int activity_rainfall_report_new = 0x7f0c0023;

    public static final int activity_rainfall_report_new_red = 0x7f0c0024;

    public static final int activity_setting_new = 0x7f0c0025;

    public static final int activity_setting_new_red = 0x7f0c0026;

    public static final int activity_share_photo = 0x7f0c0027;

    public static final int activity_start = 0x7f0c0028;

    public static final int activity_theme_setting = 0x7f0c0029;

    public static final int adapter_for_setting = 0x7f0c002a;

    public static final int adapter_rain_list = 0x7f0c002b;

    public static final int adapter_rain_list_new = 0x7f0c002c;

    public static final int adapter_rain_list_new_en = 0x7f0c002d;

    public static final int adapter_rainfall_list = 0x7f0c002e;

    public static final int dialog_alert_save = 0x7f0c003f;

    public static final int dialog_base = 0x7f0c0040;

    public static final int dialog_base_r = 0x7f0c0041;

    public static final int dialog_base_textview = 0x7f0c0042;

    public static final int dialog_loading = 0x7f0c0043;

    public static final int dialog_main_error = 0x7f0c0044;

    public static final int dialog_main_location_select = 0x7f0c0045;

    public static final int dialog_menu = 0x7f0c0046;

    public static final int dialog_menu_item = 0x7f0c0047;

    public static final int dialog_menu_item_red = 0x7f0c0048;

    public static final int dialog_menu_main = 0x7f0c0049;

    public static final int dialog_progress_main = 0x7f0c004a;

    public static final int dialog_progress_main_red = 0x7f0c004b;

    public static final int dialog_single_location_select = 0x7f0c004c;

    public static final int dialog_spinner_list = 0x7f0c004d;

    public static final int dialog_spinner_list_red = 0x7f0c004e;

    public static final int dialog_spinner_sub_text = 0x7f0c004f;

    public static final int fragment_bottom_properties_dialog = 0x7f0c0050;

    public static final int fragment_bottom_properties_dialog_red = 0x7f0c0051;

    public static final int pager_navigator_layout = 0x7f0c008d;

    public static final int pager_navigator_layout_no_scroll = 0x7f0c008e;

    public static final int photo_add_text_dialog = 0x7f0c008f;

    public static final int photo_add_text_dialog_red = 0x7f0c0090;

    public static final int photo_color_picker_item_list = 0x7f0c0091;

    public static final int photo_row_sticker = 0x7f0c0092;

    public static final int viewpager_rainfall_detail = 0x7f0c0099;

    public static final int viewpager_rainfall_detail_red = 0x7f0c009a;

    public static final int viewpager_rainfall_web = 0x7f0c009b;

    public static final int viewpager_rainfall_web_red = 0x7f0c009c;

    private layout() {}
  }

  public static final class mipmap {
    public static final int q_ic_launcher = 0x7f0e0000;

    public static final int q_ic_launcher_foreground = 0x7f0e0001;

    public static final int q_ic_launcher_round = 0x7f0e0002;

    public static final int q_ic_notify = 0x7f0e0003;

    private mipmap() {}
  }

  public static final class raw {
    public static final int map_style_black = 0x7f100001;

    public static final int map_style_general = 0x7f100002;

    private raw() {}
  }

  public static final class string {
    public static final int about = 0x7f11001b;

    public static final int add_text = 0x7f11001c;

    public static final int add_text_input = 0x7f11001d;

    public static final int add_text_input_content = 0x7f11001e;

    public static final int add_text_input_no_content = 0x7f11001f;

    public static final int alert_radius_value = 0x7f110020;

    public static final int alert_radius_value_clicked = 0x7f110021;

    public static final int alert_save_setting = 0x7f110022;

    public static final int app_Cname = 0x7f110024;

    public static final int app_name = 0x7f110025;

    public static final int back = 0x7f110027;

    public static final int back_again = 0x7f110028;

    public static final int brush = 0x7f11002f;

    public static final int brush_size = 0x7f110030;

    public static final int canvas = 0x7f110038;

    public static final int ch_string = 0x7f110039;

    public static final int close = 0x7f11003e;

    public static final int color_selection_area = 0x7f11003f;

    public static final int connect_error = 0x7f110052;

    public static final int current_location = 0x7f110053;

    public static final int currently_selecting = 0x7f110054;

    public static final int custom = 0x7f110055;

    public static final int customizing = 0x7f110056;

    public static final int data_error = 0x7f110057;

    public static final int default_web_client_id = 0x7f110058;

    public static final int del_text = 0x7f110059;

    public static final int detail_1 = 0x7f11005a;

    public static final int detail_2 = 0x7f11005b;

    public static final int detail_3 = 0x7f11005c;

    public static final int detail_4 = 0x7f11005d;

    public static final int detail_5 = 0x7f11005e;

    public static final int detail_6 = 0x7f11005f;

    public static final int detail_title = 0x7f110060;

    public static final int edit_text = 0x7f110061;

    public static final int en_string = 0x7f110062;

    public static final int eraser = 0x7f110063;

    public static final int exit = 0x7f110066;

    public static final int firebase_database_url = 0x7f11006b;

    public static final int gcm_defaultSenderId = 0x7f11006c;

    public static final int google_api_key = 0x7f11006d;

    public static final int google_app_id = 0x7f11006e;

    public static final int google_crash_reporting_api_key = 0x7f11006f;

    public static final int google_maps_key = 0x7f110070;

    public static final int google_storage_bucket = 0x7f110071;

    public static final int gps_error = 0x7f110072;

    public static final int icon_menu_01 = 0x7f110075;

    public static final int icon_menu_02 = 0x7f110076;

    public static final int icon_menu_03 = 0x7f110077;

    public static final int icon_menu_04 = 0x7f110078;

    public static final int icon_menu_05 = 0x7f110079;

    public static final int icon_menu_06 = 0x7f11007a;

    public static final int icon_tab_01 = 0x7f11007b;

    public static final int icon_tab_01_en = 0x7f11007c;

    public static final int icon_tab_02 = 0x7f11007d;

    public static final int icon_tab_02_en = 0x7f11007e;

    public static final int icon_tab_03 = 0x7f11007f;

    public static final int icon_tab_03_en = 0x7f110080;

    public static final int loading = 0x7f110082;

    public static final int location = 0x7f110083;

    public static final int map_animation = 0x7f110094;

    public static final int map_frames = 0x7f110095;

    public static final int menu = 0x7f1100ac;

    public static final int net_error = 0x7f1100eb;

    public static final int next = 0x7f1100ec;

    public static final int opacity = 0x7f1100ed;

    public static final int pause = 0x7f1100f3;

    public static final int pencil = 0x7f1100f4;

    public static final int play = 0x7f1100f5;

    public static final int previous = 0x7f1100f6;

    public static final int project_id = 0x7f1100f7;

    public static final int qpesums = 0x7f1100f8;

    public static final int rain_fall_title = 0x7f1100f9;

    public static final int rain_station_location = 0x7f1100fa;

    public static final int rainfall_txt = 0x7f1100fb;

    public static final int region_settings = 0x7f1100fc;

    public static final int reload = 0x7f1100fd;

    public static final int save = 0x7f1100fe;

    public static final int select_alert_type = 0x7f110103;

    public static final int select_city = 0x7f110104;

    public static final int select_date_time = 0x7f110105;

    public static final int select_district_city = 0x7f110106;

    public static final int select_district_town = 0x7f110107;

    public static final int select_end_time = 0x7f110108;

    public static final int select_start_time = 0x7f110109;

    public static final int select_theme = 0x7f11010a;

    public static final int select_time_interval = 0x7f11010b;

    public static final int service_name = 0x7f11010c;

    public static final int setting_close = 0x7f11010d;

    public static final int setting_notify_close = 0x7f11010e;

    public static final int setting_notify_open = 0x7f11010f;

    public static final int setting_notify_setting = 0x7f110110;

    public static final int setting_ok = 0x7f110111;

    public static final int setting_save = 0x7f110112;

    public static final int setting_string_01 = 0x7f110113;

    public static final int setting_string_02 = 0x7f110114;

    public static final int setting_string_03 = 0x7f110115;

    public static final int setting_string_04 = 0x7f110116;

    public static final int setting_string_05 = 0x7f110117;

    public static final int setting_string_06 = 0x7f110118;

    public static final int setting_string_07 = 0x7f110119;

    public static final int setting_string_08 = 0x7f11011a;

    public static final int setting_string_09 = 0x7f11011b;

    public static final int setting_string_10 = 0x7f11011c;

    public static final int setting_string_11 = 0x7f11011d;

    public static final int setting_string_12 = 0x7f11011e;

    public static final int setting_string_13 = 0x7f11011f;

    public static final int setting_time_error = 0x7f110120;

    public static final int share = 0x7f110121;

    public static final int share_error = 0x7f110122;

    public static final int share_info = 0x7f110123;

    public static final int share_to = 0x7f110124;

    public static final int switch_list_view_info = 0x7f110128;

    public static final int switch_rainfall_list_mode = 0x7f110129;

    public static final int switch_string = 0x7f11012a;

    public static final int switch_string_2 = 0x7f11012b;

    public static final int switch_theme_green = 0x7f11012c;

    public static final int switch_theme_red = 0x7f11012d;

    public static final int switch_to_chart_mode = 0x7f11012e;

    public static final int switch_to_list_mode = 0x7f11012f;

    public static final int table_1 = 0x7f110130;

    public static final int table_10 = 0x7f110131;

    public static final int table_2 = 0x7f110132;

    public static final int table_3 = 0x7f110133;

    public static final int table_4 = 0x7f110134;

    public static final int table_5 = 0x7f110135;

    public static final int table_6 = 0x7f110136;

    public static final int table_7 = 0x7f110137;

    public static final int table_8 = 0x7f110138;

    public static final int table_9 = 0x7f110139;

    public static final int table_list_content = 0x7f11013a;

    public static final int taiwan_centered = 0x7f11013b;

    public static final int text = 0x7f11013c;

    public static final int theme_green = 0x7f11013d;

    public static final int theme_red = 0x7f11013e;

    public static final int time_line = 0x7f11013f;

    public static final int time_txt = 0x7f110140;

    public static final int timeline = 0x7f110141;

    public static final int timeline_playback = 0x7f110142;

    public static final int transparency = 0x7f110143;

    public static final int version_title = 0x7f110144;

    public static final int warning_reminder_off = 0x7f110145;

    public static final int warning_reminder_on = 0x7f110146;

    public static final int warning_reminder_value = 0x7f110147;

    public static final int warning_reminder_value_clicked = 0x7f110148;

    public static final int web_chart_info = 0x7f110149;

    public static final int zoom_in = 0x7f11014a;

    public static final int zoom_out = 0x7f11014b;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f12000b;

    public static final int AppTheme_WhiteTextAppearance = 0x7f12000c;

    public static final int CustomSeekbarRedStyle = 0x7f120124;

    public static final int CustomSeekbarStyle = 0x7f120125;

    public static final int ProgressDialogBlueStyle = 0x7f120148;

    public static final int ProgressDialogRedStyle = 0x7f120149;

    public static final int TabText = 0x7f120199;

    public static final int Theme_Qpesums_TimePicker_Blue = 0x7f12027b;

    public static final int Theme_Qpesums_TimePicker_Red = 0x7f12027c;

    private style() {}
  }

  public static final class styleable {
    public static final int[] AlignTextView = { 0x7f04002d };

    public static final int AlignTextView_alignOnlyOneLine = 0;

    public static final int[] slideswitch = { 0x7f040251, 0x7f0403c9, 0x7f040487 };

    public static final int slideswitch_isOpen = 0;

    public static final int slideswitch_shape = 1;

    public static final int slideswitch_themeColor = 2;

    private styleable() {}
  }

  public static final class xml {
    public static final int filepaths = 0x7f140000;

    public static final int network_security_config = 0x7f140001;

    private xml() {}
  }
}
