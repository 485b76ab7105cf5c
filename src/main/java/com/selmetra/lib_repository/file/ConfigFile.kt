/*
 * Writes a text file through a .tmp sibling that is then renamed over the target, keeping the
 * previous copy as .bkp until that rename succeeds, and reads back the target or else the .bkp.
 * Failed renames or deletes throw an IOException with no message.
 */
package com.selmetra.lib_repository.file

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import okio.buffer
import okio.sink

object ConfigFile {

    private fun getTmp(dir: File, fileName: String): File {
        return File(dir, "$fileName.tmp")
    }

    private fun getBkp(dir: File, fileName: String): File {
        return File(dir, "$fileName.bkp")
    }

    private fun getSource(dir: File, fileName: String): File {
        return File(dir, fileName)
    }

    /**
     * Falls back to the .bkp left behind when a save stopped after moving the target aside; the
     * caller must close the stream, and null means neither file exists.
     */
    fun getInputStream(dir: File, fileName: String): InputStream? {
        val source = getSource(dir, fileName)
        if (source.exists()) {
            return FileInputStream(source)
        }
        val bkp = getBkp(dir, fileName)
        if (bkp.exists()) {
            return FileInputStream(bkp)
        }
        return null
    }

    /**
     * For name a.json: a.json becomes a.json.bkp, the content goes to a.json.tmp, that file is
     * renamed to a.json, then the backup is deleted.
     */
    fun save(dir:File, fileName: String, content:String) {
        val source = getSource(dir, fileName)
        val bkp = getBkp(dir, fileName)
        if (source.exists()) {
            renameTo(source, bkp, true)
        }
        val tmp = getTmp(dir, fileName)
        val sink = tmp.sink().buffer()
        try {
            sink.writeUtf8(content)
            sink.flush()
        } finally {
            sink.close()
        }

        renameTo(tmp, source, false)

        bkp.delete()
    }

    private fun renameTo(from: File,
                         to: File,
                         deleteDestination: Boolean) {
        if (deleteDestination) {
            deleteIfExists(to)
        }
        if (!from.renameTo(to)) {
            throw IOException()
        }
    }

    private fun deleteIfExists(file: File) {
        if (file.exists() && !file.delete()) {
            throw IOException()
        }
    }
}
