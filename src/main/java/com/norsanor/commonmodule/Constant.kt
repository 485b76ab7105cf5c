/*
 * Compile-time constants shared across modules: tab and list indices, keys for passing values
 * between screens along with the integer values sent under them, request codes, page size, and
 * integer codes for membership level, trial state and VIP button mode.
 */
package com.norsanor.commonmodule

const val INDEX_TAB_0 = 0
const val INDEX_TAB_1 = 1
const val INDEX_TAB_2 = 2
const val INDEX_TAB_3 = 3

const val TAG_VIDEO_FRAGMENT_0 = 0//剪辑列表tab index
const val TAG_VIDEO_FRAGMENT_1 = 1
const val TAG_VIDEO_FRAGMENT_2 = 2
const val TAG_VIDEO_FRAGMENT = "tag_video_fragment"

/**
 * View-type ids for list rows; the three values must stay distinct, with content rows as 0.
 */
const val ITEM_TYPE_INDEX_LIST_HEADER = 2
const val ITEM_TYPE_INDEX_LIST_CONTENT = 0
const val ITEM_TYPE_INDEX_LIST_FOLDER = 1


/**
 * Each KEY_*_TYPE key below carries one of the matching V_* values.
 */
const val KEY_NOTICE_ID = "KEY_NOTICE_ID"
const val KEY_VIDEO_SHOW_FLOAT = "video_show_float"

const val KEY_VIDEO_BEAN = "video_bean"
const val KEY_NOTICE_POSITION = "KEY_NOTICE_POSITION"
const val KEY_NOTE_TITLE = "note_title"
const val KEY_NOTE_CONTENT = "note_content"
const val KEY_NOTE_ID = "note_id"
const val KEY_NOTE_DETAIL_TYPE = "note_detail_type"
const val KEY_NOTE_EDIT_TYPE = "note_edit_type"
const val KEY_FOLDER_TITLE = "folder_title"
const val KEY_FOLDER_ID = "folder_id"
const val KEY_FOLDER_EDIT_TYPE = "folder_edit_type"

/**
 * Values sent under KEY_NOTE_EDIT_TYPE.
 */
const val V_NOTE_EDIT_TYPE_NEW = 0
const val V_NOTE_EDIT_TYPE_EDIT = 1
const val V_NOTE_EDIT_TYPE_NEW_IN_FOLDER = 2
const val V_NOTE_EDIT_TYPE_NEW_IN_TOOL = 3

/**
 * Values sent under KEY_NOTE_DETAIL_TYPE.
 */
const val V_NOTE_DETAIL_TYPE_INDEX = 0
const val V_NOTE_DETAIL_TYPE_FOLDER = 1
const val V_NOTE_DETAIL_TYPE_TRY = 2

/**
 * Values sent under KEY_FOLDER_EDIT_TYPE.
 */
const val V_FOLDER_EDIT_TYPE_NEW = 0
const val V_FOLDER_EDIT_TYPE_EDIT = 1
const val V_FOLDER_EDIT_TYPE_USE = 2


const val PARENT_NAME_TOP = "置顶"

/**
 * Number of items requested per page.
 */
const val PER_PAGE = 20

/**
 * Distinct request codes let a result callback tell which picker returned.
 */
const val REQUEST_CODE_CHOSE_VIDEO = 1025
const val REQUEST_CODE_TOOL_CHOSE_VIDEO = 1026
const val REQUEST_CODE_TOOL_CHOSE_AUDIO = 1027
const val REQUEST_CODE_AUDIO_CHOSE_AUDIO = 1028
const val TYPE_TOOL_TRY_VIDEO = 0
const val TYPE_TOOL_TRY_VOICE = 1
const val TYPE_TOOL_TRY_URL = 2

const val WEB_NOTE_URL = "http://notes.example/web/"


/**
 * Membership codes are not contiguous: 4 is followed by 9, then 11 to 13.
 */
const val USER_TYPE_NORMAL = 0
const val USER_TYPE_VIP_MONTH = 1
const val USER_TYPE_VIP_SEASON = 2
const val USER_TYPE_VIP_YEAR = 3
const val USER_TYPE_VIP_FOREVER = 4
const val USER_TYPE_VIP_TRY = 9
const val USER_TYPE_VIP_HIGHER_MONTH = 11
const val USER_TYPE_VIP_HIGHER_SEASON = 12
const val USER_TYPE_VIP_HIGHER_YEAR = 13


/**
 * 广告appId
 */

const val AD_APP_ID = 3

/**
 * 是否试用高级会员
 */
const val TRY_AUDIO_TRIAL_NOT = 0
const val TRY_AUDIO_TRIAL_OVER = 1

//是否试用PRO会员
const val TRY_VIP_ON_TRIAL = 1
const val TRY_VIP_ON_TRIAL_NOT = 0

/**
 * The three button modes are distinct values, 1 to 3.
 */
const val BTN_VIP_OPEN = 1
const val BTN_VIP_CONTINUE = 2
const val BTN_VIP_UPDATE = 3
