/*
 * Outcome of a WeChat Pay payment: the SDK's errCode (0 paid).
 */
package com.norsanor.pay

import com.ralneza.basicmodule.event.BaseEvent

class WechatPayEvent(val errCode: Int) : BaseEvent()
