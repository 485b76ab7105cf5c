package com.ralneza.movies;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int main_type = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060023;

    public static final int main_tab_color = 0x7f06010e;

    public static final int purple_200 = 0x7f060177;

    public static final int purple_500 = 0x7f060178;

    public static final int purple_700 = 0x7f060179;

    public static final int teal_200 = 0x7f06018a;

    public static final int teal_700 = 0x7f06018b;

    public static final int white = 0x7f0601ab;
  }

  public static final class drawable {
    private drawable() {}

    public static final int item_tab_bg = 0x7f080117;

    public static final int main_tab_class = 0x7f08021c;

    public static final int main_tab_home = 0x7f08021d;

    public static final int main_tab_mine = 0x7f08021e;

    public static final int main_tab_short_video = 0x7f08021f;

    public static final int shape_corner_black_15 = 0x7f080271;
  }

  public static final class id {
    private id() {}

    public static final int fl_ad = 0x7f0a0181;

    public static final int image_ad = 0x7f0a01ac;

    public static final int splash_skip = 0x7f0a057b;

    public static final int tab_image = 0x7f0a05a9;

    public static final int tab_text = 0x7f0a05ab;

    public static final int table_layout = 0x7f0a05ac;

    public static final int tv_bg = 0x7f0a05ef;

    public static final int tv_count = 0x7f0a0606;

    public static final int view_pager = 0x7f0a068a;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0d0024;

    public static final int activity_splash = 0x7f0d002b;

    public static final int item_base_ad_layout = 0x7f0d007c;

    public static final int main_tab_layout = 0x7f0d014a;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0024;

    public static final int ic_launcher_100 = 0x7f0f0025;

    public static final int ic_launcher_81 = 0x7f0f0026;

    public static final int ic_launcher_82 = 0x7f0f0027;

    public static final int ic_launcher_83 = 0x7f0f0028;

    public static final int ic_launcher_84 = 0x7f0f0029;

    public static final int ic_launcher_85 = 0x7f0f002a;

    public static final int ic_launcher_86 = 0x7f0f002b;

    public static final int ic_launcher_87 = 0x7f0f002c;

    public static final int ic_launcher_88 = 0x7f0f002d;

    public static final int ic_launcher_89 = 0x7f0f002e;

    public static final int ic_launcher_90 = 0x7f0f002f;

    public static final int ic_launcher_91 = 0x7f0f0030;

    public static final int ic_launcher_92 = 0x7f0f0031;

    public static final int ic_launcher_93 = 0x7f0f0032;

    public static final int ic_launcher_94 = 0x7f0f0033;

    public static final int ic_launcher_95 = 0x7f0f0034;

    public static final int ic_launcher_96 = 0x7f0f0035;

    public static final int ic_launcher_97 = 0x7f0f0036;

    public static final int ic_launcher_98 = 0x7f0f0037;

    public static final int ic_launcher_99 = 0x7f0f0038;

    public static final int tab_class_normal = 0x7f0f0055;

    public static final int tab_class_selected = 0x7f0f0056;

    public static final int tab_home_normal = 0x7f0f0057;

    public static final int tab_home_selected = 0x7f0f0058;

    public static final int tab_mine_normal = 0x7f0f0059;

    public static final int tab_mine_selected = 0x7f0f005a;

    public static final int tab_short_video_normal = 0x7f0f005b;

    public static final int tab_short_video_selected = 0x7f0f005c;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f120022;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Video = 0x7f13024f;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150004;

    public static final int filepaths = 0x7f150006;
  }
}
