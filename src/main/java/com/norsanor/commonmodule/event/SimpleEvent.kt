package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

class SimpleEvent(val type: Int) : BaseEvent()
