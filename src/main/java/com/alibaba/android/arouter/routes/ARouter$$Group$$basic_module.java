/*
 * Adds the single "basic_module" route, the H5Activity web page, to the caller's map. It takes
 * the page address and an optional title, both with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralneza.basicmodule.web.H5Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$basic_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/basic_module/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/basic_module/h5activity", "basic_module", new java.util.HashMap<String, Integer>() {{put("url", 8); put("title", 8); }}, -1, -2147483648));
  }
}
