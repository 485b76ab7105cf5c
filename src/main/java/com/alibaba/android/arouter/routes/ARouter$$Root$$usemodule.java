/*
 * Maps group name "use" to the ARouter$$Group$$use class; storing only the class puts none of that
 * group's four routes into any map here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$usemodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("use", ARouter$$Group$$use.class);
  }
}
