package com.norsanor.tools.bean

/**
 * <p>
 * 备注：笔记库列表的 bean
 */
data class NoteWarehouseListBean(
    val id: Int,
    val name: String,
    var list: List<NoteWarehouseBean>,
)
