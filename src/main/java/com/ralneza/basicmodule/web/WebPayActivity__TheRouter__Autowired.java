package com.ralneza.basicmodule.web;

import androidx.annotation.NonNull;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills a WebPayActivity's title and url fields by running each parser TheRouter has registered.
 * Each non-null result overwrites the field in parser order, so the last parser returning a value
 * wins. If all parsers return null, the field keeps its current value.
 */
public class WebPayActivity__TheRouter__Autowired {
  public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";

  public static final String THEROUTER_APT_VERSION = "1.1.2";

  public static void autowiredInject(
      @NonNull com.ralneza.basicmodule.web.WebPayActivity instance) {
    for (AutowiredParser parser : TheRouter.getParserList()) {
      // The String under key "title" goes to mTitle, and the one under "url" to mUrl.
      String s_title_0 = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "title", 0, "", "com.ralneza.basicmodule.web.WebPayActivity", "mTitle", false, "No desc."));
      if (s_title_0 !=null)  {
        instance.mTitle = s_title_0;
      }
      String s_url_1 = (String) parser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "url", 0, "", "com.ralneza.basicmodule.web.WebPayActivity", "mUrl", false, "No desc."));
      if (s_url_1 !=null)  {
        instance.mUrl = s_url_1;
      }
    }
  }
}
