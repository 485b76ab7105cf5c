/*
 * An event with no payload; subscribers react to its type alone.
 */
package com.ralneza.basicmodule.event

class CloseAdEvent() : BaseEvent() {
}
