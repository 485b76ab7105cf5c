package com.ralneza.mod_common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CoroutineUtil {

    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Runs block on the IO dispatcher, outside any screen's lifecycle.
     */
    fun io(block: suspend CoroutineScope.() -> Unit): Job = ioScope.launch(block = block)
}
