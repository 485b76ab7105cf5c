package com.kuxiong.autocue

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, advancing its clock with real time, until [condition] holds: network answers arrive on
 * OkHttp threads and post back, and delayed posts (countdowns) come due.
 */
fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met in $seconds s" }
        Thread.sleep(50)
    }
}

/** Runs the main looper for [millis] of real time, so answers already on their way land in this test. */
fun settle(millis: Long = 1500) {
    val t = System.currentTimeMillis()
    waitFor { System.currentTimeMillis() > t + millis }
}
