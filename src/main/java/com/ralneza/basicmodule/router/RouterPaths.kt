/*
 * Holds route strings for RouterHelper and TheRouter, each built at compile time by joining a
 * private group prefix with a page name. It also holds integer codes for activity results.
 */
package com.ralneza.basicmodule.router

object RouterPaths {
    private const val BASE = "/basic_module"
    private const val HOME = "/home"
    private const val SHORT_VIDEO = "/video"
    private const val MINE = "/mine"
    private const val DETAILS = "/Details"
    private const val CLASS = "/category/"
    /**
     * Resolves to /basic_module/H5Activity.
     */
    const val H5_PATH = "$BASE/H5Activity"

    //首页
    const val HOME_FRAGMENT_PATH = "$HOME/HomeFragment"
    const val HOME_FRAGMENT_ITEM_PATH = "$HOME/HomeItemFragment"
    const val HOME_MORE_PATH = "$HOME/MoreActivity"
    const val HOME_SEARCH_PATH = "$HOME/SearchActivity"
    const val HOME_VIEW_HISTORY = "$HOME/HistoryActivity"

    /**
     * CLASS already ends in a slash, so this resolves to /category//ClassFragment, and every path
     * below built on CLASS has the same double slash.
     */
    const val CLASS_FRAGMENT_PATH = "$CLASS/ClassFragment"
    const val CLASS_FRAGMENT_ITEM_PATH = "$CLASS/ClassItemFragment"

    //短视频
    const val SHORT_VIDEO_PLAY_PATH = "$SHORT_VIDEO/VideoPlayActivity"

    //我的
    const val MINE_FRAGMENT_PATH = "$MINE/MineFragment"
    const val MINE_VIP_PAY_PATH = "$MINE/VipPayActivity"
    const val MINE_FEEDBACK_PATH = "$MINE/FeedbackActivity"
    const val MINE_MESSAGE_DETAILS_PATH = "$MINE/MessageDetailsActivity"
    const val MINE_BASE_PAY_PATH = "$MINE/BasePayActivity"
    const val MINE_COLLECT_PATH = "$MINE/CollectActivity"
    const val MINE_CHECK_IN_PATH = "$MINE/CheckInActivity"
    const val MINE_DOWNLOAD_PATH = "$MINE/MyDownloadActivity"
    const val MINE_DOWNLOAD_CHILD_PATH = "$MINE/DownloadChildActivity"
    const val MINE_NOTICE_PATH = "$MINE/NoticeActivity"
    const val MINE_NOTICE_DETAILS_PATH = "$MINE/NoticeDetailsActivity"

    //详情
    const val DETAILS_MOVIES_PATH = "$DETAILS/MoviesDetailsActivity"
    /**
     * Built on the CLASS prefix, giving /category//VipCoinsActivity, as are the pay-way dialog and
     * unlock paths.
     */
    const val VIP_COINS_PATH = "$CLASS/VipCoinsActivity"
    /**
     * No slash joins the prefix here, so the value is /basic_moduleWebPayActivity, and
     * GAME_WEB_PATH is joined the same way.
     */
    const val PAY_WEB_PATH = "${BASE}WebPayActivity"
    const val GAME_WEB_PATH = "${BASE}WebGameActivity"
    const val VIP_PAY_WAY_DIALOG_PATH = "$CLASS/PayWayDialogActivity"
    const val MY_UNLOCK_PATH = "$CLASS/UnlockActivity"

    //ActivityForResult
    const val BACK_NOTICE = 10001
    /**
     * Result codes run from 10001 to 10007 in order, and each must stay distinct so that a
     * returned result maps to one caller.
     */
    const val BACK_COLLECT = 10002
    const val BACK_PAY_ORDER = 10003
    const val BACK_WEB_RESULT = 10004
    const val BACK_SET_GENDER = 10005
    const val BACK_PAY_VIP = 10006
    const val BACK_HISTORY = 10007

}
