/*
 * Carries no data; receivers react to the event's class alone.
 */
package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

class VideoRefreshEvent : BaseEvent()
