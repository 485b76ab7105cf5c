package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

class NoteEvent(val type: Int) : BaseEvent()
