/*
 * An event carrying a single integer id, handed unchanged to subscribers.
 */
package com.ralneza.basicmodule.event

class CollectChangeEvent(val id: Int) : BaseEvent() {
}
