/*
 * Serializable home section record holding its child entries, with a type that a multi-type
 * adapter reads.
 */
package com.ralneza.mod_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class HomeDataBean(
    val id: Int,
    val title: String,
    val type_id: Int,
    var list: List<ChildDataBean>,
    val class_type: Int,
    val classType: Int = 0
) : Serializable, MultiItemEntity {
    /**
     * itemType reads classType, not class_type, and classType defaults to 0 when no value is
     * passed.
     */
    override val itemType: Int
        get() = classType
}
