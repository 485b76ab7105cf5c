/*
 * Immutable data class pairing two integers, number and show.
 */
package com.norsanor.commonmodule.bean

data class AdBean(val number: Int, val show: Int)
