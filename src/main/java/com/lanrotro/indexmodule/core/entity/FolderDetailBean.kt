/*
 * Immutable folder-item record that is Serializable, so it can travel in Intent extras.
 */
package com.lanrotro.indexmodule.core.entity

import java.io.Serializable

data class FolderDetailBean(
    val id: Int,
    val folderId: Int,
    val title: String,
    val name: String,
    val thumb: String
) : Serializable
