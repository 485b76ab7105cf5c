/*
 * An event with no payload; its type alone is the signal.
 */
package com.ralneza.basicmodule.event

class UpdateUserInfoEvent() : BaseEvent()
