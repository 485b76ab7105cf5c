package com.ralneza.mod_shortvideo;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int chapter_choice_close = 2131230841;

        public static final int empty_score = 2131230857;

        public static final int home_more = 2131230949;

        public static final int selector_video_detail_collect = 2131231323;

        public static final int shape_dialog_chapter_choice = 2131231352;

        public static final int shape_home_search_bg = 2131231369;

        public static final int shape_home_tab_item_bg = 2131231371;

        public static final int shape_video_num_bg = 2131231402;

        public static final int shape_video_score_bg = 2131231403;

        public static final int video_detail_collect = 2131231452;

        public static final int video_detail_collect_default = 2131231453;

        public static final int video_detail_collect_selected = 2131231454;

        public static final int video_detail_hot = 2131231455;

        public static final int video_detail_more = 2131231456;

        public static final int video_detail_unlock = 2131231458;

        public static final int video_detail_youhui = 2131231459;

        public static final int video_num_lock_tag = 2131231463;

        public static final int video_num_vip_tag = 2131231464;

    }

    public static final class id {
        private id() {
        }

        public static final int banner_home = 2131361895;

        public static final int bot_bg = 2131361944;

        public static final int bottom_view = 2131361948;

        public static final int cl_pay_shadow = 2131362000;

        public static final int cl_search = 2131362003;

        public static final int close_layout = 2131362013;

        public static final int fl_back = 2131362178;

        public static final int fl_common_title = 2131362179;

        public static final int introduction_title = 2131362233;

        public static final int iv_back = 2131362240;

        public static final int iv_buy_back = 2131362243;

        public static final int iv_collect = 2131362246;

        public static final int iv_history = 2131362253;

        public static final int iv_image = 2131362255;

        public static final int iv_lock = 2131362259;

        public static final int iv_more = 2131362260;

        public static final int iv_right = 2131362262;

        public static final int iv_select = 2131362264;

        public static final int iv_thumb = 2131362267;

        public static final int iv_thumb_bg = 2131362268;

        public static final int iv_unlock = 2131362270;

        public static final int iv_vip = 2131362271;

        public static final int ll_class_layout = 2131362889;

        public static final int ll_header = 2131362899;

        public static final int ll_score_empty = 2131362906;

        public static final int ll_title = 2131362909;

        public static final int ll_unlock = 2131362911;

        public static final int rv_home = 2131363122;

        public static final int rv_item = 2131363123;

        public static final int rv_list = 2131363125;

        public static final int rv_num_list = 2131363126;

        public static final int rv_short_video = 2131363129;

        public static final int scroll_view = 2131363143;

        public static final int short_video_banner = 2131363165;

        public static final int short_video_srl = 2131363166;

        public static final int srl_home = 2131363213;

        public static final int top_view = 2131363294;

        public static final int tv_actor = 2131363306;

        public static final int tv_author = 2131363310;

        public static final int tv_buy_content = 2131363318;

        public static final int tv_buy_left = 2131363320;

        public static final int tv_buy_right = 2131363322;

        public static final int tv_collect = 2131363329;

        public static final int tv_collect_num = 2131363330;

        public static final int tv_comment = 2131363331;

        public static final int tv_comment_title = 2131363332;

        public static final int tv_desc = 2131363338;

        public static final int tv_director = 2131363339;

        public static final int tv_drama = 2131363341;

        public static final int tv_feedback = 2131363346;

        public static final int tv_mark = 2131363361;

        public static final int tv_next = 2131363367;

        public static final int tv_num = 2131363371;

        public static final int tv_num_title = 2131363372;

        public static final int tv_plot = 2131363376;

        public static final int tv_score = 2131363388;

        public static final int tv_see = 2131363390;

        public static final int tv_tab = 2131363399;

        public static final int tv_tag = 2131363401;

        public static final int tv_title = 2131363405;

        public static final int tv_toolbar_title = 2131363406;

        public static final int tv_update = 2131363408;

        public static final int tv_video_num = 2131363415;

        public static final int tv_video_num_1 = 2131363416;

        public static final int tv_view_num = 2131363420;

        public static final int tv_views = 2131363422;

        public static final int tv_watch_more = 2131363426;

        public static final int video_play_view = 2131363461;

        public static final int view_pager = 2131363466;

    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_video_detail = 2131558444;

        public static final int activity_video_play = 2131558445;

        public static final int dialog_chapter_choice = 2131558486;

        public static final int fragment_short_video = 2131558516;

        public static final int fragment_video = 2131558517;

        public static final int item_chapter_choice = 2131558526;

        public static final int item_child_layout = 2131558527;

        public static final int item_group_layout = 2131558542;

        public static final int item_header_banner_layout = 2131558544;

        public static final int item_short_video_banner = 2131558558;

        public static final int item_tab_layout = 2131558561;

        public static final int item_video_intro_layout = 2131558568;

        public static final int item_video_num = 2131558569;

    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_home_history = 2131689505;

        public static final int ic_home_search = 2131689506;

        public static final int ic_short_video_hot = 2131689544;

        public static final int ic_short_video_star = 2131689545;

        public static final int ic_short_video_vip = 2131689546;

    }

    public static final class string {
        private string() {
        }

        public static final int total_episode_num = 2131886529;

    }
}
