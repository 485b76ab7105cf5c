/*
 * Adds four "tool" routes, three activities and ToolFragment, to the caller's map. None declares
 * parameters, so every parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norsanor.tools.audioNote.AudioFileActivity;
import com.norsanor.tools.noteWarehouse.NoteWarehouseActivity;
import com.norsanor.tools.tool.ToolFragment;
import com.norsanor.tools.urlNote.UrlNoteActivity;

import java.util.Map;

public class ARouter$$Group$$tool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names AudioNoteActivity but the destination is AudioFileActivity; navigation uses
    // the key string, not the class name.
    atlas.put("/tool/AudioNoteActivity", RouteMeta.build(RouteType.ACTIVITY, AudioFileActivity.class, "/tool/audionoteactivity", "tool", null, -1, -2147483648));
    // The key spells WareHouse with a capital H while the class is NoteWarehouseActivity, so the
    // key must be matched exactly as written.
    atlas.put("/tool/NoteWareHouseActivity", RouteMeta.build(RouteType.ACTIVITY, NoteWarehouseActivity.class, "/tool/notewarehouseactivity", "tool", null, -1, -2147483648));
    atlas.put("/tool/ToolFragment", RouteMeta.build(RouteType.FRAGMENT, ToolFragment.class, "/tool/toolfragment", "tool", null, -1, -2147483648));
    atlas.put("/tool/UrlNoteActivity", RouteMeta.build(RouteType.ACTIVITY, UrlNoteActivity.class, "/tool/urlnoteactivity", "tool", null, -1, -2147483648));
  }
}
