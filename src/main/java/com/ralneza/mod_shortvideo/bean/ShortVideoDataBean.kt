/*
 * Section of child items, usable as a multi-type list entry whose layout type comes from
 * classType.
 */
package com.ralneza.mod_shortvideo.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class ShortVideoDataBean (
        val id: Int,
        val title: String,
        val type_id: Int,
        var list: List<ChildDataBean>,
        val class_type: Int,
        /**
         * BaseQuickAdapter设置多类型的布局加载
         * 默认0
         */
        val classType: Int = 0
) : Serializable, MultiItemEntity {
    /**
     * Returns classType, not class_type, so the type stays 0 unless classType is passed.
     */
    override val itemType: Int get() {
        return classType
    }
}
