package com.ralneza

import com.kuxiong.autocue.Screens
import com.kuxiong.autocue.settle
import com.kuxiong.autocue.waitFor
import com.ralneza.FilmSteps.data
import com.ralneza.FilmSteps.pages
import com.ralneza.mod_home.home.HomeItemFragment

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Start command of the film player (README): splash → guest account → main screen, drawn to target/film-player.png
 * once the home tab holds its films and their posters have come.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartFilmPlayer {
    @Test fun start() {
        val main = FilmSteps.main()
        waitFor { main.pages<HomeItemFragment>().any { it.view != null && it.binding.rvHome.data.isNotEmpty() } }
        settle()
        Screens.shot(main, "target/film-player.png")
    }
}
