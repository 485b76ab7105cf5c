/*
 * Relative endpoint paths for the tool requests; each selects a server action through the s query
 * parameter and is used as a POST target by ToolService.
 */
package com.norsanor.tools.model

object ToolAPI {
    const val EXTRACT_URL_EXTRACT = "/?s=V2.Extract.UrlExtract"
    const val USER_USER_TRY_INFO = "/?s=V2.User.UserTryInfo"
    const val USER_TOOL_TRY = "/?s=V2.User.ToolTry"

    /**
     * 通知类接口
     */
    const val NOTICE_NOTICE_LIST = "/?s=V2.Notice.NoticeList"
    const val NOTICE_NOTICE_DETAIL = "/?s=V2.Notice.Detail"

    /**
     * 便签仓库
     */
    const val ARTICLE_LIBRARY_CATEGORY = "/?s=V2.ArticleLibrary.Category"
    const val ARTICLE_LIBRARY_LIB_LIST = "/?s=V2.ArticleLibrary.LibList"

}
