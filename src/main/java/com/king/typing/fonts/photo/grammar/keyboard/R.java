package com.king.typing.fonts.photo.grammar.keyboard;

public final class R {
    private R() {}

    public static final class anim {
        public static int slide_in_right = 2130772033;
        public static int slide_out_left = 2130772034;

        private anim() {}
    }

    public static final class array {
        public static int saving_advanced_settings_theme_entries = 2130903040;
        public static int saving_advanced_settings_theme_values = 2130903041;
        public static int saving_gestures_swipe_action_delete_entries = 2130903042;
        public static int saving_gestures_swipe_action_delete_values = 2130903043;
        public static int saving_gestures_swipe_action_entries = 2130903044;
        public static int saving_gestures_swipe_action_values = 2130903045;
        public static int saving_gestures_swipe_distance_threshold_entries = 2130903046;
        public static int saving_gestures_swipe_distance_threshold_values = 2130903047;
        public static int saving_gestures_swipe_velocity_threshold_entries = 2130903048;
        public static int saving_gestures_swipe_velocity_threshold_values = 2130903049;
        public static int saving_height_factor_entries = 2130903050;
        public static int saving_height_factor_values = 2130903051;
        public static int saving_one_handed_mode_entries = 2130903052;
        public static int saving_one_handed_mode_values = 2130903053;

        private array() {}
    }

    public static final class attr {
        public static int colorSuccess = 2130968896;
        public static int colorWarning = 2130968912;
        public static int inputView_bgColorFallback = 2130969296;
        public static int keyboardRowViewStyle = 2130969339;
        public static int keyboardViewStyle = 2130969340;
        public static int max = 2130969548;
        public static int min = 2130969566;
        public static int seekBarIncrement = 2130969748;
        public static int semiTransparentColor = 2130969756;
        public static int systemDefaultValue = 2130969897;
        public static int systemDefaultValueText = 2130969898;
        public static int textAppearanceBody1 = 2130969933;
        public static int textAppearanceBody2 = 2130969934;
        public static int textAppearanceBody3 = 2130969935;
        public static int textColorError = 2130969993;
        public static int textColorSuccess = 2130969995;
        public static int textColorWarning = 2130969996;
        public static int unit = 2130970110;

        private attr() {}
    }

    public static final class bool {
        public static int is_debug_build = 2131034118;

        private bool() {}
    }

    public static final class color {
        public static int bg_color = 2131099682;
        public static int bg_color1 = 2131099683;
        public static int cardViewBackgroundColor = 2131099698;
        public static int colorAccent = 2131099703;
        public static int colorAccentDark = 2131099704;
        public static int colorBlack = 2131099705;
        public static int colorDarkerGray = 2131099706;
        public static int colorError = 2131099707;
        public static int colorGrayDark = 2131099708;
        public static int colorPrimary = 2131099709;
        public static int colorPrimaryDark = 2131099710;
        public static int colorSample = 2131099711;
        public static int colorSuccess = 2131099712;
        public static int colorWarning = 2131099713;
        public static int colorWhite = 2131099714;
        public static int dark_bg = 2131099726;
        public static int green = 2131099773;
        public static int light_bg = 2131099776;
        public static int navigationBarColor = 2131100611;
        public static int neon_color = 2131100612;
        public static int shimmer_color = 2131100631;
        public static int textColorError = 2131100638;
        public static int textColorSuccess = 2131100639;
        public static int textColorWarning = 2131100640;
        public static int theme_color = 2131100641;
        public static int toolbarForegroundColor = 2131100642;
        public static int transparent = 2131100645;
        public static int windowBackground = 2131100646;

        private color() {}
    }

    public static final class dimen {
        public static int action_value_long = 2131166025;
        public static int action_value_normal = 2131166026;
        public static int action_value_short = 2131166027;
        public static int action_value_very_long = 2131166028;
        public static int action_value_very_short = 2131166029;
        public static int key_corner_radius = 2131166118;
        public static int keyboard_actual_height = 2131166119;
        public static int keyboard_suggestions_height = 2131166120;
        public static int media_bottom_button_height = 2131166773;
        public static int media_bottom_button_width = 2131166774;
        public static int media_keyboard_actual_height = 2131166775;
        public static int media_tab_indicator_height = 2131166776;
        public static int media_tab_paddingH = 2131166777;
        public static int one_handed_button_height = 2131166995;
        public static int one_handed_button_width = 2131166996;
        public static int one_handed_width = 2131166997;
        public static int preview_margin = 2131167003;
        public static int row_key_margin_horizontal = 2131167004;
        public static int single_emoticon_key_height = 2131167005;
        public static int single_emoticon_key_width = 2131167006;
        public static int single_key_height = 2131167007;
        public static int single_key_margin_flat = 2131167008;
        public static int single_key_margin_stand = 2131167009;
        public static int single_key_text_size = 2131167010;
        public static int single_key_text_size_emoji = 2131167011;
        public static int single_key_text_size_hint = 2131167012;
        public static int single_key_text_size_numeric = 2131167013;
        public static int single_key_text_size_popup = 2131167014;
        public static int single_key_width = 2131167015;
        public static int suggestions_bar_height = 2131167020;
        public static int suggestions_bar_margining = 2131167021;
        public static int suggestions_bar_padding = 2131167022;
        public static int suggestions_bar_radius = 2131167023;
        public static int text_keyboard_actual_height = 2131167024;
        public static int text_size_language_name_on_space = 2131167025;

        private dimen() {}
    }

    public static final class drawable {
        public static int ad_bg = 2131230843;
        public static int bg_background_gradient = 2131230849;
        public static int bg_border = 2131230850;
        public static int bg_ime_disable_button = 2131230851;
        public static int bg_ime_enable_button = 2131230852;
        public static int bg_shape_ad_option = 2131230853;
        public static int bg_shape_bottom_sheet = 2131230854;
        public static int bg_shape_circular_add = 2131230855;
        public static int bg_shape_circular_download = 2131230856;
        public static int bg_shape_circular_white = 2131230857;
        public static int bg_shape_container = 2131230858;
        public static int bg_shape_cross_btn = 2131230859;
        public static int bg_shape_dark_gradient_1 = 2131230860;
        public static int bg_shape_dark_gradient_10 = 2131230861;
        public static int bg_shape_dark_gradient_11 = 2131230862;
        public static int bg_shape_dark_gradient_12 = 2131230863;
        public static int bg_shape_dark_gradient_2 = 2131230864;
        public static int bg_shape_dark_gradient_3 = 2131230865;
        public static int bg_shape_dark_gradient_4 = 2131230866;
        public static int bg_shape_dark_gradient_5 = 2131230867;
        public static int bg_shape_dark_gradient_6 = 2131230868;
        public static int bg_shape_dark_gradient_7 = 2131230869;
        public static int bg_shape_dark_gradient_8 = 2131230870;
        public static int bg_shape_dark_gradient_9 = 2131230871;
        public static int bg_shape_keyboard_key = 2131230872;
        public static int bg_shape_keyboard_key_2 = 2131230873;
        public static int bg_shape_light_gradient_1 = 2131230874;
        public static int bg_shape_light_gradient_10 = 2131230875;
        public static int bg_shape_light_gradient_11 = 2131230876;
        public static int bg_shape_light_gradient_12 = 2131230877;
        public static int bg_shape_light_gradient_2 = 2131230878;
        public static int bg_shape_light_gradient_3 = 2131230879;
        public static int bg_shape_light_gradient_4 = 2131230880;
        public static int bg_shape_light_gradient_5 = 2131230881;
        public static int bg_shape_light_gradient_6 = 2131230882;
        public static int bg_shape_light_gradient_7 = 2131230883;
        public static int bg_shape_light_gradient_8 = 2131230884;
        public static int bg_shape_light_gradient_9 = 2131230885;
        public static int bg_shape_native_ad = 2131230886;
        public static int bg_shape_native_btn = 2131230887;
        public static int bg_shape_one = 2131230888;
        public static int bg_shape_premium_gradient = 2131230889;
        public static int bg_shape_premium_item = 2131230890;
        public static int bg_shape_premium_item_gray = 2131230891;
        public static int bg_shape_recycler_item = 2131230892;
        public static int bg_shape_seek_dialog = 2131230893;
        public static int bg_shape_splash = 2131230894;
        public static int bg_shape_suggestion_item = 2131230895;
        public static int bg_shape_three = 2131230896;
        public static int bg_shape_top_gradient = 2131230897;
        public static int bg_shape_two = 2131230898;
        public static int birthday_icon = 2131230899;
        public static int black_emoji_icon = 2131230900;
        public static int bluenike_icon = 2131230901;
        public static int button_enable_color_selector = 2131230910;
        public static int button_in_app_selected = 2131230911;
        public static int button_in_app_unselected = 2131230912;
        public static int button_transparent_bg_on_press = 2131230913;
        public static int button_transparent_bg_on_press_with_border = 2131230914;
        public static int capemoji_icon = 2131230915;
        public static int cartoon_icon = 2131230916;
        public static int circle_ripple_effect = 2131230917;
        public static int emjois = 2131230947;
        public static int emo_icomn = 2131230948;
        public static int emogi_icon = 2131230949;
        public static int emogy_icon = 2131230950;
        public static int emoji_30 = 2131230951;
        public static int emoji_icon = 2131230952;
        public static int flower_icon = 2131230953;
        public static int funny_icon = 2131230954;
        public static int funnyemo_icon = 2131230955;
        public static int gallery_thumbnail = 2131230956;
        public static int hallowen_icon = 2131230959;
        public static int heart_icon = 2131230960;
        public static int history_new = 2131230961;
        public static int ic_action_icon = 2131230962;
        public static int ic_add = 2131230963;
        public static int ic_add_document = 2131230964;
        public static int ic_add_icon = 2131230965;
        public static int ic_afghan_flag = 2131230966;
        public static int ic_albania_flag = 2131230967;
        public static int ic_animal_icon = 2131230968;
        public static int ic_armenia_flag = 2131230969;
        public static int ic_arrow_back = 2131230970;
        public static int ic_arrow_right_alt = 2131230973;
        public static int ic_australia_flag = 2131230974;
        public static int ic_austria_flag = 2131230975;
        public static int ic_azerbaijan_flag = 2131230976;
        public static int ic_back_icon = 2131230977;
        public static int ic_backspace = 2131230978;
        public static int ic_belarus_flag = 2131230979;
        public static int ic_bosnia_flag = 2131230980;
        public static int ic_brazil_flag = 2131230981;
        public static int ic_bulgaria_flag = 2131230982;
        public static int ic_canada_flag = 2131230989;
        public static int ic_caps_lock_off = 2131230990;
        public static int ic_caps_lock_on = 2131230991;
        public static int ic_caps_locked = 2131230992;
        public static int ic_cartoon_icon = 2131230993;
        public static int ic_catalan_flag = 2131230994;
        public static int ic_checked = 2131230995;
        public static int ic_content_copy = 2131230998;
        public static int ic_content_cut = 2131230999;
        public static int ic_content_paste = 2131231000;
        public static int ic_content_paste_with_padding = 2131231001;
        public static int ic_contract = 2131231002;
        public static int ic_correction_icon = 2131231003;
        public static int ic_croatia_flag = 2131231004;
        public static int ic_cross_icon = 2131231005;
        public static int ic_czech_flag = 2131231006;
        public static int ic_del_icon = 2131231007;
        public static int ic_delete_colored_icon = 2131231008;
        public static int ic_denmark_flag = 2131231009;
        public static int ic_done = 2131231010;
        public static int ic_done_new_icon = 2131231011;
        public static int ic_editing_icon = 2131231012;
        public static int ic_emoji_emotions = 2131231013;
        public static int ic_emoji_events = 2131231014;
        public static int ic_emoji_flags = 2131231015;
        public static int ic_emoji_food_beverage = 2131231016;
        public static int ic_emoji_nature = 2131231017;
        public static int ic_emoji_objects = 2131231018;
        public static int ic_emoji_people = 2131231019;
        public static int ic_emoji_symbols = 2131231020;
        public static int ic_emoji_transportation = 2131231021;
        public static int ic_emoticon_icon = 2131231022;
        public static int ic_enable = 2131231023;
        public static int ic_esperanto_flag = 2131231024;
        public static int ic_estonia_flag = 2131231025;
        public static int ic_faroese_flag = 2131231028;
        public static int ic_feedback_icon = 2131231029;
        public static int ic_finland_flag = 2131231030;
        public static int ic_first_page = 2131231031;
        public static int ic_font_icon = 2131231032;
        public static int ic_fonts_keyboard = 2131231033;
        public static int ic_food_icon = 2131231034;
        public static int ic_format_italic = 2131231035;
        public static int ic_france_flag = 2131231036;
        public static int ic_georgia_flag = 2131231037;
        public static int ic_germany_flag = 2131231038;
        public static int ic_gesture_icon = 2131231039;
        public static int ic_ghana_flag = 2131231040;
        public static int ic_gif_icon = 2131231041;
        public static int ic_greek_flag = 2131231042;
        public static int ic_hand_icon = 2131231043;
        public static int ic_happy_icon = 2131231044;
        public static int ic_home = 2131231045;
        public static int ic_hungary_flag = 2131231046;
        public static int ic_iceland_flag = 2131231047;
        public static int ic_image_search = 2131231048;
        public static int ic_in_app_slider_1 = 2131231049;
        public static int ic_in_app_slider_2 = 2131231050;
        public static int ic_in_app_slider_3 = 2131231051;
        public static int ic_indonesia_flag = 2131231052;
        public static int ic_iran_flag = 2131231053;
        public static int ic_ireland_flag = 2131231054;
        public static int ic_ireland_gaelic_flag = 2131231055;
        public static int ic_israel_flag = 2131231056;
        public static int ic_italy_flag = 2131231057;
        public static int ic_kazakh_flag = 2131231058;
        public static int ic_keyboard = 2131231059;
        public static int ic_keyboard_arrow_down = 2131231060;
        public static int ic_keyboard_arrow_left = 2131231061;
        public static int ic_keyboard_arrow_right = 2131231062;
        public static int ic_keyboard_arrow_up = 2131231063;
        public static int ic_keyboard_capslock = 2131231065;
        public static int ic_keyboard_return = 2131231066;
        public static int ic_keyboard_show_hide = 2131231067;
        public static int ic_korean_flag = 2131231068;
        public static int ic_kurdistan_flag = 2131231069;
        public static int ic_kyrgyz_flag = 2131231070;
        public static int ic_language = 2131231071;
        public static int ic_languages_icon = 2131231072;
        public static int ic_last_page = 2131231073;
        public static int ic_latvia_flag = 2131231074;
        public static int ic_launcher_background = 2131231075;
        public static int ic_launcher_foreground = 2131231076;
        public static int ic_lithuania_flag = 2131231077;
        public static int ic_macedonian_flag = 2131231081;
        public static int ic_malaysia_flag = 2131231082;
        public static int ic_mali_flag = 2131231083;
        public static int ic_malta_flag = 2131231084;
        public static int ic_mongolia_flag = 2131231085;
        public static int ic_more_apps = 2131231086;
        public static int ic_more_horiz = 2131231087;
        public static int ic_more_vert = 2131231088;
        public static int ic_music_icon = 2131231094;
        public static int ic_nature_icon = 2131231095;
        public static int ic_netherlands_flag = 2131231096;
        public static int ic_next = 2131231097;
        public static int ic_no_ad_icon = 2131231098;
        public static int ic_norway_flag = 2131231099;
        public static int ic_pakistan_flag = 2131231100;
        public static int ic_palette = 2131231101;
        public static int ic_photos_theme_1 = 2131231102;
        public static int ic_photos_theme_10 = 2131231103;
        public static int ic_photos_theme_11 = 2131231104;
        public static int ic_photos_theme_12 = 2131231105;
        public static int ic_photos_theme_13 = 2131231106;
        public static int ic_photos_theme_14 = 2131231107;
        public static int ic_photos_theme_15 = 2131231108;
        public static int ic_photos_theme_16 = 2131231109;
        public static int ic_photos_theme_17 = 2131231110;
        public static int ic_photos_theme_18 = 2131231111;
        public static int ic_photos_theme_19 = 2131231112;
        public static int ic_photos_theme_2 = 2131231113;
        public static int ic_photos_theme_20 = 2131231114;
        public static int ic_photos_theme_21 = 2131231115;
        public static int ic_photos_theme_22 = 2131231116;
        public static int ic_photos_theme_23 = 2131231117;
        public static int ic_photos_theme_24 = 2131231118;
        public static int ic_photos_theme_25 = 2131231119;
        public static int ic_photos_theme_26 = 2131231120;
        public static int ic_photos_theme_27 = 2131231121;
        public static int ic_photos_theme_28 = 2131231122;
        public static int ic_photos_theme_29 = 2131231123;
        public static int ic_photos_theme_3 = 2131231124;
        public static int ic_photos_theme_30 = 2131231125;
        public static int ic_photos_theme_31 = 2131231126;
        public static int ic_photos_theme_32 = 2131231127;
        public static int ic_photos_theme_33 = 2131231128;
        public static int ic_photos_theme_34 = 2131231129;
        public static int ic_photos_theme_35 = 2131231130;
        public static int ic_photos_theme_36 = 2131231131;
        public static int ic_photos_theme_37 = 2131231132;
        public static int ic_photos_theme_38 = 2131231133;
        public static int ic_photos_theme_39 = 2131231134;
        public static int ic_photos_theme_4 = 2131231135;
        public static int ic_photos_theme_40 = 2131231136;
        public static int ic_photos_theme_5 = 2131231137;
        public static int ic_photos_theme_6 = 2131231138;
        public static int ic_photos_theme_7 = 2131231139;
        public static int ic_photos_theme_8 = 2131231140;
        public static int ic_photos_theme_8_19 = 2131231141;
        public static int ic_photos_theme_9 = 2131231142;
        public static int ic_poland_flag = 2131231143;
        public static int ic_pop_icon = 2131231144;
        public static int ic_pop_menu = 2131231145;
        public static int ic_portugal_flag = 2131231146;
        public static int ic_preferences_icon = 2131231147;
        public static int ic_premium_icon = 2131231148;
        public static int ic_privacy_form = 2131231149;
        public static int ic_privacy_icon = 2131231150;
        public static int ic_rate_icon = 2131231151;
        public static int ic_recent_icon = 2131231152;
        public static int ic_remove_ads = 2131231153;
        public static int ic_right_arrow = 2131231154;
        public static int ic_romania_flag = 2131231155;
        public static int ic_russia_flag = 2131231156;
        public static int ic_sad_icon = 2131231157;
        public static int ic_search = 2131231158;
        public static int ic_search_icon = 2131231160;
        public static int ic_select = 2131231161;
        public static int ic_select_all = 2131231162;
        public static int ic_send = 2131231163;
        public static int ic_sentiment_satisfied = 2131231164;
        public static int ic_serbia_flag = 2131231165;
        public static int ic_settings = 2131231166;
        public static int ic_settings_icon = 2131231167;
        public static int ic_share_icon = 2131231168;
        public static int ic_slovakia_flag = 2131231169;
        public static int ic_slovenia_flag = 2131231170;
        public static int ic_smartphone = 2131231171;
        public static int ic_smile_emoji = 2131231172;
        public static int ic_space_bar = 2131231173;
        public static int ic_spain_flag = 2131231174;
        public static int ic_spellcheck = 2131231175;
        public static int ic_sticker_gif_icon = 2131231176;
        public static int ic_sticker_icon = 2131231177;
        public static int ic_suggestion_icon = 2131231178;
        public static int ic_sweden_flag = 2131231179;
        public static int ic_switzerland_flag = 2131231180;
        public static int ic_tajikistan_flag = 2131231181;
        public static int ic_theme_icon = 2131231182;
        public static int ic_trending_new = 2131231183;
        public static int ic_turkey_flag = 2131231184;
        public static int ic_uae_flag = 2131231185;
        public static int ic_uk_flag = 2131231186;
        public static int ic_ukraine_flag = 2131231187;
        public static int ic_unlock_reward = 2131231188;
        public static int ic_update_icon = 2131231189;
        public static int ic_usa_flag = 2131231190;
        public static int ic_uzbek_flag = 2131231191;
        public static int ic_vietnam_flag = 2131231192;
        public static int ic_voice_input_icon = 2131231193;
        public static int ic_zoom_out_map = 2131231194;
        public static int icon_splash = 2131231195;
        public static int joker_icon = 2131231196;
        public static int key_popup_bgshape = 2131231197;
        public static int keyboard = 2131231198;
        public static int language_af_svg = 2131231199;
        public static int language_ar_svg = 2131231200;
        public static int language_bg_svg = 2131231201;
        public static int language_bn_svg = 2131231202;
        public static int language_de_svg = 2131231203;
        public static int language_el_svg = 2131231204;
        public static int language_en_svg = 2131231205;
        public static int language_es_svg = 2131231206;
        public static int language_fa_svg = 2131231207;
        public static int language_fr_svg = 2131231208;
        public static int language_he_svg = 2131231209;
        public static int language_hi_svg = 2131231210;
        public static int language_hu_svg = 2131231211;
        public static int language_id_svg = 2131231212;
        public static int language_it_svg = 2131231213;
        public static int language_ja_svg = 2131231214;
        public static int language_ka_svg = 2131231215;
        public static int language_kk_svg = 2131231216;
        public static int language_ko_svg = 2131231217;
        public static int language_mn_svg = 2131231218;
        public static int language_ms_svg = 2131231219;
        public static int language_my_svg = 2131231220;
        public static int language_ne_svg = 2131231221;
        public static int language_nl_svg = 2131231222;
        public static int language_pa_svg = 2131231223;
        public static int language_ps_svg = 2131231224;
        public static int language_pt_svg = 2131231225;
        public static int language_ro_svg = 2131231226;
        public static int language_ru_svg = 2131231227;
        public static int language_sr_svg = 2131231228;
        public static int language_th_svg = 2131231229;
        public static int language_tr_svg = 2131231230;
        public static int language_ur_svg = 2131231231;
        public static int language_uz_svg = 2131231232;
        public static int language_vi_svg = 2131231233;
        public static int lover_icon = 2131231234;
        public static int media_tab_indicator = 2131231257;
        public static int mix_icon = 2131231264;
        public static int new_backspace = 2131231303;
        public static int new_return = 2131231304;
        public static int new_shift = 2131231305;
        public static int pruchase = 2131231322;
        public static int ripple_effect = 2131231323;
        public static int round_ripple_effect = 2131231324;
        public static int seekbar_thumb = 2131231325;
        public static int shape_oval = 2131231326;
        public static int shape_rect = 2131231327;
        public static int sticker_one_thumbnail = 2131231328;
        public static int teddy_icon = 2131231329;
        public static int text_icon = 2131231331;
        public static int tom_icon = 2131231332;
        public static int triangle_bottom_right = 2131231335;

        private drawable() {}
    }

    public static final class font {
        public static int roboto_bold = 2131296256;
        public static int roboto_medium = 2131296257;
        public static int roboto_regular = 2131296258;

        private font() {}
    }

    public static final class fraction {
        public static int input_view_height_percentage_max = 2131361792;
        public static int input_view_height_percentage_min = 2131361793;

        private fraction() {}
    }

    public static final class id {
        public static int AD = 2131427328;
        public static int action_end_area = 2131427419;
        public static int action_start_area = 2131427426;
        public static int ad_advertiser = 2131427430;
        public static int ad_app_icon = 2131427431;
        public static int ad_body = 2131427432;
        public static int ad_call_to_action = 2131427433;
        public static int ad_headline = 2131427434;
        public static int ad_media = 2131427435;
        public static int ad_price = 2131427436;
        public static int ad_stars = 2131427437;
        public static int ad_store = 2131427438;
        public static int arrow_down = 2131427453;
        public static int arrow_left = 2131427454;
        public static int arrow_right = 2131427455;
        public static int arrow_up = 2131427456;
        public static int back_button = 2131427468;
        public static int backspace = 2131427469;
        public static int bannerContainer = 2131427470;
        public static int barrier1 = 2131427472;
        public static int bottomPaddingGuide = 2131427480;
        public static int btnApplyFont = 2131427491;
        public static int btnApplyTheme = 2131427492;
        public static int btnBackPressed = 2131427493;
        public static int btnClose = 2131427494;
        public static int btnContinue = 2131427495;
        public static int btnDismiss = 2131427496;
        public static int btnDrawer = 2131427497;
        public static int btnInstall = 2131427498;
        public static int btnMonthly = 2131427499;
        public static int btnPremium = 2131427500;
        public static int btnSixMonth = 2131427501;
        public static int btnYearly = 2131427502;
        public static int buttonsLayout = 2131427504;
        public static int cancelButton = 2131427507;
        public static int candidates = 2131427510;
        public static int cardView = 2131427511;
        public static int cardViewSearch = 2131427512;
        public static int changeTheme = 2131427522;
        public static int checkBox = 2131427523;
        public static int clipboard_copy = 2131427532;
        public static int clipboard_cursor_row = 2131427533;
        public static int clipboard_cut = 2131427534;
        public static int clipboard_paste = 2131427535;
        public static int clipboard_suggestion = 2131427536;
        public static int clipboard_suggestion_row = 2131427537;
        public static int content = 2131427547;
        public static int cropView = 2131427563;
        public static int cvDismiss = 2131427570;
        public static int cvDone = 2131427571;
        public static int cvFragmentContainer = 2131427572;
        public static int cvItemMain = 2131427573;
        public static int delIcon = 2131427580;
        public static int dividerView = 2131427597;
        public static int drawerLayout = 2131427606;
        public static int editText = 2131427613;
        public static int editing = 2131427616;
        public static int exitButton = 2131427627;
        public static int fbPlaceHolder = 2131427632;
        public static int feedbackItem = 2131427633;
        public static int flagImage = 2131427644;
        public static int fragmentNewContainer = 2131427650;
        public static int frameLayout = 2131427652;
        public static int frameLayout2 = 2131427653;
        public static int group1 = 2131427667;
        public static int group2 = 2131427668;
        public static int guideLineCenter = 2131427672;
        public static int guideLineSplash = 2131427673;
        public static int guidelineCenter = 2131427674;
        public static int headerLayout = 2131427676;
        public static int headerLine = 2131427677;
        public static int headerTvAppIcon = 2131427678;
        public static int headerTvAppName = 2131427679;
        public static int headerTvDes = 2131427680;
        public static int headerTvWc = 2131427681;
        public static int homeItem = 2131427688;
        public static int iconInApp = 2131427693;
        public static int imageIcon = 2131427701;
        public static int imageView = 2131427702;
        public static int imgBrightness = 2131427703;
        public static int imgPremium = 2131427704;
        public static int inner_input_view_container = 2131427709;
        public static int inputEditText = 2131427710;
        public static int ivAdd = 2131427718;
        public static int ivAppIcon = 2131427719;
        public static int ivBack = 2131427720;
        public static int ivFlag = 2131427721;
        public static int ivGif = 2131427722;
        public static int ivItem = 2131427723;
        public static int ivKeyboardShowHide = 2131427724;
        public static int ivMenu = 2131427725;
        public static int ivSelected = 2131427726;
        public static int ivSplash = 2131427727;
        public static int key_popup = 2131427730;
        public static int key_popup_extended = 2131427731;
        public static int keyboard_preview = 2131427732;
        public static int languageItem = 2131427734;
        public static int languageName = 2131427735;
        public static int languagesListView = 2131427736;
        public static int layoutPremium = 2131427739;
        public static int layoutUnlock = 2131427740;
        public static int main = 2131427753;
        public static int mainKeyboard = 2131427754;
        public static int main_area = 2131427755;
        public static int main_view_flipper = 2131427756;
        public static int media_input = 2131427783;
        public static int media_input_backspace_button = 2131427784;
        public static int media_input_emoji_tabs = 2131427785;
        public static int media_input_gifs_tabs = 2131427786;
        public static int media_input_stickers_tabs = 2131427787;
        public static int media_input_switch_to_text_input_button = 2131427788;
        public static int media_input_tabs = 2131427789;
        public static int media_input_view_flipper = 2131427790;
        public static int miniPreview = 2131427804;
        public static int mkLoader = 2131427805;
        public static int move_end = 2131427813;
        public static int move_home = 2131427814;
        public static int myAnimation = 2131427838;
        public static int navigationView = 2131427839;
        public static int nestedLayout = 2131427850;
        public static int nestedView = 2131427851;
        public static int number_row = 2131427864;
        public static int one_handed_ctrl_close_end = 2131427871;
        public static int one_handed_ctrl_close_start = 2131427872;
        public static int one_handed_ctrl_move_end = 2131427873;
        public static int one_handed_ctrl_move_start = 2131427874;
        public static int one_handed_ctrl_panel_end = 2131427875;
        public static int one_handed_ctrl_panel_start = 2131427876;
        public static int parentLayout = 2131427900;
        public static int placeholder = 2131427910;
        public static int preferencesItem = 2131427916;
        public static int premiumItem = 2131427917;
        public static int priceHalfYear = 2131427920;
        public static int priceMonthly = 2131427921;
        public static int priceOneYear = 2131427922;
        public static int privacyFormItem = 2131427923;
        public static int privacyItem = 2131427924;
        public static int progressBar = 2131427925;
        public static int quick_action_one_handed_toggle = 2131427928;
        public static int quick_action_open_settings = 2131427929;
        public static int quick_action_switch_to_editing_context = 2131427930;
        public static int quick_action_switch_to_media_context = 2131427931;
        public static int quick_action_toggle = 2131427932;
        public static int quick_action_voice_input = 2131427933;
        public static int quick_actions = 2131427934;
        public static int rateItem = 2131427937;
        public static int recyclerView = 2131427941;
        public static int recyclerViewColors = 2131427942;
        public static int recyclerViewDarkGradients = 2131427943;
        public static int recyclerViewDefault = 2131427944;
        public static int recyclerViewGalleryThemes = 2131427945;
        public static int recyclerViewGradients = 2131427946;
        public static int recyclerViewLandscapes = 2131427947;
        public static int recyclerViewList = 2131427948;
        public static int recyclerViewSuggestions = 2131427949;
        public static int sb_value = 2131427969;
        public static int searchIcon = 2131427977;
        public static int seekBar = 2131427988;
        public static int seek_bar = 2131427989;
        public static int seek_bar_value = 2131427990;
        public static int select = 2131427993;
        public static int select_all = 2131427994;
        public static int settingItem = 2131427998;
        public static int shareItem = 2131428001;
        public static int shimmerLayout = 2131428004;
        public static int shimmerLayout2 = 2131428005;
        public static int smartbar = 2131428014;
        public static int snackLayout = 2131428015;
        public static int splashLoader = 2131428028;
        public static int standard_bottom_sheet = 2131428039;
        public static int statusLayout = 2131428047;
        public static int symbol = 2131428055;
        public static int textView = 2131428079;
        public static int text_input = 2131428080;
        public static int text_input_view_flipper = 2131428084;
        public static int threedots = 2131428091;
        public static int title = 2131428093;
        public static int titleTextView = 2131428095;
        public static int toolbarLayout = 2131428098;
        public static int tvAppName = 2131428119;
        public static int tvCancelSub = 2131428120;
        public static int tvContinue = 2131428121;
        public static int tvCoverting = 2131428122;
        public static int tvDetails = 2131428123;
        public static int tvDisclaimer = 2131428124;
        public static int tvDone = 2131428125;
        public static int tvEmoji = 2131428126;
        public static int tvFont = 2131428127;
        public static int tvGuide = 2131428128;
        public static int tvHeader = 2131428129;
        public static int tvHeaderColors = 2131428130;
        public static int tvHeaderDarkGradients = 2131428131;
        public static int tvHeaderDefault = 2131428132;
        public static int tvHeaderGalleryThemes = 2131428133;
        public static int tvHeaderGradients = 2131428134;
        public static int tvHeaderLandscapes = 2131428135;
        public static int tvItem = 2131428136;
        public static int tvLabel = 2131428137;
        public static int tvLoading = 2131428138;
        public static int tvLoadingMessage = 2131428139;
        public static int tvName = 2131428140;
        public static int tvOne = 2131428141;
        public static int tvPreFe1 = 2131428142;
        public static int tvPreFe2 = 2131428143;
        public static int tvPreFe3 = 2131428144;
        public static int tvPreFe4 = 2131428145;
        public static int tvProgress = 2131428146;
        public static int tvPubFrom = 2131428147;
        public static int tvPubName = 2131428148;
        public static int tvSplash = 2131428149;
        public static int tvSuggestions = 2131428150;
        public static int tvSummary = 2131428151;
        public static int tvTermsConditions = 2131428152;
        public static int tvTermsLink = 2131428153;
        public static int tvThree = 2131428154;
        public static int tvTitle = 2131428155;
        public static int tvTwo = 2131428156;
        public static int tvViewBottom = 2131428157;
        public static int updateItem = 2131428162;
        public static int view1 = 2131428166;
        public static int viewBottom = 2131428167;
        public static int viewEnd = 2131428168;
        public static int viewMain = 2131428169;
        public static int viewTop = 2131428170;

        private id() {}
    }

    public static final class integer {
        public static int action_value_fast = 2131492866;
        public static int action_value_normal = 2131492867;
        public static int action_value_slow = 2131492868;
        public static int action_value_vel_very_fast = 2131492869;
        public static int action_value_very_slow = 2131492870;

        private integer() {}
    }

    public static final class layout {
        public static int activity_home_layout = 2131623964;
        public static int activity_image_brightness = 2131623965;
        public static int activity_image_crop = 2131623966;
        public static int activity_localization = 2131623967;
        public static int activity_main = 2131623968;
        public static int activity_premium = 2131623969;
        public static int activity_setup = 2131623970;
        public static int activity_splash = 2131623971;
        public static int banner_ads_layout = 2131623973;
        public static int dialog_fonts_preview = 2131624000;
        public static int dialog_full_screen_loading = 2131624001;
        public static int dialog_loading = 2131624002;
        public static int dialog_themes_preview = 2131624003;
        public static int editing_view_layout = 2131624005;
        public static int fragment_exit_dialog_bottom_sheet = 2131624007;
        public static int fragment_fonts = 2131624008;
        public static int fragment_home = 2131624009;
        public static int fragment_languages = 2131624010;
        public static int fragment_themes = 2131624011;
        public static int fragment_voice_typing = 2131624012;
        public static int home_list_item_layout = 2131624013;
        public static int item_color_themes = 2131624017;
        public static int item_default_theme = 2131624018;
        public static int item_fonts = 2131624019;
        public static int item_media_theme = 2131624020;
        public static int item_my_language = 2131624021;
        public static int key_popup_extended_view = 2131624023;
        public static int key_popup_view_layout = 2131624024;
        public static int keyboard_main_view_layout = 2131624025;
        public static int layout_dialog_db_downloading = 2131624026;
        public static int layout_header = 2131624027;
        public static int layout_item_empty_for_ads = 2131624028;
        public static int layout_item_gif_recycler_view = 2131624029;
        public static int layout_item_languages = 2131624030;
        public static int layout_item_languages_new = 2131624031;
        public static int layout_item_recent_emoji_recycler_view = 2131624032;
        public static int layout_item_rv_bottom = 2131624033;
        public static int layout_item_rv_list = 2131624034;
        public static int layout_item_rv_suggestions = 2131624035;
        public static int layout_item_settings = 2131624036;
        public static int layout_item_theme_gallery = 2131624037;
        public static int layout_native_recycler_view_ad_layout = 2131624039;
        public static int layout_update_snackbar = 2131624042;
        public static int media_input_emoji_tabs = 2131624064;
        public static int media_input_gifs_tabs = 2131624065;
        public static int media_input_stickers_tabs = 2131624066;
        public static int media_input_view = 2131624067;
        public static int native_ads_layout = 2131624103;
        public static int native_large_layout = 2131624104;
        public static int native_large_shimmer = 2131624105;
        public static int native_medium = 2131624106;
        public static int native_medium_shimmer = 2131624107;
        public static int seek_bar_dialog = 2131624141;
        public static int shimmer_banner = 2131624145;
        public static int suggestions_bar_view = 2131624148;
        public static int text_input_view_layout = 2131624150;
        public static int theme_selector_dialog = 2131624151;
        public static int theme_selector_list_item = 2131624152;

        private layout() {}
    }

    public static final class menu {
        public static int main_menu = 2131755008;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131820544;
        public static int ic_launcher_foreground = 2131820545;
        public static int ic_launcher_round = 2131820546;

        private mipmap() {}
    }

    public static final class raw {
        public static int download_anim = 2131951618;
        public static int giftbox = 2131951621;

        private raw() {}
    }

    public static final class string {
        public static int akan_table_name = 2132017179;
        public static int albanian_table_name = 2132017180;
        public static int all_features_no_limits = 2132017181;
        public static int app_db_name = 2132017183;
        public static int app_freq_column = 2132017184;
        public static int app_id = 2132017185;
        public static int app_languages = 2132017186;
        public static int app_name = 2132017187;
        public static int app_name_heart = 2132017188;
        public static int app_open_resume_id = 2132017189;
        public static int app_version = 2132017190;
        public static int app_word_column = 2132017191;
        public static int apply_fonts = 2132017193;
        public static int apply_text = 2132017194;
        public static int apply_theme = 2132017195;
        public static int arabic_table_name = 2132017196;
        public static int are_you_sure_to_exit = 2132017197;
        public static int armenian_table_name = 2132017198;
        public static int azerbaijani_table_name = 2132017199;
        public static int bambara_table_name = 2132017200;
        public static int banner_ad_id = 2132017201;
        public static int belarusian_table_name = 2132017202;
        public static int bosnian_table_name = 2132017203;
        public static int bulgarian_table_name = 2132017209;
        public static int cancel = 2132017217;
        public static int cancel_subscription = 2132017218;
        public static int catalan_table_name = 2132017219;
        public static int change_app_theme = 2132017220;
        public static int choose_keyboard = 2132017224;
        public static int click_to_proceed_to_purchase = 2132017226;
        public static int click_to_proceed_to_subscription = 2132017227;
        public static int colors_themes = 2132017228;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017229;
        public static int com_google_firebase_crashlytics_version_control_info = 2132017230;
        public static int complete_ad_free_version = 2132017249;
        public static int continue_text = 2132017250;
        public static int croatian_table_name = 2132017258;
        public static int crop_image = 2132017259;
        public static int czech_table_name = 2132017260;
        public static int danish_table_name = 2132017261;
        public static int dark_gradients_themes = 2132017262;
        public static int dark_theme = 2132017263;
        public static int default_theme = 2132017264;
        public static int default_themes = 2132017265;
        public static int default_web_client_id = 2132017266;
        public static int dialog_font_banner_ad_id = 2132017267;
        public static int dialog_theme_banner_ad_id = 2132017268;
        public static int disclaimer = 2132017269;
        public static int download = 2132017270;
        public static int dutch_table_name = 2132017271;
        public static int enable_des = 2132017272;
        public static int eng_table_name = 2132017273;
        public static int esperanto_table_name = 2132017276;
        public static int estonian_table_name = 2132017277;
        public static int exit = 2132017278;
        public static int faroese_table_name = 2132017286;
        public static int feedback_email = 2132017288;
        public static int finish = 2132017289;
        public static int finish_des = 2132017290;
        public static int finish_keyboard = 2132017291;
        public static int finish_table_name = 2132017292;
        public static int font_name = 2132017293;
        public static int fonts_applied_successfully = 2132017294;
        public static int fonts_disclaimer = 2132017295;
        public static int four_months = 2132017296;
        public static int french_table_name = 2132017297;
        public static int gaelic_table_name = 2132017298;
        public static int gallery_themes = 2132017299;
        public static int game_key = 2132017300;
        public static int gcm_defaultSenderId = 2132017301;
        public static int georgian_table_name = 2132017302;
        public static int german_table_name = 2132017303;
        public static int giphy_api_key = 2132017304;
        public static int google_api_key = 2132017305;
        public static int google_app_id = 2132017306;
        public static int google_crash_reporting_api_key = 2132017307;
        public static int google_storage_bucket = 2132017308;
        public static int greek_table_name = 2132017309;
        public static int have_accept = 2132017310;
        public static int hebrew_table_name = 2132017311;
        public static int hungarian_table_name = 2132017313;
        public static int icelandic_table_name = 2132017314;
        public static int img_des = 2132017316;
        public static int indonesian_table_name = 2132017317;
        public static int interstitial_ad_id = 2132017318;
        public static int irish_table_name = 2132017319;
        public static int italian_table_name = 2132017320;
        public static int kazakh_table_name = 2132017322;
        public static int key_view_half_space = 2132017323;
        public static int korean_table_name = 2132017324;
        public static int kurdish_table_name = 2132017325;
        public static int kyrgyz_table_name = 2132017326;
        public static int landscapes_themes = 2132017327;
        public static int later = 2132017328;
        public static int latvia_table_name = 2132017329;
        public static int light_gradients_themes = 2132017330;
        public static int light_theme = 2132017331;
        public static int lithuanian_table_name = 2132017332;
        public static int loading_please_wait = 2132017333;
        public static int macedonian_table_name = 2132017351;
        public static int malaysian_table_name = 2132017352;
        public static int maltese_table_name = 2132017353;
        public static int mongolian_table_name = 2132017381;
        public static int month = 2132017382;
        public static int more_app = 2132017383;
        public static int most_famous = 2132017384;
        public static int native_ad_exit_id = 2132017451;
        public static int native_ad_fonts_id = 2132017452;
        public static int native_ad_themes_id = 2132017453;
        public static int new_user_plan = 2132017459;
        public static int next = 2132017460;
        public static int norwegian_table_name = 2132017461;
        public static int one_month = 2132017474;
        public static int one_year = 2132017475;
        public static int open_ad_id = 2132017476;
        public static int pashto_table_name = 2132017477;
        public static int persian_table_name = 2132017483;
        public static int polish_table_name = 2132017484;
        public static int portuguese_table_name = 2132017485;
        public static int privacy_content = 2132017487;
        public static int privacy_form_txt = 2132017488;
        public static int privacy_policy = 2132017489;
        public static int privacy_policy_title = 2132017490;
        public static int project_id = 2132017491;
        public static int pub_from = 2132017492;
        public static int pub_name = 2132017493;
        public static int rate_app = 2132017494;
        public static int recommended = 2132017495;
        public static int remove_ads_product_id_lifetime = 2132017496;
        public static int rewarded_ad_fonts_id = 2132017497;
        public static int rewarded_ad_themes_id = 2132017498;
        public static int romanian_table_name = 2132017499;
        public static int russian_table_name = 2132017500;
        public static int saving_advanced_settings_theme_dark = 2132017508;
        public static int saving_advanced_settings_theme_light = 2132017509;
        public static int saving_bottom_offset_label = 2132017510;
        public static int saving_correction_auto_capitalization_label = 2132017511;
        public static int saving_correction_auto_capitalization_summary = 2132017512;
        public static int saving_correction_double_space_period_label = 2132017513;
        public static int saving_correction_double_space_period_summary = 2132017514;
        public static int saving_correction_remember_caps_lock_state_label = 2132017515;
        public static int saving_correction_remember_caps_lock_state_summary = 2132017516;
        public static int saving_correction_title = 2132017517;
        public static int saving_font_size_multiplier_landscape_label = 2132017518;
        public static int saving_font_size_multiplier_portrait_label = 2132017519;
        public static int saving_gestures_delete_key_swipe_left_label = 2132017520;
        public static int saving_gestures_space_bar_swipe_left_label = 2132017521;
        public static int saving_gestures_space_bar_swipe_right_label = 2132017522;
        public static int saving_gestures_swipe_action_delete_characters_precisely = 2132017523;
        public static int saving_gestures_swipe_action_delete_word = 2132017524;
        public static int saving_gestures_swipe_action_delete_words_precisely = 2132017525;
        public static int saving_gestures_swipe_action_hide_keyboard = 2132017526;
        public static int saving_gestures_swipe_action_move_cursor_down = 2132017527;
        public static int saving_gestures_swipe_action_move_cursor_left = 2132017528;
        public static int saving_gestures_swipe_action_move_cursor_right = 2132017529;
        public static int saving_gestures_swipe_action_move_cursor_up = 2132017530;
        public static int saving_gestures_swipe_action_no_action = 2132017531;
        public static int saving_gestures_swipe_action_shift = 2132017532;
        public static int saving_gestures_swipe_action_switch_to_next_subtype = 2132017533;
        public static int saving_gestures_swipe_action_switch_to_prev_subtype = 2132017534;
        public static int saving_gestures_swipe_distance_threshold_label = 2132017535;
        public static int saving_gestures_swipe_distance_threshold_long = 2132017536;
        public static int saving_gestures_swipe_distance_threshold_normal = 2132017537;
        public static int saving_gestures_swipe_distance_threshold_short = 2132017538;
        public static int saving_gestures_swipe_distance_threshold_very_long = 2132017539;
        public static int saving_gestures_swipe_distance_threshold_very_short = 2132017540;
        public static int saving_gestures_swipe_down_label = 2132017541;
        public static int saving_gestures_swipe_left_label = 2132017542;
        public static int saving_gestures_swipe_right_label = 2132017543;
        public static int saving_gestures_swipe_up_label = 2132017544;
        public static int saving_gestures_swipe_velocity_threshold_fast = 2132017545;
        public static int saving_gestures_swipe_velocity_threshold_label = 2132017546;
        public static int saving_gestures_swipe_velocity_threshold_normal = 2132017547;
        public static int saving_gestures_swipe_velocity_threshold_slow = 2132017548;
        public static int saving_gestures_swipe_velocity_threshold_very_fast = 2132017549;
        public static int saving_gestures_swipe_velocity_threshold_very_slow = 2132017550;
        public static int saving_gestures_title = 2132017551;
        public static int saving_glide_enabled_label = 2132017552;
        public static int saving_glide_enabled_summary = 2132017553;
        public static int saving_glide_show_trail_label = 2132017554;
        public static int saving_glide_show_trail_summary = 2132017555;
        public static int saving_glide_title = 2132017556;
        public static int saving_group_keypress_label = 2132017557;
        public static int saving_group_keys_label = 2132017558;
        public static int saving_group_layout_label = 2132017559;
        public static int saving_height_factor_custom = 2132017560;
        public static int saving_height_factor_custom_label = 2132017561;
        public static int saving_height_factor_extra_short = 2132017562;
        public static int saving_height_factor_extra_tall = 2132017563;
        public static int saving_height_factor_label = 2132017564;
        public static int saving_height_factor_mid_short = 2132017565;
        public static int saving_height_factor_mid_tall = 2132017566;
        public static int saving_height_factor_normal = 2132017567;
        public static int saving_height_factor_short = 2132017568;
        public static int saving_height_factor_tall = 2132017569;
        public static int saving_hinted_number_row_label = 2132017570;
        public static int saving_hinted_number_row_summary = 2132017571;
        public static int saving_hinted_symbols_label = 2132017572;
        public static int saving_hinted_symbols_summary = 2132017573;
        public static int saving_long_press_delay_label = 2132017574;
        public static int saving_number_row_label = 2132017575;
        public static int saving_number_row_summary = 2132017576;
        public static int saving_one_handed_mode_label = 2132017577;
        public static int saving_one_handed_mode_left = 2132017578;
        public static int saving_one_handed_mode_off = 2132017579;
        public static int saving_one_handed_mode_right = 2132017580;
        public static int saving_popup_visible_label = 2132017581;
        public static int saving_popup_visible_summary = 2132017582;
        public static int saving_smartbar_enabled_label = 2132017583;
        public static int saving_smartbar_enabled_summary = 2132017584;
        public static int saving_sound_enabled_label = 2132017585;
        public static int saving_sound_volume_label = 2132017586;
        public static int saving_suggestion_enabled_label = 2132017587;
        public static int saving_suggestion_enabled_summary = 2132017588;
        public static int saving_suggestion_suggest_clipboard_content_label = 2132017589;
        public static int saving_suggestion_title = 2132017590;
        public static int saving_suggestion_use_pref_words_summary = 2132017591;
        public static int saving_vibration_enabled_label = 2132017592;
        public static int saving_vibration_strength_label = 2132017593;
        public static int search_language_hint = 2132017594;
        public static int secret_key = 2132017599;
        public static int select_des = 2132017600;
        public static int select_language = 2132017601;
        public static int serbian_table_name = 2132017602;
        public static int set_brightness = 2132017603;
        public static int settings_theme_background = 2132017604;
        public static int settings_theme_background_active = 2132017605;
        public static int settings_theme_background_pressed = 2132017606;
        public static int settings_theme_foreground = 2132017607;
        public static int settings_theme_foreground_alt = 2132017608;
        public static int settings_theme_preset_dialog_alt_arrow_right = 2132017609;
        public static int settings_theme_preset_dialog_available_themes = 2132017610;
        public static int settings_theme_preset_dialog_selected_theme = 2132017611;
        public static int settings_theme_preset_summary = 2132017612;
        public static int settings_theme_undefined = 2132017613;
        public static int share_app = 2132017614;
        public static int six_month = 2132017617;
        public static int slovakia_table_name = 2132017618;
        public static int slovenian_table_name = 2132017619;
        public static int smartbar_quick_action_voice_input = 2132017620;
        public static int spanish_table_name = 2132017621;
        public static int splash_interstitial_id = 2132017622;
        public static int splash_loading_ad_txt = 2132017623;
        public static int step1 = 2132017625;
        public static int step2 = 2132017626;
        public static int step3 = 2132017627;
        public static int sub_privacy_policy = 2132017628;
        public static int suggestions_dailog = 2132017629;
        public static int suggestions_database = 2132017630;
        public static int support_the_development = 2132017632;
        public static int swedish_table_name = 2132017633;
        public static int switch_keyboard = 2132017634;
        public static int symbols_key = 2132017635;
        public static int system_default = 2132017636;
        public static int tajik_table_name = 2132017637;
        public static int terms_of_services = 2132017638;
        public static int theme_is_already_in_used = 2132017639;
        public static int theme_updated_successfully = 2132017640;
        public static int themes_applied_successfully = 2132017641;
        public static int this_subscriptions_renews_automatically = 2132017642;
        public static int turkey_table_name = 2132017643;
        public static int txt_feedback = 2132017644;
        public static int txt_lang_frag = 2132017645;
        public static int txt_nav_ads_remove = 2132017646;
        public static int txt_nav_feedback = 2132017647;
        public static int txt_nav_home = 2132017648;
        public static int txt_nav_more_apps = 2132017649;
        public static int txt_nav_preferences = 2132017650;
        public static int txt_nav_premium_version = 2132017651;
        public static int txt_nav_rate_app = 2132017652;
        public static int txt_nav_settings = 2132017653;
        public static int txt_nav_share_app = 2132017654;
        public static int txt_nav_update = 2132017655;
        public static int ukrainian_table_name = 2132017656;
        public static int unlimited_fonts = 2132017657;
        public static int unlimited_themes = 2132017658;
        public static int unlock_for_free = 2132017659;
        public static int unlock_forever = 2132017660;
        public static int unlock_the_best_keyboard = 2132017661;
        public static int urdu_table_name = 2132017662;
        public static int uzbek_table_name = 2132017663;
        public static int vietnamese_table_name = 2132017666;
        public static int view_urdu_arabic = 2132017667;
        public static int watch_ad_to_unlock = 2132017668;
        public static int welcome_to = 2132017670;
        public static int year = 2132017671;

        private string() {}
    }

    public static final class style {
        public static int AdTheme = 2132082688;
        public static int AppSettingsTheme = 2132082700;
        public static int AppThemeBase = 2132082703;
        public static int AppThemeBase_AdAttribution = 2132082704;
        public static int AppThemeBase_Day = 2132082705;
        public static int AppThemeBase_Night = 2132082706;
        public static int AppTheme_AlertDialog = 2132082701;
        public static int AppTheme_AlertDialog_ListItem_Small = 2132082702;
        public static int EditingViewItemStyle = 2132082989;
        public static int NewCustomSeekBarTheme = 2132083022;
        public static int OneHandViewTheme = 2132083023;
        public static int OneHandViewThemeButton = 2132083024;
        public static int RatingBar = 2132083070;
        public static int SuggestionsBarButtonNew = 2132083232;
        public static int SuggestionsBarButtonNew_Toggle = 2132083233;
        public static int SuggestionsBarParentTheme = 2132083234;
        public static int SuggestionsBarSeperatorTheme = 2132083235;
        public static int SuggestionsBarSingleButton = 2132083236;
        public static int SuggestionsBarSingleButton_ClipboardSuggestion = 2132083237;
        public static int SuggestionsBarTheme = 2132083238;

        private style() {}
    }

    public static final class styleable {
        public static int AttrEditingKeyView_android_text;

        public static int DialogSeekBarPreferenceAttrs_android_defaultValue;

        public static int DialogSeekBarPreferenceAttrs_max = 1;

        public static int DialogSeekBarPreferenceAttrs_min = 2;

        public static int DialogSeekBarPreferenceAttrs_seekBarIncrement = 3;

        public static int DialogSeekBarPreferenceAttrs_systemDefaultValue = 4;

        public static int DialogSeekBarPreferenceAttrs_systemDefaultValueText = 5;

        public static int DialogSeekBarPreferenceAttrs_unit = 6;

        public static int KeypadThemeBase_inputView_bgColorFallback;

        public static int KeypadThemeBase_keyboardRowViewStyle = 1;

        public static int KeypadThemeBase_keyboardViewStyle = 2;

        public static int KeypadThemeBase_semiTransparentColor = 3;

        public static int SettingsTheme_colorSuccess;

        public static int SettingsTheme_colorWarning = 1;

        public static int SettingsTheme_textColorError = 2;

        public static int SettingsTheme_textColorSuccess = 3;

        public static int SettingsTheme_textColorWarning = 4;

        public static int[] AttrEditingKeyView = new int[] {
            android.R.attr.text
        };

        public static int[] DialogSeekBarPreferenceAttrs = new int[] {
            android.R.attr.defaultValue,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.max,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.min,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.seekBarIncrement,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.systemDefaultValue,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.systemDefaultValueText,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.unit
        };

        public static int[] KeypadThemeBase = new int[] {
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.inputView_bgColorFallback,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.keyboardRowViewStyle,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.keyboardViewStyle,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.semiTransparentColor
        };

        public static int[] SettingsTheme = new int[] {
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.colorSuccess,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.colorWarning,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.textColorError,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.textColorSuccess,
            com.king.typing.fonts.photo.grammar.keyboard.R.attr.textColorWarning
        };

        private styleable() {}
    }

    public static final class xml {
        public static int filepaths = 2132213761;
        public static int method = 2132213767;
        public static int prefs_correction = 2132213768;
        public static int prefs_editing_panel = 2132213769;
        public static int prefs_gestures = 2132213770;
        public static int prefs_one_handed = 2132213771;
        public static int prefs_preferences = 2132213772;
        public static int prefs_suggestions = 2132213773;
        public static int prefs_voice = 2132213774;

        private xml() {}
    }
}
