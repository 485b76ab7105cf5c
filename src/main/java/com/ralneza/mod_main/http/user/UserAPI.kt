/*
 * Holds the relative endpoint paths for the user-side API, grouped by feature: profile and sign-in
 * rewards, wallpaper unlock and report, likes, browse history, search, notices, account
 * cancellation, feedback and payment verification. Each path selects its operation through the s
 * query parameter as V1.Module.Action, and being const vals they can be used inside annotations.
 */
package com.ralneza.mod_main.http.user

object UserAPI {

    const val USER_PROFILE = "/?s=V1.User.Profile"
    const val DAILY_REWARD = "/?s=V1.Sign.DailyReward"
    const val WATCH_VIDEO = "/?s=V1.Sign.WatchVideo"
    const val SIGN_INDEX = "/?s=V1.Sign.Index"
    const val SIGN_SIGN = "/?s=V1.Sign.Sign"
    const val DOWNLOAD_STATISTICS = "/?s=V1.Download.Statistics"

    const val WALLPAPER_UNLOCK = "/?s=V1.Wallpaper.Unlock"
    /**
     * Unlike its wallpaper neighbours, the report path is routed to the Home module, not
     * Wallpaper.
     */
    const val WALLPAPER_REPORT = "/?s=V1.Home.Report"

    const val LIKE_SINGLE = "/?s=V1.Likes.LikeClick"
    const val FAVORITE_LIST = "/?s=V1.Likes.LikesList"
    const val FAVORITE_DELETE = "/?s=V1.Likes.DeleteLikes"

    const val HISTORY_LIST = "/?s=V1.Browse.BrowseList"
    const val HISTORY_STATISTICS = "/?s=V1.Browse.Statistics"
    const val DELETE_HISTORY_ITEM = "/?s=V1.Browse.DeleteBrowse"

    const val HOT_SEARCH = "/?s=V1.Search.Keywords"
    const val SEARCH_DEFAULT_LIST = "/?s=V1.Search.NoneList"
    const val SEARCH_LIST = "/?s=V1.Search.SearchList"

    const val NOTICE_NOTICE_LIST = "/?s=V1.Notice.NoticeList"
    const val NOTICE_NOTICE_DETAIL = "/?s=V1.Notice.Detail"
    const val NOTICE_NOTICE_DELETE = "/?s=V1.Notice.Delete"

    const val CANCEL_ACCOUNT = "/?s=V1.User.Cancellation"
    const val FEEDBACK = "/?s=V1.Feedback.AddFeedback"

    const val GOOGLE_VERIFY = "/?s=V1.Payway.GoogleVerify"

}
