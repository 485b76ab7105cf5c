/*
 * Outcome of an Alipay payment: the SDK's resultStatus ("9000" paid).
 */
package com.norsanor.pay

import com.ralneza.basicmodule.event.BaseEvent

class AlipayEvent(val resultStatus: String) : BaseEvent()
