/*
 * Adds six "index" routes, five activities and IndexFragment, to the map the caller passes in;
 * each put replaces any earlier entry under the same key. Routes that take arguments carry a map
 * from parameter name to a numeric type code, and a given name always gets the same code across
 * these entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanrotro.indexmodule.core.audioNote.AudioNoteActivity;
import com.lanrotro.indexmodule.core.folderAdd.FolderAddActivity;
import com.lanrotro.indexmodule.core.folderEdit.FolderEditActivity;
import com.lanrotro.indexmodule.core.index.IndexFragment;
import com.lanrotro.indexmodule.core.noteDetail.NoteDetailActivity;
import com.lanrotro.indexmodule.core.noteEdit.NoteEditActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$index implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names AudioNoteAddActivity while the destination class is AudioNoteActivity, so
    // navigation must use the key string. Each braced HashMap is an anonymous subclass that is
    // built again on every loadInto call.
    atlas.put("/index/AudioNoteAddActivity", RouteMeta.build(RouteType.ACTIVITY, AudioNoteActivity.class, "/index/audionoteaddactivity", "index", new java.util.HashMap<String, Integer>() {{put("note_id", 3); put("folder_id", 3); put("note_edit_type", 3); }}, -1, -2147483648));
    atlas.put("/index/FolderAddActivity", RouteMeta.build(RouteType.ACTIVITY, FolderAddActivity.class, "/index/folderaddactivity", "index", new java.util.HashMap<String, Integer>() {{put("folder_edit_type", 3); }}, -1, -2147483648));
    // folder_title gets code 8, unlike the id and edit-type fields at 3, so its argument is typed
    // differently from theirs.
    atlas.put("/index/FolderEditActivity", RouteMeta.build(RouteType.ACTIVITY, FolderEditActivity.class, "/index/foldereditactivity", "index", new java.util.HashMap<String, Integer>() {{put("folder_title", 8); put("folder_edit_type", 3); put("folder_id", 3); }}, -1, -2147483648));
    atlas.put("/index/IndexFragment", RouteMeta.build(RouteType.FRAGMENT, IndexFragment.class, "/index/indexfragment", "index", null, -1, -2147483648));
    atlas.put("/index/NoteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoteDetailActivity.class, "/index/notedetailactivity", "index", new java.util.HashMap<String, Integer>() {{put("note_id", 3); put("note_detail_type", 3); put("folder_id", 3); }}, -1, -2147483648));
    atlas.put("/index/NoteEditActivity", RouteMeta.build(RouteType.ACTIVITY, NoteEditActivity.class, "/index/noteeditactivity", "index", new java.util.HashMap<String, Integer>() {{put("note_content", 8); put("note_id", 3); put("note_title", 8); put("folder_id", 3); put("note_edit_type", 3); }}, -1, -2147483648));
  }
}
