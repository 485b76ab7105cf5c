/*
 * Carries an integer type and a position that is -1 when the caller omits it.
 */
package com.ralneza.basicmodule.event

class NoticeEvent(val type: Int, val position: Int = -1) : BaseEvent() {
}
