package com.lanrotro.advertisement.callback

import android.view.View

interface InfoFlowAdCallBack : BaseAdCallBack {
    /** The rendered ad view, for the caller to add to its layout. **/
    fun onRenderSuccess(view: View)
}
