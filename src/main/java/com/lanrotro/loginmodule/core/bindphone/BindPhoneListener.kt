/*
 * Routes clicks on tv_get_sms_code to the activity's getSmsCode and on tv_bind_login to its
 * bindLogin; other or null views are ignored.
 */
package com.lanrotro.loginmodule.core.bindphone

import android.view.View
import com.lanrotro.loginmodule.R

class BindPhoneListener(val activity: BindPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_sms_code -> {
                activity.getSmsCode()
            }
            R.id.tv_bind_login -> {
                activity.bindLogin()
            }
        }
    }
}
