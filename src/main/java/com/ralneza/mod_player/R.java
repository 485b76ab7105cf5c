package com.ralneza.mod_player;

/**
 * Wrapper class for all resources
 */
public final class R {

    private R() {}

    /**
     * Animation
     */
    public static final class anim {
        public static final int gradient_in = 2130772006;
        public static final int gradient_out = 2130772007;
        public static final int slide_bottom_in = 2130772017;
        public static final int slide_bottom_out = 2130772018;
        public static final int slide_top_in = 2130772023;
        public static final int slide_top_out = 2130772024;

        private anim() {}
    }

    /**
     * Colors
     */
    public static final class color {
        public static final int gray_242424 = 2131099865;
        public static final int gray_303030 = 2131099866;
        /**
         * Gray Color
         */
        public static final int gray_c1c0cb = 2131099872;
        /**
         * Green Color
         */
        public static final int green_74A830 = 2131099879;
        /**
         * Yellow Color
         */
        public static final int yellow_E8EC4B = 2131100081;
        /**
         * Purple Light
         */
        public static final int purple_200 = 2131100023;
        /**
         * Purple
         */
        public static final int purple_500 = 2131100024;
        /**
         * Purple Dark
         */
        public static final int purple_700 = 2131100025;
        /**
         * Teal Light
         */
        public static final int teal_200 = 2131100042;
        /**
         * Teal Dark
         */
        public static final int teal_700 = 2131100043;
        /**
         * Black
         */
        public static final int black = 2131099683;
        /**
         * White
         */
        public static final int white = 2131100075;

        private color() {}
    }

    /**
     * Image Resources
     */
    public static final class drawable {
        /**
         * Loading
         */
        public static final int base_jz_loading = 2131230811;
        public static final int ic_details_banner_default = 2131230959;
        /**
         * Background
         */
        public static final int ic_video_ad_bg = 2131230986;
        /**
         * Background
         */
        public static final int ic_video_again_ad_bg = 2131230991;

        /**
         * Background
         */
        public static final int ic_download_header_bg = 2131230962;
        /**
         * Background
         */
        public static final int ic_urge_header_bg = 2131230985;
        public static final int ic_video_ad_item1 = 2131230987;

        public static final int ic_video_ad_item2 = 2131230988;

        public static final int ic_video_ad_item3 = 2131230989;

        public static final int ic_video_ad_item4 = 2131230990;

        public static final int ic_video_again_ad_item1 = 2131230992;

        public static final int ic_video_again_ad_item2 = 2131230993;

        public static final int ic_video_again_ad_item3 = 2131230994;

        public static final int ic_video_again_ad_item4 = 2131230995;

        public static final int selector_collect = 2131231314;

        public static final int selector_download_item_progress = 2131231315;

        public static final int shape_gradient_bottom = 2131231361;
        public static final int shape_gradient_top = 2131231363;
        public static final int video_detail_thumb_shadow = 2131231457;
        /**
         * Background
         */
        public static final int shape_btn_bg = 2131231336;

        public static final int shape_black_top_corner_15 = 2131231335;

        public static final int shape_corner_gray_21 = 2131231349;

        public static final int shape_corner_green_21 = 2131231350;
        /**
         * Background
         */
        public static final int shape_drama_bg = 2131231354;
        /**
         * Background
         */
        public static final int shape_drama_bg_1 = 2131231355;
        public static final int selector_video_seekbar = 2131231324;
        public static final int selector_video_start = 2131231325;
        public static final int video_base_thumb = 2131231451;
        public static final int video_next = 2131231462;
        public static final int video_screen = 2131231467;
        /**
         * Speed Background
         */
        public static final int video_speed_bg = 2131231468;
        /**
         * Start Icon
         */
        public static final int video_play_start = 2131231465;

        /**
         * Lock Icon
         */
        public static final int video_lock = 2131231461;

        public static final int video_unlock = 2131231471;

        /**
         * Loading
         */
        public static final int video_loading = 2131231460;
        /**
         * Thumb
         */
        public static final int video_thumb = 2131231469;
        /**
         * Pressed Thumb
         */
        public static final int video_thumb_pressed = 2131231470;

        public static final int video_play_stop = 2131231466;

        /**
         * Dialog Background
         */
        public static final int shape_drama_dialog_bg = 2131231356;

        /**
         * Dialog Background
         */
        public static final int shape_feedback_dialog_bg = 2131231358;

        public static final int shape_feedback_input_bg = 2131231359;

        public static final int ic_download_sponsor = 2131230963;

        public static final int selector_feedback_item = 2131231317;

        /**
         * Background
         */
        public static final int shape_urge_bg = 2131231395;

        /**
         * Background
         */
        public static final int shape_video_ad_bg = 2131231396;
        public static final int shape_video_ad_btn1 = 2131231397;
        public static final int shape_video_ad_btn2 = 2131231398;

        public static final int shape_tag_green_item = 2131231392;

        public static final int shape_tag_yellow_item = 2131231393;

        /**
         * Background
         */
        public static final int shape_video_again_ad_bg = 2131231399;

        public static final int shape_video_again_ad_btn1 = 2131231400;

        public static final int shape_video_again_ad_btn2 = 2131231401;

        /**
         * Background
         */
        public static final int shape_buy_left_bg = 2131231337;
        /**
         * Background
         */
        public static final int shape_buy_right_bg = 2131231340;

        public static final int shape_buy_left_screen = 2131231338;
        public static final int shape_buy_right_screen = 2131231341;

        /**
         * Background
         */
        public static final int shape_buy_left_short_video_bg = 2131231339;
        /**
         * Background
         */
        public static final int shape_buy_right_short_video_bg = 2131231342;


        private drawable() {}
    }

    /**
     * IDs
     */
    public static final class id {
        public static final int cl_content = 2131361992;
        public static final int replay_text = 2131363083;
        public static final int loading_text = 2131362923;
        public static final int header_view = 2131362206;
        public static final int back = 2131361893;
        public static final int back_tiny = 2131361894;

        /**
         * Lock
         */
        public static final int lock = 2131362924;

        /**
         * Actor
         */
        public static final int tv_actor = 2131363306;
        /**
         * Type
         */
        public static final int tv_type = 2131363407;
        public static final int video_play_view = 2131363461;
        public static final int surface_container = 2131363236;
        public static final int start = 2131363219;
        public static final int layout_top = 2131362867;
        public static final int layout_bottom = 2131362864;
        /**
         * Line
         */
        public static final int v_line = 2131363453;
        public static final int tv_title = 2131363405;
        /**
         * Duration
         */
        public static final int tv_duration = 2131363342;
        /**
         * Battery Level
         */
        public static final int battery_level = 2131361898;
        /**
         * Current Time
         */
        public static final int video_current_time = 2131363457;
        public static final int video_quality_wrapper_area = 2131363462;
        /**
         * Clarity
         */
        public static final int clarity = 2131362006;
        public static final int video_next = 2131363460;
        public static final int next_layout = 2131363033;
        public static final int battery_time_layout = 2131361899;
        /**
         * Speed
         */
        public static final int speed = 2131363189;
        public static final int current = 2131362031;
        public static final int total = 2131363295;
        /**
         * Fullscreen
         */
        public static final int fullscreen = 2131362192;
        /**
         * Bottom Progress
         */
        public static final int bottom_progress = 2131361946;
        /**
         * Poster
         */
        public static final int poster = 2131363068;
        public static final int retry_layout = 2131363086;
        /**
         * Retry Button
         */
        public static final int retry_btn = 2131363085;
        public static final int loading = 2131362921;
        public static final int start_layout = 2131363224;
        public static final int ll_progress = 2131362905;
        /**
         * Progress
         */
        public static final int tv_progress = 2131363380;

        public static final int recycler_view = 2131363082;

        public static final int seekbar = 2131363157;

        public static final int tv_video_title = 2131363417;


        public static final int iv_back = 2131362240;


        public static final int tv_view_ad = 2131363418;


        public static final int tv_view_video = 2131363421;



        public static final int bottom_view = 2131361948;

        public static final int center_view = 2131361977;

        /**
         * CL Bg
         */
        public static final int cl_bg = 2131361990;

        /**
         * TV AREA
         */
        public static final int tv_area = 2131363309;

        /**
         * FL FINISH
         */

        public static final int fl_finish = 2131362182;

        /**
         * TV DRAMA
         */

        public static final int tv_drama = 2131363341;

        /**
         * IV HEADER
         */

        public static final int iv_header = 2131362252;

        /**
         * TV INTRO
         */

        public static final int tv_intro = 2131363352;


        public static final int rv_drama = 2131363117;

        /**
         * TV TIP
         */

        public static final int tv_tip = 2131363403;

        /**
         * IV SELECT
         */

        public static final int iv_select = 2131362264;


        public static final int iv_download_not = 2131362248;


        /**
         * RV Item
         */

        public static final int rv_item = 2131363123;

        /**
         * TV Save
         */

        public static final int tv_save = 2131363387;

        /**
         * TV Cache
         */

        public static final int tv_cache = 2131363324;


        /**
         * TV Speed
         */

        public static final int tv_speed = 2131363394;

        /**
         * RV Download
         */

        public static final int rv_download = 2131363116;

        /**
         * PB Downloading
         */

        public static final int pb_downloading = 2131363062;

        public static final int ll_content = 2131362895;


        /**
         * iv_image
         */
        public static final int iv_image = 2131362255;


        /**
         * title
         */
        public static final int title = 2131363285;



        /**
         * RV Feedback
         */

        public static final int rv_feedback = 2131363119;


        /**
         * TV SELECT
         */

        public static final int tv_select = 2131363391;


        public static final int iv_bg = 2131362242;

        public static final int tv_item2 = 2131363356;

        public static final int tv_item1 = 2131363355;


        public static final int tv_item3 = 2131363357;

        public static final int tv_item4 = 2131363358;


        public static final int tv_goto_download = 2131363348;


        public static final int tv_goto_vip = 2131363349;

        public static final int tv_bottom_progress = 2131363316;


        public static final int tv_bottom_duration = 2131363315;

        public static final int ll_bottom_progress = 2131362886;


        public static final int bottom_seek_progress = 2131361947;


        public static final int introduction_title = 2131362233;


        public static final int tv_date = 2131363336;


        public static final int tv_director = 2131363339;


        public static final int tv_plot = 2131363376;
        /**
         * 横幅
         */

        public static final int iv_banner = 2131362241;

        public static final int fl_ad = 2131362177;

        public static final int iv_ad = 2131362238;

        public static final int fl_common_title = 2131362179;

        /**
         * 关闭按钮
         */

        public static final int iv_close = 2131362245;

        public static final int tv_content = 2131363333;

        /**
         * RV Replace
         */

        public static final int rv_replace = 2131363128;

        /**
         * edit view
         */

        public static final int ed_input = 2131362081;

        public static final int tv_submit = 2131363396;

        /**
         * cl_pay_shadow
         */

        public static final int cl_pay_shadow = 2131362000;

        /**
         * tv_buy_left
         */

        public static final int tv_buy_left = 2131363320;

        /**
         * tv_buy_right
         */

        public static final int tv_buy_right = 2131363322;

        /**
         * iv_start
         */

        public static final int iv_start = 2131362266;

        /**
         * top_view
         */

        public static final int top_view = 2131363294;

        public static final int tv_tag = 2131363401;

        /**
         * tv_tag_bg
         */

        public static final int tv_tag_bg = 2131363402;

        /**
         * RV TAG
         */

        public static final int rv_tag = 2131363130;


        /**
         * v_bottom
         */

        public static final int v_bottom = 2131363452;

        /**
         * tv_introduction
         */

        public static final int tv_introduction = 2131363353;

        public static final int tv_episodes = 2131363343;

        /**
         * tv_all
         */

        public static final int tv_all = 2131363308;


        public static final int tv_count = 2131363334;

        public static final int tv_sponsor = 2131363395;

        public static final int tv_buy_content = 2131363318;


        public static final int cl_pay_shadow_screen = 2131362001;

        public static final int tv_buy_left_screen = 2131363321;


        public static final int tv_buy_right_screen = 2131363323;


        public static final int iv_buy_back_screen = 2131362244;


        public static final int tv_buy_content_screen = 2131363319;


        public static final int iv_buy_back = 2131362243;


        /**
         * iv_screen
         */

        public static final int iv_screen = 2131362263;

        private id() {}
    }

    /**
     * Layout
     */
    public static final class layout {
        public static final int base_jz_layout = 2131558449;
        public static final int base_layout_clarity = 2131558450;

        /**
         * download_count_layout
         */
        public static final int item_download_count_dialog_layout = 2131558530;

        /**
         * download_layout
         */
        public static final int item_download_layout = 2131558533;

        public static final int item_download_dialog_layout = 2131558531;

        /**
         * item_drama_dialog_layout
         */
        public static final int item_drama_dialog_layout = 2131558536;

        /**
         * item_drama_layout
         */
        public static final int item_drama_layout = 2131558537;

        /**
         * item_feedback_layout
         */
        public static final int item_feedback_layout = 2131558541;


        /**
         * item_feedback_dialog_layout
         */
        public static final int item_feedback_dialog_layout = 2131558540;



        /**
         * menu_layout
         */
        public static final int item_menu_layout = 2131558550;



        /**
         * speed_layout
         */
        public static final int item_speed_layout = 2131558560;



        /**
         * tag_layout
         */
        public static final int item_tag_layout = 2131558563;


        public static final int item_urge_dialog_layout = 2131558565;


        public static final int item_urge_ad_dialog_layout = 2131558564;

        /**
         * source_layout
         */
        public static final int item_source_layout = 2131558559;

        public static final int item_video_ad_layout = 2131558567;

        public static final int item_replace_dialog_layout = 2131558554;

        public static final int widget_video_bottom_view = 2131558856;

        public static final int widget_video_top_view = 2131558857;

        public static final int widget_short_video_top_view = 2131558855;


        /**
         * item_introduction_dialog_layout
         */
        public static final int item_introduction_dialog_layout = 2131558548;


        /**
         * activity_movies_details
         */
        public static final int activity_movies_details = 2131558438;



        public static final int base_speed_layout = 2131558451;

        private layout() {}
    }

    /**
     * Styles
     */
    public static final class style {
        public static final int Theme_Movies = 2131952205;
        /**
         * Download Progress
         */
        public static final int CircleDownloadProgress = 2131951856;

        private style() {}
    }

    /**
     * Icons
     */
    public static final class mipmap {
        /**
         * Download
         */
        public static final int ic_download = 2131689488;
        public static final int ic_download_select = 2131689491;

        /**
         * Download Close
         */
        public static final int ic_download_close = 2131689489;
        /**
         * Download Completed
         */
        public static final int ic_download_finish = 2131689490;

        public static final int ic_replace = 2131689539;
        /**
         * Update Icon
         */
        public static final int ic_update = 2131689548;
        /**
         * Yellow Notice Icon
         */
        public static final int ic_notice_yellow = 2131689538;
        public static final int ic_arrow_green_right = 2131689479;
        /**
         * Feedback Icon
         */
        public static final int ic_feedback = 2131689497;
        /**
         * Collect Yet
         */
        public static final int ic_collect_yet = 2131689485;
        /**
         * Collect
         */
        public static final int ic_collect = 2131689484;

        public static final int ic_feedback_close = 2131689498;
        /**
         * Gray Arrow
         */
        public static final int ic_gray_arrow_right = 2131689499;

        /**
         * Close Urge
         */
        public static final int ic_urge_close = 2131689549;

        public static final int ic_select_not = 2131689542;

        public static final int ic_selected = 2131689543;

        private mipmap() {}
    }

    /**
     * Strings
     */
    public static final class string {
        /**
         * Check Source
         */
        public static final int check_source = 2131886138;

        public static final int download = 2131886152;

        /**
         * Cache
         */
        public static final int download_cache = 2131886153;

        public static final int download_tip1 = 2131886156;

        public static final int download_tip2 = 2131886157;

        public static final int download_tip3 = 2131886158;

        public static final int download_cache_surplus = 2131886154;

        public static final int download_content = 2131886155;


        /**
         * urge_text
         */
        public static final int urge_text = 2131886553;

        /**
         * Video Introduction
         */
        public static final int introduction = 2131886277;

        public static final int introduction_title = 2131886283;

        public static final int introduction_type = 2131886284;

        public static final int introduction_area = 2131886279;

        public static final int introduction_date = 2131886280;

        public static final int introduction_director = 2131886281;

        public static final int introduction_actor = 2131886278;

        public static final int introduction_plot = 2131886282;

        /**
         * Feedback
         */
        public static final int feedback = 2131886229;

        public static final int feedback_submit = 2131886231;

        public static final int feedback_hint = 2131886230;

        /**
         * Anthology
         */
        public static final int anthology = 2131886113;

        public static final int more = 2131886365;

        public static final int select_please = 2131886468;

        public static final int video_loading = 2131886556;

        public static final int video_play_clarity = 2131886558;



        private string() {}
    }
}
