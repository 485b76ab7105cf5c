package com.ralneza.mod_common;

public final class R {

  private R() {}

  public static final class anim {

    public static final int dd_mask_in = 2130771994;

    public static final int dd_mask_out = 2130771995;

    private anim() {}
  }

  public static final class attr {

    public static final int degree = 2130968922;

    private attr() {}
  }

  public static final class drawable {

    public static final int home_tab_selected_foreground = 2131230950;

    public static final int home_tab_selected_foreground_1 = 2131230951;

    public static final int ic_not_data = 2131230982;

    public static final int line_divider = 2131231258;

    public static final int shape_home_tab_default_bg = 2131231370;

    public static final int tab_selected_repeat = 2131231413;

    private drawable() {}
  }

  public static final class id {

    public static final int cl_empty = 2131361995;

    public static final int iv_img = 2131362257;

    public static final int iv_thumb = 2131362267;

    public static final int line = 2131362877;

    public static final int ll_common_choose = 2131362892;

    public static final int space_bottom = 2131363185;

    public static final int tv_agree = 2131363307;

    public static final int tv_cancel = 2131363325;

    public static final int tv_content = 2131363333;

    public static final int tv_disagree = 2131363340;

    public static final int tv_item = 2131363354;

    public static final int tv_message = 2131363364;

    public static final int tv_privacy_agreement = 2131363379;

    public static final int tv_tips = 2131363404;

    public static final int tv_title = 2131363405;

    public static final int tv_user_agreement = 2131363411;

    private id() {}
  }

  public static final class layout {

    public static final int dialog_agree = 2131558483;

    public static final int dialog_agree_again = 2131558484;

    public static final int dialog_bottom_list = 2131558485;

    public static final int item_movies = 2131558551;

    public static final int item_rv_bottom_list = 2131558555;

    public static final int view_empty_list = 2131558851;

    private layout() {}
  }

  public static final class style {

    public static final int BottomDialog = 2131951851;

    public static final int itemBottomList = 2131952471;

    private style() {}
  }

  public static final class styleable {

    public static final int[] RotateTextView = { 2130968922 };

    public static final int RotateTextView_degree = 0;

    private styleable() {}
  }
}
