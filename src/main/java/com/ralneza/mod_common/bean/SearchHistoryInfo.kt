/*
 * Keeps search history strings in one mutable list, empty at first, serializable as a whole.
 */
package com.ralneza.mod_common.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 搜索历史
 */
class SearchHistoryInfo : Serializable {
    var list = ArrayList<String>()
}
