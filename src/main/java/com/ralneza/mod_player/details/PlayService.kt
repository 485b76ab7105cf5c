/*
 * Local HTTP server on port 8080 that serves files from the device Movies folder. serve treats the
 * request path as a file path. If the canonical path lies inside the Movies directory, the file is
 * streamed with its exact length; otherwise a fixed HTML page confirms the connection. Any
 * exception returns an error page.
 */
package com.ralneza.mod_player.details

import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream

class PlayService : NanoHTTPD(8080) {
    companion object {
        const val Video = "video/mp4"
        const val Image = "image/jpeg"
        const val TS = "video/mp2t"
        const val Text = "video/mp4"
        const val M3U8 = "application/x-mpegURL"
    }

    override fun serve(session: IHTTPSession): Response {
        return try {
            val uri = session.uri
            // Both checks are needed: the substring test alone would accept a path like
            // /storage/emulated/0/Movies/../x, which the canonical check rejects.
            if (uri.contains("/storage/emulated/0/Movies/") && isInMoviesDir(File(uri))) {
                var inputStream: FileInputStream? = null
                val dataFile: File
                dataFile = File(session.uri)
                inputStream = FileInputStream(dataFile)
                newFixedLengthResponse(Response.Status.OK, Image, inputStream, dataFile.length())
            } else {
                newFixedLengthResponse("<html><body><h1>服务连接成功</h1></body></html>")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            newFixedLengthResponse("<html><body><h1>服务器出错</h1></body></html>")
        }
    }

    private fun isInMoviesDir(file: File): Boolean {
        val base = File("/storage/emulated/0/Movies/").canonicalFile
        val target = file.canonicalFile
        // Appending the separator keeps out siblings such as /storage/emulated/0/MoviesOld and the
        // Movies directory itself.
        return target.path.startsWith(base.path + File.separator)
    }

}
