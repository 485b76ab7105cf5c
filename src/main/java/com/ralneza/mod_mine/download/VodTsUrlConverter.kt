package com.ralneza.mod_mine.download

import android.net.Uri
import com.arialyy.aria.core.processor.IVodTsUrlConverter
import java.util.regex.Pattern

object VodTsUrlConverter: IVodTsUrlConverter {
    override fun convert(m3u8Url: String?, tsUrls: List<String>?): List<String> {
        val list = ArrayList<String>()
        val p = Pattern.compile("[0-9a-zA-Z]+[.]ts")
        var i = 0
        // tsUrls must not be null; a null list throws before any entry is converted.
        val size = tsUrls!!.size
        while (i < size) {
            var url = tsUrls[i]
            val m = p.matcher(url)
            if (!url.contains("http://") && !url.contains("https://")) {
                if (!url.startsWith("/") && m.find()) {
                    url = m3u8Url!!.substring(0, m3u8Url.lastIndexOf("/") + 1) + url
                    list.add(url)
                } else {
                    val uri = Uri.parse(m3u8Url)
                    // Other relative entries are resolved against the playlist's scheme, host and port.
                    url = "${uri.scheme}://${uri.authority}/" + url.removePrefix("/")
                    list.add(url)
                }
            } else {
                list.add(url)
            }
            i += 1
        }
        return list
    }
}
