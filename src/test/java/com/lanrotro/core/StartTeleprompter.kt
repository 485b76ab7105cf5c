/*
 * Drives the app from the launcher to the main screen in one test and draws that screen to a PNG.
 * The stub server is started first. Inside the launcher callback, the test waits for the splash
 * screen's consent dialog and accepts it.
 */
package com.lanrotro.core

import com.kuxiong.autocue.Screens
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.waitFor

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norsanor.commonmodule.dialog.AgreeDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Start command of the teleprompter (README): launcher → consent → main screen, drawn to target/teleprompter.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTeleprompter {
    @Test fun start() {
        StubServerProcess.start()
        val main = Screens.follow(com.lanrotro.core.splash.SplashActivity::class.java, com.lanrotro.core.main.MainActivity::class.java) {
            // The dialog appears only after setup, so the callback waits for it before looking it
            // up.
            waitFor { (it as FragmentActivity).supportFragmentManager.fragments.any { f -> f is AgreeDialog } }
            val dialog = (it as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AgreeDialog>().single()
            dialog.requireView().findViewById<View>(com.lanrotro.core.R.id.tv_agree).performClick()
        }
        Screens.shot(main, "target/teleprompter.png")
    }
}
