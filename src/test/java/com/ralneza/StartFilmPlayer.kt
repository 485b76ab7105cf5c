package com.ralneza

import com.kuxiong.autocue.Screens
import com.kuxiong.autocue.StubServerProcess

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Start command of the film player (README): splash → guest account → main screen, drawn to target/film-player.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFilmPlayer {
    @Test fun start() {
        StubServerProcess.start()
        val main = Screens.follow(com.ralneza.splash.SplashActivity::class.java, com.ralneza.main.MainActivity::class.java)
        Screens.shot(main, "target/film-player.png")
    }
}
