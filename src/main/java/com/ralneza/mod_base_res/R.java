package com.ralneza.mod_base_res;

public final class R {

  private R() {
  }

  public static final class anim {

    public static final int comment_like = 2130771992;

    public static final int comment_like_1 = 2130771993;

    public static final int fade_in = 2130772003;

    public static final int fade_out = 2130772004;

    public static final int recyclerview_item_anim = 2130772016;

    public static final int slide_bottom_in = 2130772017;

    public static final int slide_bottom_out = 2130772018;

    public static final int slide_left_in = 2130772020;

    public static final int slide_left_out = 2130772021;

    public static final int slide_top_in = 2130772023;

    public static final int slide_top_out = 2130772024;

    private anim() {
    }
  }

  public static final class attr {

    /**
     * 设置背景色
     */
    public static final int colorBg = 2130968829;

    public static final int colorBg2 = 2130968830;

    /**
     * 设置字体灰色
     */
    public static final int colorGrayText = 2130968836;

    /**
     * 设置主题亮色的背景色
     */
    public static final int colorPrimaryLightBg = 2130968845;

    public static final int colorPrimaryText = 2130968847;

    public static final int colorTimeHeadBg = 2130968853;

    /**
     * 设置bar回按钮图标图
     */
    public static final int drawableNavBack = 2130968951;

    private attr() {
    }
  }

  public static final class color {

    public static final int banner_normal = 2131099681;

    public static final int banner_select = 2131099682;

    public static final int black = 2131099683;

    public static final int black_06050a = 2131099684;

    public static final int black_3d3d3d = 2131099685;

    public static final int black_4a4a4a = 2131099686;

    public static final int black_4d000000 = 2131099687;

    public static final int black_80000000 = 2131099688;

    public static final int black_theme = 2131099689;

    public static final int blue_169bd5 = 2131099690;

    public static final int blue_primary = 2131099691;

    public static final int colorAccent = 2131099706;

    public static final int colorBgDark = 2131099707;

    public static final int colorBgDark2 = 2131099708;

    public static final int colorBgLight = 2131099709;

    public static final int colorBgLight2 = 2131099710;

    public static final int colorCommentBgDark = 2131099711;

    public static final int colorCommentBgLight = 2131099712;

    public static final int colorCommentContentDark = 2131099713;

    public static final int colorCommentContentLight = 2131099714;

    public static final int colorCommentDeleteTextDark = 2131099715;

    public static final int colorCommentDeleteTextLight = 2131099716;

    public static final int colorCommentDividerDark = 2131099717;

    public static final int colorCommentDividerLight = 2131099718;

    public static final int colorCommentEditBgDark = 2131099719;

    public static final int colorCommentEditBgLight = 2131099720;

    public static final int colorCommentNameTextDark = 2131099721;

    public static final int colorCommentNameTextLight = 2131099722;

    public static final int colorCommentReplyTextDark = 2131099723;

    public static final int colorCommentReplyTextLight = 2131099724;

    public static final int colorCommonBgDark = 2131099725;

    public static final int colorCommonBgLight = 2131099726;

    public static final int colorFloatingBtnBgDark = 2131099727;

    public static final int colorFloatingBtnBgLight = 2131099728;

    public static final int colorIconDark = 2131099729;

    public static final int colorIconLight = 2131099730;

    public static final int colorPrimary = 2131099731;

    public static final int colorPrimaryDark = 2131099732;

    public static final int colorPrimaryTextDark = 2131099733;

    public static final int colorPrimaryTextLight = 2131099734;

    public static final int colorSeekBarProgressDark = 2131099735;

    public static final int colorSeekBarProgressLight = 2131099736;

    public static final int color_0091FF = 2131099737;

    public static final int color_00ECB7 = 2131099738;

    public static final int color_06050a = 2131099739;

    public static final int color_141728 = 2131099740;

    public static final int color_15141b = 2131099741;

    public static final int color_185267 = 2131099742;

    public static final int color_19BFFF = 2131099743;

    public static final int color_1A59C5 = 2131099744;

    public static final int color_1DE7BA = 2131099745;

    public static final int color_222222 = 2131099746;

    public static final int color_263A5F = 2131099747;

    public static final int color_283C60 = 2131099748;

    public static final int color_2D384D = 2131099749;

    public static final int color_2E76FF = 2131099750;

    public static final int color_32364E = 2131099751;

    public static final int color_32C5FF = 2131099752;

    public static final int color_36314C = 2131099753;

    public static final int color_37517C = 2131099754;

    public static final int color_404146 = 2131099755;

    public static final int color_414661 = 2131099756;

    public static final int color_47597E = 2131099757;

    public static final int color_518AE7 = 2131099758;

    public static final int color_54214F44 = 2131099759;

    public static final int color_63f1ab = 2131099760;

    public static final int color_666666 = 2131099761;

    public static final int color_696666 = 2131099762;

    public static final int color_6A92C0 = 2131099763;

    public static final int color_6FF9AB = 2131099764;

    public static final int color_716E81 = 2131099765;

    public static final int color_8016122A = 2131099766;

    public static final int color_8066F58F = 2131099767;

    public static final int color_8EA2CA = 2131099768;

    public static final int color_916CFF = 2131099769;

    public static final int color_93D0FF = 2131099770;

    public static final int color_999999 = 2131099771;

    public static final int color_C4C4CF = 2131099772;

    public static final int color_C9E8FF = 2131099773;

    public static final int color_CBCBCB = 2131099774;

    public static final int color_CDEEFF = 2131099775;

    public static final int color_D2DBE9 = 2131099776;

    public static final int color_D4E8FF = 2131099777;

    public static final int color_D6EDF3 = 2131099778;

    public static final int color_D9B36C = 2131099779;

    public static final int color_E02020 = 2131099780;

    public static final int color_E4621E = 2131099781;

    public static final int color_E6F6FF = 2131099782;

    public static final int color_E94C89 = 2131099783;

    public static final int color_ECA677 = 2131099784;

    public static final int color_FA544C = 2131099785;

    public static final int color_FCB826 = 2131099786;

    public static final int color_FD2B20 = 2131099787;

    public static final int color_background_1 = 2131099788;

    public static final int color_background_2 = 2131099789;

    public static final int color_background_3 = 2131099790;

    public static final int color_background_4 = 2131099791;

    public static final int color_background_dark = 2131099792;

    public static final int color_background_dark_text = 2131099793;

    public static final int color_background_light_text = 2131099794;

    public static final int color_cfcfcf = 2131099795;

    public static final int color_fa544c = 2131099796;

    public static final int color_flipping_selected_bg_dark = 2131099797;

    public static final int color_flipping_selected_bg_light = 2131099798;

    public static final int color_green_74a830 = 2131099799;

    public static final int color_green_9fe93e = 2131099800;

    public static final int color_main_tab_default = 2131099801;

    public static final int color_main_tab_selected = 2131099802;

    public static final int gray_212121 = 2131099864;

    public static final int gray_383838 = 2131099867;

    public static final int gray_626262 = 2131099868;

    public static final int gray_6e6e6e = 2131099869;

    public static final int gray_aaaaaa = 2131099870;

    public static final int gray_ababab = 2131099871;

    public static final int gray_c4c4cf = 2131099873;

    public static final int gray_dedede = 2131099874;

    public static final int gray_f2f2f2 = 2131099875;

    public static final int gray_f4f4f4 = 2131099876;

    public static final int gray_f7f7f7 = 2131099877;

    public static final int green_38cce2 = 2131099878;

    public static final int green_7ccee6 = 2131099880;

    public static final int theme_color = 2131100046;

    public static final int transparent = 2131100049;

    public static final int white = 2131100075;

    public static final int white_66ffffff = 2131100076;

    public static final int white_80 = 2131100077;

    public static final int white_b3000000 = 2131100078;

    public static final int white_f4f8fb = 2131100079;

    public static final int white_f9f9f9 = 2131100080;

    private color() {
    }
  }

  public static final class dimen {

    public static final int dp_0 = 2131165330;

    public static final int dp_1 = 2131165331;

    public static final int dp_10 = 2131165332;

    public static final int dp_12 = 2131165333;

    public static final int dp_120 = 2131165334;

    public static final int dp_15 = 2131165335;

    public static final int dp_16 = 2131165336;

    public static final int dp_20 = 2131165337;

    public static final int dp_24 = 2131165338;

    public static final int dp_240 = 2131165339;

    public static final int dp_30 = 2131165340;

    public static final int dp_4 = 2131165341;

    public static final int dp_40 = 2131165342;

    public static final int dp_48 = 2131165343;

    public static final int dp_5 = 2131165344;

    public static final int dp_50 = 2131165345;

    public static final int dp_8 = 2131165346;

    public static final int sp_13 = 2131165892;

    public static final int sp_14 = 2131165893;

    private dimen() {
    }
  }

  public static final class drawable {

    public static final int avatar_default = 2131230807;

    public static final int dialog_close = 2131230848;

    public static final int dialog_close_dark = 2131230849;

    public static final int dialog_close_light = 2131230850;

    public static final int drawer_logo = 2131230854;

    public static final int drawer_more = 2131230855;

    public static final int drawer_setting = 2131230856;

    public static final int ic_pay_dialog_bg = 2131230984;

    public static final int selector_rect_transparent_gray_corners_10 = 2131231320;

    public static final int shape_agree_bg = 2131231331;

    public static final int shape_bg_splash = 2131231334;

    public static final int shape_corner_deep_gray_21 = 2131231346;

    public static final int shape_edit_bg = 2131231357;

    public static final int shape_network_error_bg = 2131231373;

    public static final int shape_normal_cancel_bg = 2131231374;

    public static final int shape_normal_confirm_bg = 2131231375;

    public static final int shape_oval_blue_7ccee6_d40 = 2131231376;

    public static final int shape_rect_gray_de_10 = 2131231378;

    public static final int shape_rect_stroke_gray_c4c4cf_corners11 = 2131231379;

    public static final int shape_rect_stroke_green_38cce2_corners_12 = 2131231380;

    public static final int shape_rect_stroke_white_corners_10 = 2131231381;

    public static final int shape_rect_transparent = 2131231382;

    public static final int shape_rect_white_corners_10 = 2131231383;

    public static final int shape_rect_white_corners_5 = 2131231384;

    public static final int shape_rect_white_cornners14 = 2131231385;

    public static final int shape_save_bg = 2131231386;

    public static final int splash_bg = 2131231412;

    public static final int title_back = 2131231415;

    public static final int title_back_black = 2131231416;

    public static final int title_back_dark = 2131231417;

    public static final int title_back_light = 2131231418;

    private drawable() {
    }
  }

  public static final class mipmap {

    public static final int ic_close_black = 2131689483;

    private mipmap() {
    }
  }

  public static final class string {

    public static final int app_name = 2131886114;

    public static final int error_unknow = 2131886170;

    public static final int login_register_email_resend = 2131886328;

    private string() {
    }
  }

  public static final class style {

    public static final int AppTheme = 2131951624;

    public static final int AppThemeWhite = 2131951625;

    public static final int AppTheme_Splash = 2131951626;

    public static final int DarkAppTheme = 2131951857;

    public static final int DeepDarkAppTheme = 2131951858;

    public static final int DialogBottomAnim = 2131951859;

    public static final int DialogFullScreen = 2131951860;

    public static final int DialogLeftAnim = 2131951861;

    public static final int FullScreenTheme = 2131951902;

    public static final int LightAppTheme = 2131951903;

    public static final int Transparent = 2131952258;

    /**
     * 过渡动画
     */
    public static final int anim_fade = 2131952468;

    private style() {
    }
  }
}
