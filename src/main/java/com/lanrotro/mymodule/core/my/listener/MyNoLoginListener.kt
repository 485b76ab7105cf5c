/*
 * Click listener for the My page entries that need no login. Feedback, settings and customer
 * service each open their activity with the fragment's context.
 */
package com.lanrotro.mymodule.core.my.listener

import android.view.View
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.customerservice.CustomerServiceActivity
import com.lanrotro.mymodule.core.feedback.FeedbackActivity
import com.lanrotro.mymodule.core.my.MyFragment
import com.lanrotro.mymodule.core.setting.SettingActivity

class MyNoLoginListener(private val fragment: MyFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(view?.id) {
            // requireContext() throws if the fragment is detached, so these clicks must arrive
            // while it is attached.
            R.id.tv_feedback -> FeedbackActivity.start(fragment.requireContext())
            R.id.tv_setting -> SettingActivity.start(fragment.requireContext())
            R.id.tv_customer_service -> CustomerServiceActivity.start(fragment.requireContext())
        }
    }
}
