/*
 * Carries one Boolean edit flag, which subscribers read through isEdit.
 */
package com.ralneza.basicmodule.event

class EditDownloadEvent(val isEdit: Boolean) : BaseEvent() {

}
