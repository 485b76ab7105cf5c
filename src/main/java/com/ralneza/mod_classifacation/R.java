package com.ralneza.mod_classifacation;

public final class R {

  private R() {
  }

  public static final class color {

    public static final int black = 2131099683;

    public static final int purple_200 = 2131100023;

    public static final int purple_500 = 2131100024;

    public static final int purple_700 = 2131100025;

    public static final int teal_200 = 2131100042;

    public static final int teal_700 = 2131100043;

    public static final int white = 2131100075;

    private color() {
    }
  }

  public static final class drawable {

    public static final int ic_launcher_background = 2131230967;

    public static final int selector_tag_bg = 2131231322;

    public static final int shape_home_tab_item_bg = 2131231371;

    public static final int shape_tg_bg = 2131231394;

    private drawable() {
    }
  }

  public static final class id {

    public static final int app_bar_layout = 2131361884;

    public static final int bot_bg = 2131361944;

    public static final int coolapsing_toolbar = 2131362027;

    public static final int ll_show = 2131362908;

    public static final int rv_class_tag = 2131363113;

    public static final int rv_classification = 2131363114;

    public static final int rv_group_tag = 2131363120;

    public static final int srl_refresh = 2131363216;

    public static final int tab_layout = 2131363242;

    public static final int tv_tab = 2131363399;

    public static final int tv_tag = 2131363401;

    public static final int view_pager = 2131363466;

    private id() {
    }
  }

  public static final class layout {

    public static final int activity_main = 2131558436;

    public static final int fragment_class_item = 2131558510;

    public static final int fragment_classification = 2131558511;

    public static final int item_class_tag = 2131558528;

    public static final int item_group_tag = 2131558543;

    public static final int item_tab_layout = 2131558561;

    private layout() {
    }
  }

  public static final class mipmap {

    public static final int ic_launcher = 2131689508;

    public static final int ic_launcher_round = 2131689529;

    private mipmap() {
    }
  }

  public static final class string {

    public static final int app_name = 2131886114;

    private string() {
    }
  }

  public static final class style {

    public static final int Theme_Video = 2131952207;

    private style() {
    }
  }
}
