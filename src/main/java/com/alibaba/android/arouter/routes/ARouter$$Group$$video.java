/*
 * Adds two "video" fragment routes to the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norsanor.videomodule.VideoIndexFragment;
import com.norsanor.videomodule.video.VideoFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // VideoFragment declares one parameter, tag_video_fragment, with code 3, the same code the
    // index routes give their id fields.
    atlas.put("/video/VideoFragment", RouteMeta.build(RouteType.FRAGMENT, VideoFragment.class, "/video/videofragment", "video", new java.util.HashMap<String, Integer>() {{put("tag_video_fragment", 3); }}, -1, -2147483648));
    // Like every route in these maps, this entry passes -1 and Integer.MIN_VALUE as its last two
    // arguments, and it declares no parameters.
    atlas.put("/video/VideoIndexFragment", RouteMeta.build(RouteType.FRAGMENT, VideoIndexFragment.class, "/video/videoindexfragment", "video", null, -1, -2147483648));
  }
}
