/*
 * Collects route path strings for navigating to activities and fragments. Each path joins a group
 * prefix with a screen name. The group prefixes are private, so only the full paths are public.
 */
package com.lanrotro.basicmodule.router

object RouterPaths {

    /**
     * Because the prefixes are compile-time constants, each path is a constant string too; for
     * example, INDEX_INDEX_PATH becomes /index/IndexFragment.
     */
    private const val INDEX = "/index"
    const val INDEX_INDEX_PATH = "$INDEX/IndexFragment";
    const val INDEX_NOTE_DETAIL_PATH = "$INDEX/NoteDetailActivity";
    const val INDEX_NOTE_EDIT_PATH = "$INDEX/NoteEditActivity";
    const val INDEX_FOLDER_ADD_PATH = "$INDEX/FolderAddActivity";
    const val INDEX_FOLDER_EDIT_PATH = "$INDEX/FolderEditActivity";
    const val INDEX_AUDIO_NOTE_ADD_PATH = "$INDEX/AudioNoteAddActivity";

    private const val LOGIN = "/login"
    const val LOGIN_LOGIN_PATH = "$LOGIN/LoginActivity";
    const val LOGIN_PHONE_LOGIN_PATH = "$LOGIN/PhoneLoginActivity";
    const val LOGIN_MODIFY_PASSWORD_PATH = "$LOGIN/ModifyPasswordActivity";

    private const val MY = "/my"
    const val MY_MY_PATH = "$MY/MyFragment";
    const val MY_SETTING_PATH = "$MY/SettingActivity";
    const val MY_VIP_PATH = "$MY/VipActivity";
    /**
     * These three paths use the constant's own name after the prefix, not a screen class name,
     * giving /my/MY_VIP_CODE_PATH. The target screen must register exactly the same string for a
     * lookup to match.
     */
    const val MY_VIP_CODE_PATH = "$MY/MY_VIP_CODE_PATH";
    const val MY_NOTICE_PATH = "$MY/MY_NOTICE_PATH";
    const val MY_NOTICE_DETAIL_PATH = "$MY/MY_NOTICE_DETAIL_PATH";

    private const val HOME = "/home"
    const val HOME_MAIN_PATH = "$HOME/MainActivity";

    private const val VIDEO = "/video"
    const val VIDEO_VIDEO_PATH = "$VIDEO/VideoFragment";
    const val VIDEO_VIDEO_INDEX_PATH = "$VIDEO/VideoIndexFragment";

    private const val USE = "/use"
    const val USE_FULL_SCREEN_PATH = "$USE/FullScreenActivity";
    const val USE_VIDEO_FULL_SCREEN_PATH = "$USE/VideoFullScreenActivity";
    const val USE_VIDEO_CAMERA_CUE_PATH = "$USE/VideoCameraCueActivity";
    const val USE_CAMERA_CUE_PATH = "$USE/CameraCueActivity";

    private const val TOOL = "/tool"
    const val TOOL_TOOL_PATH = "$TOOL/ToolFragment";
    const val TOOL_URL_NOTE_PATH = "$TOOL/UrlNoteActivity";
    const val TOOL_NOTE_WAREHOUSE_PATH = "$TOOL/NoteWareHouseActivity";
    const val TOOL_AUDIO_NOTE_PATH = "$TOOL/AudioNoteActivity";

    /**
     * The H5 page sits in its own group, giving /basic_module/H5Activity.
     */
    private const val BASE = "/basic_module"
    const val H5_PATH = "$BASE/H5Activity";
}
