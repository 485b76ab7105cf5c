/*
 * Routes clicks on tv_phone_login and tv_get_sms_code to the activity's getSmsCode; other or null
 * views are ignored.
 */
package com.lanrotro.loginmodule.core.phonelogin

import android.view.View
import com.lanrotro.loginmodule.R

class PhoneLoginListener(val activity: PhoneLoginActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_phone_login->{
                activity.getSmsCode()
            }
            R.id.tv_get_sms_code->{
                activity.getSmsCode()
            }
        }
    }
}
