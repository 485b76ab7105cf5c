package com.ralneza.mod_shortvideo.bean

import java.io.Serializable

/**
 * 短视频首页Banner实体
 */
data class ShortVideoBannerBean (
        val id: Int, //配置ID
        val type: Int, //类型
        val thumb: String, //图片地址
        val url: String, //	图片链接
        val title: String, //图片备注
        val data_id: Int, //	跳转ID
        val is_static: Int, //跳转类型
        val classname: String, //类名(classname)
        val methodname: String, //方法名(methodname)
        val keywords: String //关键词
) : Serializable
