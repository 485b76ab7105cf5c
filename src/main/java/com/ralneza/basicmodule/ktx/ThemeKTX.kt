package com.ralneza.basicmodule.ktx

import android.content.Context
import android.content.res.Configuration

/**
 * Whether the system is in night mode.
 */
fun isDarkMode(context: Context): Boolean {
    return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}
