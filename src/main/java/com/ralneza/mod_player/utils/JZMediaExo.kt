package com.ralneza.mod_player.utils

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * Media engine handed to Jzvd.setUp by class. Plays through Android's MediaPlayer (JZMediaSystem),
 * which handles the mp4 and m3u8 (HLS) sources the details and short-video players use.
 */
class JZMediaExo(jzvd: Jzvd) : JZMediaSystem(jzvd)
