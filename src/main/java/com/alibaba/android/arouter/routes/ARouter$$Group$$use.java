/*
 * Adds four "use" activity routes to the supplied map, each declaring the arguments it expects.
 * The two note screens take note_title and note_content under one code, and the two video screens
 * take video_bean under another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norsanor.usemodule.camera.CameraCueActivity;
import com.norsanor.usemodule.fullScreen.FullScreenActivity;
import com.norsanor.usemodule.video.VideoCameraCueActivity;
import com.norsanor.usemodule.video.VideoFullScreenActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$use implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // CameraCueActivity and FullScreenActivity declare identical parameter maps, with code 8 for
    // both fields, so the same title and content extras fit either route.
    atlas.put("/use/CameraCueActivity", RouteMeta.build(RouteType.ACTIVITY, CameraCueActivity.class, "/use/cameracueactivity", "use", new java.util.HashMap<String, Integer>() {{put("note_content", 8); put("note_title", 8); }}, -1, -2147483648));
    atlas.put("/use/FullScreenActivity", RouteMeta.build(RouteType.ACTIVITY, FullScreenActivity.class, "/use/fullscreenactivity", "use", new java.util.HashMap<String, Integer>() {{put("note_content", 8); put("note_title", 8); }}, -1, -2147483648));
    // video_bean alone uses code 9, a code that appears nowhere else in these routes.
    atlas.put("/use/VideoCameraCueActivity", RouteMeta.build(RouteType.ACTIVITY, VideoCameraCueActivity.class, "/use/videocameracueactivity", "use", new java.util.HashMap<String, Integer>() {{put("video_bean", 9); }}, -1, -2147483648));
    atlas.put("/use/VideoFullScreenActivity", RouteMeta.build(RouteType.ACTIVITY, VideoFullScreenActivity.class, "/use/videofullscreenactivity", "use", new java.util.HashMap<String, Integer>() {{put("video_bean", 9); }}, -1, -2147483648));
  }
}
