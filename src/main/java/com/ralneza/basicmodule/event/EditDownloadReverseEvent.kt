/*
 * Same shape as EditDownloadEvent, but a separate type, so subscribers can tell the two apart.
 */
package com.ralneza.basicmodule.event

class EditDownloadReverseEvent(val isEdit: Boolean) : BaseEvent() {

}
