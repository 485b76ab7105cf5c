/*
 * A payment-package event with no payload, signalled by its type alone.
 */
package com.ralneza.basicmodule.event.pay

import com.ralneza.basicmodule.event.BaseEvent

class PaySuccessEvent() : BaseEvent() {

}
