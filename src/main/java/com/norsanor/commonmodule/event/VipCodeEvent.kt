package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

class VipCodeEvent : BaseEvent()
