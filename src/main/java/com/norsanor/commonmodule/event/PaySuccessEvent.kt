package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

/**
 * 支付成功通知
 */
class PaySuccessEvent : BaseEvent()
