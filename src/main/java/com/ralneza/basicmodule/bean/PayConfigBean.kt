/*
 * Wraps a mutable PayClass list; movieId defaults to -1, isPayMovie false.
 */
package com.ralneza.basicmodule.bean

data class PayConfigBean(val items: MutableList<PayClass>, var sponsor:String,var movieId:Int = -1,var payType:Int = 0,var isPayMovie:Boolean = false)
