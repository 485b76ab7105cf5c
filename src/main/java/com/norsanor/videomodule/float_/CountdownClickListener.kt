/*
 * Click listener whose onClick does nothing, so its view ignores taps.
 */
package com.norsanor.videomodule.float_

import android.view.View

object CountdownClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
