/*
 * Pairs an integer id with a title for one search-history entry.
 */
package com.ralneza.basicmodule.bean

data class SearchHistoryBean(val id:Int,val title:String)
