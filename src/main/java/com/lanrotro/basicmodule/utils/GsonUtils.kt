package com.lanrotro.basicmodule.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * Parses a JSON array into a list of clazz; an empty or blank string gives an empty list.
     */
    @JvmStatic
    fun <T> fromJsonArray(json: String?, clazz: Class<T>): MutableList<T> {
        val list = ArrayList<T>()
        if (json.isNullOrBlank()) return list
        JsonParser.parseString(json).asJsonArray.forEach { list.add(gson.fromJson(it, clazz)) }
        return list
    }
}
