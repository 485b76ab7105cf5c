/*
 * Immutable title and content pair for a new note.
 */
package com.norsanor.commonmodule.bean.note

data class NoteNewParam(val title: String, val content: String)
