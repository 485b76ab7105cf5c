/*
 * Implements ServiceConnection with both callbacks left empty, so a bind made with it ignores
 * connect and disconnect events.
 */
package com.ralneza.basicmodule.ktx

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * description:空实现
 **/
class NothingServiceConnection: ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
