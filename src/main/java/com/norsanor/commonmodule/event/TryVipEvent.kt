package com.norsanor.commonmodule.event

import com.lanrotro.basicmodule.event.BaseEvent

/**
 * 试用VIP通知
 */
class TryVipEvent : BaseEvent()
