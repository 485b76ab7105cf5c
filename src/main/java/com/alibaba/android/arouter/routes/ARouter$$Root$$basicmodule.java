/*
 * Maps group name "basic_module" to the ARouter$$Group$$basic_module class; only the class is
 * stored, so no route is loaded here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$basicmodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("basic_module", ARouter$$Group$$basic_module.class);
  }
}
