/*
 * Declares a callback interface with a single argument-less method, onTaskAddStart.
 */
package com.ralneza.mod_mine.download.service

interface ServiceCallback {
    fun onTaskAddStart()
}
