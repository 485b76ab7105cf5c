/*
 * Holds the endpoint paths for the index module as compile-time constants, which lets the service
 * interfaces use them inside @POST annotations. Each relative path targets the site root and names
 * an action in the s query parameter. Retrofit resolves it against the base URL of whichever
 * instance creates the service.
 */
package com.lanrotro.indexmodule.core.model

/**
 * BANNER is a full URL, so Retrofit sends that request to its own host and ignores the base URL.
 */
object IndexAPI {

    //首页
    const val INDEX = "/?s=V2.Home.Index"
    //搜索
    const val SEARCH = "/?s=V2.Search.SearchList"
    //置顶
    const val TOP_ARTICLE = "/?s=V2.Home.TopArticle"
    //取消置顶
    const val CANCEL_TOP = "/?s=V2.Home.CancelTop"
    //测试token
    const val CHECK_SESSION = "/?s=V2.User.CheckSession"
    //我的滑动列表
    const val ARTICLE_LIST = "/?s=V2.Article.ArticleList"
    //根据文件夹获取我的滑动列表
    const val ARTICLE_LIST_FOR_FOLDER = "/?s=V2.Article.ArticleListForFolder"
    //添加文章
    const val ARTICLE_ADD = "/?s=V2.Article.ArticleAdd"
    //编辑文章
    const val ARTICLE_EDIT = "/?s=V2.Article.ArticleEdit"
    //获取文章详情
    const val ARTICLE_DETAIL = "/?s=V2.Article.ArticleDetail"
    //移动文章
    const val ARTICLE_MOVE = "/?s=V2.Article.ArticleMove"
    //删除文章
    const val ARTICLE_DEL = "/?s=V2.Article.ArticleDel"
    //文件夹列表
    const val FOLDER_LIST = "/?s=V2.Folder.FolderList"
    //添加文件夹
    const val FOLDER_ADD = "/?s=V2.Folder.FolderAdd"
    //添加文章到文件夹
    const val FOLDER_ADD_ARTICLE = "/?s=V2.Folder.FolderAddArticle"
    //编辑文件夹标题
    const val FOLDER_EDIT_TITLE = "/?s=V2.Folder.FolderEditTitle"
    //文件夹移动至另一个文件夹
    const val FOLDER_MOVE_ARTICLE = "/?s=V2.Folder.FolderMoveArticle"
    //删除文件夹
    const val FOLDER_DEL = "/?s=V2.Folder.FolderDel"
    //删除文件夹中文章
    const val FOLDER_DEL_ARTICLE = "/?s=V2.Folder.FolderDelArticle"
    //banner接口
    const val BANNER = "http://ads.example/?s=App.Ad.AdList"
}
