/*
 * Click listener that routes the VIP, notice and VIP-code taps to their router paths. It does so
 * only when SpUser.checkAutoLogin() returns true; otherwise the tap does nothing here.
 */
package com.lanrotro.mymodule.core.my.listener

import android.view.View
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.my.MyFragment

class MyNeedLoginListener(private val fragment: MyFragment) : View.OnClickListener {


    override fun onClick(view: View?) {
        // The login check gates every routed click. Unmatched view ids, and a null view, fall
        // through the when without navigating.
        if (SpUser.checkAutoLogin()) {
            this.onNeedLoginClick(view)
        }
    }

    private fun onNeedLoginClick(view: View?) {
        when (view?.id) {
            R.id.iv_become_vip -> RouterHelper.build("/my/VipActivity").navigation()

            R.id.tv_notice -> RouterHelper.build("/my/MY_NOTICE_PATH").navigation()

            R.id.tv_vip_code -> RouterHelper.build("/my/MY_VIP_CODE_PATH").navigation()

        }
    }

}
