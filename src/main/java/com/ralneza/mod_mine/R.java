package com.ralneza.mod_mine;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int loading_anim = 2130772008;

        private anim() {
        }
    }

    public static final class array {
        public static final int download_type = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099683;
        public static final int purple_200 = 2131100023;
        public static final int purple_500 = 2131100024;
        public static final int purple_700 = 2131100025;
        public static final int red_ff534b = 2131100027;
        public static final int tab_color = 2131100041;
        public static final int teal_200 = 2131100042;
        public static final int teal_700 = 2131100043;
        public static final int white = 2131100075;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_arrow_gray_right = 2131230953;
        public static final int ic_arrow_right_white = 2131230954;
        public static final int ic_base_pay_bg = 2131230955;
        public static final int ic_base_pay_click = 2131230956;
        public static final int ic_close_white = 2131230958;
        public static final int ic_download_bg = 2131230960;
        public static final int ic_green_btn_bg = 2131230964;
        public static final int ic_green_btn_light_bg = 2131230965;
        public static final int ic_launcher_background = 2131230967;
        public static final int ic_mine_clear = 2131230968;
        public static final int ic_mine_collect = 2131230969;
        public static final int ic_mine_default_bg = 2131230970;
        public static final int ic_mine_download = 2131230971;
        public static final int ic_mine_feedback = 2131230972;
        public static final int ic_mine_game_center = 2131230973;
        public static final int ic_mine_notice = 2131230974;
        public static final int ic_mine_version = 2131230975;
        public static final int ic_mine_vip_bg1 = 2131230976;
        public static final int ic_mine_vip_bg2 = 2131230977;
        public static final int ic_notice_default = 2131230983;
        public static final int layer_wallet_bot_bg = 2131231255;
        public static final int selector_btn_bg = 2131231313;
        public static final int selector_download_progress = 2131231316;
        public static final int selector_green_check = 2131231318;
        public static final int selector_pay_item = 2131231319;
        public static final int selector_tab_bottom = 2131231321;
        public static final int shape_base_pay_btn = 2131231332;
        public static final int shape_base_pay_config_bg = 2131231333;
        public static final int shape_corner_23_balck = 2131231344;
        public static final int shape_corner_gary_15 = 2131231347;
        public static final int shape_corner_gray_18 = 2131231348;
        public static final int shape_gradient_purple_blue = 2131231362;
        public static final int shape_gray_corner_15 = 2131231364;
        public static final int shape_green_corner_25 = 2131231365;
        public static final int shape_green_point = 2131231366;
        public static final int shape_tab_bottom = 2131231390;
        public static final int shape_tab_bottom_normal = 2131231391;
        public static final int shape_tg_bg = 2131231394;
        public static final int shape_vip_pay_normal_bg = 2131231404;
        public static final int shape_vip_pay_selected_bg = 2131231405;
        public static final int shape_vip_pay_tag_bg1 = 2131231406;
        public static final int shape_vip_pay_tag_bg2 = 2131231407;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cb_check = 2131361967;
        public static final int cl_content = 2131361992;
        public static final int cl_edit = 2131361994;
        public static final int cl_equity = 2131361996;
        public static final int cl_item_layout = 2131361997;
        public static final int cl_memory = 2131361998;
        public static final int cl_pay_layout = 2131361999;
        public static final int cl_right = 2131362002;
        public static final int cl_shadow = 2131362004;
        public static final int cl_user = 2131362005;
        public static final int et_content = 2131362090;
        public static final int et_phone = 2131362091;
        public static final int iv_avatar = 2131362239;
        public static final int iv_close = 2131362245;
        public static final int iv_delete = 2131362247;
        public static final int iv_goto_vip = 2131362249;
        public static final int iv_icon = 2131362254;
        public static final int iv_image = 2131362255;
        public static final int iv_progress = 2131362261;
        public static final int iv_thumb = 2131362267;
        public static final int iv_vip_tag = 2131362272;
        public static final int ll_cache = 2131362887;
        public static final int ll_collect = 2131362891;
        public static final int ll_config_layout = 2131362893;
        public static final int ll_download = 2131362896;
        public static final int ll_feedback = 2131362897;
        public static final int ll_game_center = 2131362898;
        public static final int ll_money = 2131362901;
        public static final int ll_notice = 2131362903;
        public static final int ll_pay_layout = 2131362904;
        public static final int ll_version = 2131362912;
        public static final int pb_downloading = 2131363062;
        public static final int rb_1 = 2131363077;
        public static final int rb_2 = 2131363078;
        public static final int rb_3 = 2131363079;
        public static final int rb_select_all = 2131363080;
        public static final int recycler_view = 2131363082;
        public static final int rg_group = 2131363090;
        public static final int rv_collect = 2131363115;
        public static final int rv_equity = 2131363118;
        public static final int rv_price = 2131363127;
        public static final int rv_tag = 2131363130;
        public static final int srl_collect = 2131363211;
        public static final int srl_download = 2131363212;
        public static final int srl_layout = 2131363214;
        public static final int tab_layout = 2131363242;
        public static final int toolbar = 2131363290;
        public static final int tv_black_line = 2131363312;
        public static final int tv_black_line2 = 2131363313;
        public static final int tv_bot_tip = 2131363314;
        public static final int tv_cache = 2131363324;
        public static final int tv_click = 2131363327;
        public static final int tv_content = 2131363333;
        public static final int tv_count = 2131363334;
        public static final int tv_date = 2131363336;
        public static final int tv_delete = 2131363337;
        public static final int tv_director = 2131363339;
        public static final int tv_drama = 2131363341;
        public static final int tv_equity = 2131363344;
        public static final int tv_equity_tip = 2131363345;
        public static final int tv_jy = 2131363359;
        public static final int tv_marker = 2131363362;
        public static final int tv_memory = 2131363363;
        public static final int tv_money = 2131363365;
        public static final int tv_nickname = 2131363368;
        public static final int tv_notice_count = 2131363369;
        public static final int tv_original_price = 2131363373;
        public static final int tv_pay = 2131363374;
        public static final int tv_pay_tip = 2131363375;
        public static final int tv_price = 2131363378;
        public static final int tv_red_point_message = 2131363382;
        public static final int tv_size = 2131363392;
        public static final int tv_speed = 2131363394;
        public static final int tv_symbol = 2131363398;
        public static final int tv_tab_title = 2131363400;
        public static final int tv_tag = 2131363401;
        public static final int tv_tip = 2131363403;
        public static final int tv_title = 2131363405;
        public static final int tv_type = 2131363407;
        public static final int tv_update = 2131363408;
        public static final int tv_user = 2131363410;
        public static final int tv_validity_period = 2131363412;
        public static final int tv_version_count = 2131363413;
        public static final int tv_version_text = 2131363414;
        public static final int tv_warm_reminder = 2131363424;
        public static final int tv_warm_reminder_content = 2131363425;
        public static final int view_pager = 2131363466;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base_pay = 2131558428;
        public static final int activity_collect = 2131558429;
        public static final int activity_download_child = 2131558430;
        public static final int activity_empty = 2131558431;
        public static final int activity_feedback = 2131558432;
        public static final int activity_main = 2131558436;
        public static final int activity_my_download = 2131558439;
        public static final int activity_notice = 2131558440;
        public static final int activity_notice_details = 2131558441;
        public static final int activity_vip_pay = 2131558446;
        public static final int dialog_vip_pay_way = 2131558490;
        public static final int fragment_download = 2131558512;
        public static final int fragment_mine = 2131558515;
        public static final int item_collect = 2131558529;
        public static final int item_download_finish_layout = 2131558532;
        public static final int item_download_tab_layout = 2131558534;
        public static final int item_downloading = 2131558535;
        public static final int item_empty_foot_view = 2131558538;
        public static final int item_equity_layout = 2131558539;
        public static final int item_notice = 2131558552;
        public static final int item_pay_config_layout = 2131558553;
        public static final int item_tag = 2131558562;
        public static final int item_vip_layout = 2131558570;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_default_avatar = 2131689487;
        public static final int ic_download_start = 2131689492;
        public static final int ic_dwonload_cache = 2131689493;
        public static final int ic_equity_left = 2131689495;
        public static final int ic_equity_right = 2131689496;
        public static final int ic_green_check = 2131689500;
        public static final int ic_green_uncheck = 2131689502;
        public static final int ic_green_uncheck_white = 2131689503;
        public static final int ic_launcher = 2131689508;
        public static final int ic_launcher_round = 2131689529;
        public static final int ic_loading_anim = 2131689534;
        public static final int ic_message_delete = 2131689536;
        public static final int ic_mine_tip = 2131689537;
        public static final int ic_tip = 2131689547;
        public static final int ic_vip_bg = 2131689550;
        public static final int ic_vip_tag = 2131689551;
        public static final int ic_vip_user_vip_bg = 2131689552;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886114;
        public static final int feedback_hint = 2131886230;
        public static final int feedback_tip = 2131886232;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogBottomAnim = 2131951859;
        public static final int DownloadProgress = 2131951868;
        public static final int MyDialog = 2131951929;
        public static final int Theme_Video = 2131952207;

        private style() {
        }
    }
}
