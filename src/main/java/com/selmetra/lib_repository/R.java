package com.selmetra.lib_repository;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int error_handler_certificate_error = 2131886160;
        public static final int error_handler_illegal_argument = 2131886161;
        public static final int error_handler_json_parse = 2131886162;
        public static final int error_handler_json_syntax = 2131886163;
        public static final int error_handler_network_Error = 2131886164;
        public static final int error_handler_network_connection_exception = 2131886165;
        public static final int error_handler_network_time_out = 2131886166;
        public static final int error_handler_server = 2131886167;
        public static final int error_handler_token_expire = 2131886168;
        public static final int module_setting_theme_deep_dark = 2131886361;
        public static final int module_setting_theme_default = 2131886362;
        public static final int module_webview_ssl_certificate_fail = 2131886363;
        public static final int setting_theme_dark = 2131886489;
        public static final int setting_theme_light = 2131886490;
        public static final int setting_theme_system = 2131886491;
        public static final int settings_follow_system = 2131886492;
        public static final int settings_language_english = 2131886493;
        public static final int settings_language_simplified_chinese = 2131886494;

        private string() {
        }
    }
}
