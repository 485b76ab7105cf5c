/*
 * Root type for every event the module posts; it is Serializable, so subclasses can be serialized
 * too.
 */
package com.ralneza.basicmodule.event

import java.io.Serializable

open class BaseEvent() : Serializable {
}
