package com.ralneza.mod_base;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}
        public static final int slide_in_bottom = 2130772019;
        public static final int slide_out_bottom = 2130772022;
    }
    public static final class attr {
        private attr() {}
        public static final int drawable_height = 2130968958;
        public static final int drawable_width = 2130968959;
        public static final int limit_maxHeight = 2130969343;
    }
    public static final class dimen {
        private dimen() {}
        public static final int dimen_24dp = 2131165327;
    }
    public static final class drawable {
        private drawable() {}
        public static final int shape_common_bg = 2131231343;
        public static final int shape_dialog_common_title_bg = 2131231353;
        public static final int shape_phone_code_get_bg = 2131231377;
    }
    public static final class id {
        private id() {}
        public static final int et_content = 2131362090;
        public static final int fl_back = 2131362178;
        public static final int fl_common_title = 2131362179;
        public static final int iv_back = 2131362240;
        public static final int iv_close = 2131362245;
        public static final int iv_hand = 2131362250;
        public static final int iv_head = 2131362251;
        public static final int iv_loading = 2131362258;
        public static final int iv_more = 2131362260;
        public static final int iv_right = 2131362262;
        public static final int ll_common_choose = 2131362892;
        public static final int ll_net_error = 2131362902;
        public static final int load_more_loading = 2131362916;
        public static final int load_more_loading_complete = 2131362917;
        public static final int load_more_loading_end = 2131362918;
        public static final int load_more_loading_fail = 2131362919;
        /**
         * 正常toolbar
         */
        public static final int toolbar = 2131363290;
        public static final int tv_content = 2131363333;
        public static final int tv_footer = 2131363347;
        public static final int tv_know = 2131363360;
        public static final int tv_negative = 2131363366;
        public static final int tv_notify = 2131363370;
        public static final int tv_positive = 2131363377;
        public static final int tv_retry = 2131363383;
        public static final int tv_right = 2131363384;
        public static final int tv_right_1 = 2131363385;
        public static final int tv_right_2 = 2131363386;
        public static final int tv_save = 2131363387;
        public static final int tv_tips = 2131363404;
        public static final int tv_title = 2131363405;
        public static final int view_progress = 2131363467;
        /**
         * Web使用的toolbar
         */
        public static final int web_toolbar = 2131363479;
        public static final int web_view = 2131363480;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_h5 = 2131558433;
        public static final int activity_web_game = 2131558447;
        public static final int activity_web_pay = 2131558448;
        public static final int dialog_common = 2131558487;
        public static final int dialog_edit = 2131558488;
        public static final int dialog_loading = 2131558489;
        public static final int include_common_title = 2131558521;
        public static final int include_toolbar_h5 = 2131558522;
        public static final int refresh_footer = 2131558817;
        public static final int refresh_header = 2131558818;
        public static final int view_load_more = 2131558853;
        public static final int view_network_error = 2131558854;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_arrow_back_white = 2131689478;
        public static final int ic_arrow_right_green = 2131689480;
        public static final int ic_black_blue_back = 2131689481;
        public static final int ic_load_error = 2131689530;
        public static final int ic_load_error_big = 2131689531;
        public static final int ic_load_error_small = 2131689532;
        public static final int ic_load_placeholder = 2131689533;
        public static final int network_error = 2131689556;
    }
    public static final class raw {
        private raw() {}
        public static final int domain = 2131820544;
        public static final int fullchain = 2131820545;
        public static final int root_bundle = 2131820547;
    }
    public static final class string {
        private string() {}
        public static final int base_load_more_complete = 2131886120;
        public static final int base_load_more_end = 2131886121;
        public static final int base_load_more_fail = 2131886122;
        public static final int base_load_more_loading = 2131886123;
        public static final int cancel = 2131886133;
        public static final int confirm = 2131886142;
        public static final int loading = 2131886324;
        public static final int network_error = 2131886402;
        public static final int network_error_notify = 2131886403;
        public static final int network_http_error = 2131886404;
        public static final int network_parse_error = 2131886405;
        public static final int network_sql_error = 2131886406;
        public static final int network_ssl_error = 2131886407;
        public static final int network_time_out = 2131886408;
        public static final int network_unknown_error = 2131886409;
        public static final int retry = 2131886464;
        public static final int tips = 2131886524;
    }
    public static final class style {
        private style() {}
        public static final int BottomDialogAnimation = 2131951852;
        public static final int DialogBottomAnim = 2131951859;
        public static final int DialogStyle = 2131951862;
        public static final int DialogStyleFullScreen = 2131951863;
        public static final int DialogStyleUnClose = 2131951864;
        public static final int File_Tag = 2131951901;
        public static final int MyCheckBox = 2131951928;
        public static final int ProgressTextStyle = 2131951987;
        public static final int ToastDialogStyle = 2131952257;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] BaseSizeRadioButton = {
            2130968958, 2130968959
        };
        public static final int BaseSizeRadioButton_drawable_height = 0;
        public static final int BaseSizeRadioButton_drawable_width = 1;
        public static final int[] MaxHeightRecyclerView = {
            2130969343
        };
        public static final int MaxHeightRecyclerView_limit_maxHeight = 0;
    }
    public static final class xml {
        private xml() {}
        public static final int base_file_paths = 2132082689;
    }
}
