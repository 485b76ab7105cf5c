/*
 * Title and content are var, so they can be changed in place.
 */
package com.lanrotro.indexmodule.core.entity

data class NoteEditParam(
    var title: String,
    var content: String
)
