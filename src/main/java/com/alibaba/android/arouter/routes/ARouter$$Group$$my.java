/*
 * Adds five "my" routes, four activities and MyFragment, to the supplied map, replacing any
 * entries already stored under these keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrotro.mymodule.core.my.MyFragment;
import com.lanrotro.mymodule.core.notice.MyNoticeActivity;
import com.lanrotro.mymodule.core.notice.MyNoticeDetailActivity;
import com.lanrotro.mymodule.core.vip.VipActivity;
import com.lanrotro.mymodule.core.vipCode.VipCodeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Some keys here use capitalised constant-style segments and others use class names. Lookups
    // go by the exact string, so "/my/MY_NOTICE_DETAIL_PATH" must be requested with this casing.
    // Both notice parameters share code 3.
    atlas.put("/my/MY_NOTICE_DETAIL_PATH", RouteMeta.build(RouteType.ACTIVITY, MyNoticeDetailActivity.class, "/my/my_notice_detail_path", "my", new java.util.HashMap<String, Integer>() {{put("KEY_NOTICE_POSITION", 3); put("KEY_NOTICE_ID", 3); }}, -1, -2147483648));
    atlas.put("/my/MY_NOTICE_PATH", RouteMeta.build(RouteType.ACTIVITY, MyNoticeActivity.class, "/my/my_notice_path", "my", null, -1, -2147483648));
    atlas.put("/my/MY_VIP_CODE_PATH", RouteMeta.build(RouteType.ACTIVITY, VipCodeActivity.class, "/my/my_vip_code_path", "my", null, -1, -2147483648));
    // This is the only FRAGMENT entry in the group; the others resolve to activities, and none
    // besides the notice detail declares parameters.
    atlas.put("/my/MyFragment", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/my/myfragment", "my", null, -1, -2147483648));
    atlas.put("/my/VipActivity", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/my/vipactivity", "my", null, -1, -2147483648));
  }
}
