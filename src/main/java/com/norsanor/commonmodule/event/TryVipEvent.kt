package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

/**
 * 试用VIP通知
 */
class TryVipEvent : BaseEvent()
