/*
 * Process-wide mutable holder for device identifier strings, each initially empty.
 */
package com.lanrotro.basicmodule.utils

object DeviceIdManager {
    var UNIQUE_PSUEDO_ID: String = ""
    var UMENG_ID: String = ""
    var ANDROID_ID: String = ""
    var DEVICE_ID: String = ""
}
