package com.kuxiong.autocue

import java.io.File

/** Writes [out] from a sentence spoken by espeak-ng, through ffmpeg with [args] before the output name. */
fun speech(out: File, vararg args: String): File {
    val wav = File.createTempFile("speech", ".wav").apply { deleteOnExit() }
    for (cmd in listOf(listOf("espeak-ng", "-s", "140", "-w", wav.path, "please open the window, it is very warm today"),
            listOf("ffmpeg", "-nostdin", "-v", "error", "-y", "-i", wav.path, *args, out.path))) {
        check(ProcessBuilder(cmd).inheritIO().start().waitFor() == 0) { cmd.joinToString(" ") }
    }
    return out.apply { deleteOnExit() }
}
