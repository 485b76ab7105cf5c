/*
 * Drives the login module end to end under Robolectric against the stub server, which is started
 * before each test with any stored user cleared. The SMS test goes from the my tab's gate, through
 * the privacy dialog, to the phone screen. There it asks the stub server for the code it issued
 * for the encrypted number, tries a wrong code before the right one, and then checks the stored
 * session and the my tab's header. The WeChat test checks that tapping that entry leaves the user
 * logged out, the login screen open and no dialog shown.
 */
package com.lanrotro.loginmodule.core.login

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.Teleprompter.click
import com.kuxiong.autocue.Teleprompter.dialog
import com.kuxiong.autocue.Teleprompter.open
import com.kuxiong.autocue.Teleprompter.started
import com.kuxiong.autocue.Teleprompter.tab
import com.kuxiong.autocue.waitFor
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.utils.SimpleEncryptUtil
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.loginmodule.R
import com.lanrotro.loginmodule.core.phonelogin.PhoneLoginActivity
import com.lanrotro.mymodule.core.my.MyFragment
import com.tuo.customview.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login: the login gate of the "my" tab, the privacy box, WeChat refusing, and SMS login with the server's code. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Clearing the stored user first makes each test start logged out, whatever an earlier test
     * left behind.
     */
    @Before fun server() { SpUser.clear(); StubServerProcess.start() }

    private fun PhoneLoginActivity.enter(code: String) {
        // Finds the verification box's one EditText child; single() throws if the view holds none
        // or several. The empty text resets the box, so each call enters a fresh code rather than
        // adding to the previous one.
        val box = findViewById<VerificationCodeView>(R.id.vcv_sms_code)
        ((0 until box.childCount).map { box.getChildAt(it) }.filterIsInstance<EditText>().single()).run { setText(""); setText(code) }
        // The condition is true at once, so this call waits only for the time given, letting the
        // submission the code triggers run.
        waitFor(3) { true }
    }

    @Test fun smsLoginFromTheMyTabGate() {
        val my = tab<MyFragment>(3)
        // Tapping the notices entry while logged out is what should bring up the login screen that
        // the next line picks up.
        my.requireView().click(com.lanrotro.mymodule.R.id.tv_notice)
        val login = open(LoginActivity::class.java)
        login.click(R.id.ll_phone_login)
        // With the privacy box unticked, the phone entry shows a dialog instead of starting the
        // phone screen.
        waitFor { login.dialog<CommonDialog>()?.view != null }
        assertNull(started())
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        login.click(R.id.ll_phone_login)
        val sms = open(PhoneLoginActivity::class.java)

        val mobile = "13800001111"
        // One digit short of the 11-digit number must keep the send button disabled.
        sms.findViewById<EditText>(R.id.et_account).setText(mobile.dropLast(1))
        assertFalse(sms.findViewById<View>(R.id.tv_phone_login).isEnabled)
        sms.findViewById<EditText>(R.id.et_account).setText(mobile)
        sms.click(R.id.tv_phone_login)
        // The SMS group becoming visible shows that the send request succeeded.
        waitFor { sms.findViewById<View>(R.id.group_sms).visibility == View.VISIBLE }
        assertEquals("已发送验证码至$mobile", sms.findViewById<TextView>(R.id.tv_sms_bottom).text.toString())
        val resend = sms.findViewById<TextView>(R.id.tv_get_sms_code)
        // The resend button is running its countdown: shown, disabled, and labelled with the
        // "重新发送(" prefix.
        assertTrue(resend.isShown && !resend.isEnabled && resend.text.startsWith("重新发送("))

        // The stub server is queried by the encrypted form of the number, so the number goes
        // through SimpleEncryptUtil.encrypt first.
        val code = StubServerProcess.smsCode(SimpleEncryptUtil.encrypt(mobile))
        // Picks a wrong code that can never equal the issued one: "1111" when the issued code is
        // "0000", otherwise "0000".
        sms.enter(if (code == "0000") "1111" else "0000")
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误或已过期" }
        assertFalse(SpUser.checkLogin())

        sms.enter(code)
        waitFor { sms.isFinishing }
        // The phone screen must finish with result code 33 and leave a stored login.
        assertEquals(33, shadowOf(sms).resultCode)
        assertTrue(SpUser.checkLogin())
        // The my tab, still open underneath, must refresh its header to show an ID once the user
        // is logged in.
        waitFor { my.requireView().findViewById<TextView>(com.lanrotro.mymodule.R.id.tv_id).text.startsWith("ID：") }
    }

    @Test fun wechatSignInIsRefused() {
        // Here the login screen is reached through its router path rather than through the my
        // tab's gate.
        com.lanrotro.basicmodule.router.RouterHelper.start("/login/LoginActivity")
        val login = open(LoginActivity::class.java)
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        login.click(R.id.ll_wechat_login)
        waitFor(3) { true }
        assertFalse(SpUser.checkLogin())
        // The privacy box is ticked, yet nothing follows the WeChat tap: no login, the screen
        // stays, and no dialog appears.
        assertFalse(login.isFinishing)
        assertNull(login.dialog<CommonDialog>())
    }
}
