/*
 * Note library item for a sectioned list, where any item with a non-empty name acts as a section
 * header.
 */
package com.norsanor.tools.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * <p>
 * 备注：笔记库列表的 bean
 */
data class NoteWarehouseBean(
    val id: Int,
    val name: String,
    val title: String,
    val content: String,
    var isSelected: Boolean = false,
) : SectionEntity {
    override val isHeader: Boolean
        get() = name.isNotEmpty()
}
