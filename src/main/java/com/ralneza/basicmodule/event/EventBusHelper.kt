/*
 * Every call goes to the shared default EventBus instance, so all callers register with and post
 * to one bus.
 */
package com.ralneza.basicmodule.event

import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun post(baseEvent: BaseEvent) {
        EventBus.getDefault().post(baseEvent)
    }

    fun isRegistered(subscriber: Any): Boolean {
        return EventBus.getDefault().isRegistered(subscriber)
    }

    /**
     * A sticky post keeps the latest event of its class, so subscribers that register later still
     * receive it.
     */
    fun postSticky(baseEvent: BaseEvent) {
        return EventBus.getDefault().postSticky(baseEvent)
    }
}
