/*
 * Embedded NanoHTTPD server on port 8080 that serves one local image file at the path /image. Each
 * request is first checked against that path and then against the file on disk. A match gets the
 * file streamed with the configured content type and length, and anything else gets a 404.
 */
package com.ralneza.mod_player.details

import fi.iki.elonen.NanoHTTPD

import java.io.File
import java.io.FileInputStream

class ImageServer(
    private val imageFilePath: String,
    private val imageContentType: String
) : NanoHTTPD(8080) {

    override fun serve(session: IHTTPSession): Response {
        // A null uri becomes an empty string, which then fails the path check.
        val uri = session.uri ?: ""
        // Exact match only, so /image/ and /images both get a 404.
        if (uri != "/image") {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }

        val file = File(imageFilePath)
        // The file is checked on every request, so it can appear or change after the server
        // starts.
        if (!file.exists() || file.isDirectory) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
        }

        val fileInputStream = FileInputStream(file)
        val contentLength = file.length()
        val headerMap = HashMap<String, String>().apply {
            this["Content-Type"] = imageContentType
            this["Content-Length"] = contentLength.toString()
        }

        // The response length comes from file.length() at request time.
        return newFixedLengthResponse(
            Response.Status.OK,
            imageContentType,
            fileInputStream,
            contentLength
        )
    }
}
