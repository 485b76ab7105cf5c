/*
 * Exercises the my tab and the screens it opens against the stub server, checking both the UI and
 * what the server's API reports afterwards. profile() reads the current user's profile straight
 * from the V2.User.Profile endpoint, so assertions compare the app's visible state with the
 * server's record. The tests cover the header logged out and in, the VIP order and trial, VIP code
 * redemption, notices both online and with the server unreachable, the pay dialog surviving
 * recreation, feedback storage, logout, and account cancellation.
 */
package com.lanrotro.mymodule.core.my

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.Teleprompter.api
import com.kuxiong.autocue.Teleprompter.click
import com.kuxiong.autocue.Teleprompter.dialog
import com.kuxiong.autocue.Teleprompter.next
import com.kuxiong.autocue.Teleprompter.open
import com.kuxiong.autocue.Teleprompter.signIn
import com.kuxiong.autocue.Teleprompter.tab
import com.kuxiong.autocue.settle
import com.kuxiong.autocue.waitFor
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.loginmodule.core.login.LoginActivity
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.customerservice.CustomerServiceActivity
import com.lanrotro.mymodule.core.feedback.FeedbackActivity
import com.lanrotro.mymodule.core.notice.MyNoticeActivity
import com.lanrotro.mymodule.core.notice.MyNoticeAdapter
import com.lanrotro.mymodule.core.notice.MyNoticeDetailActivity
import com.lanrotro.mymodule.core.setting.SettingActivity
import com.lanrotro.mymodule.core.vip.PayWayDialog
import com.lanrotro.mymodule.core.vip.VipActivity
import com.lanrotro.mymodule.core.vipCode.VipCodeActivity
import com.norsanor.commonmodule.local.sp.SpVip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The "my" tab: profile header, VIP purchase and trial, VIP code, notices, feedback, settings logout. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    /**
     * Unlike the login tests, setup here does not clear SpUser; a test that needs a logged-out
     * start clears it itself.
     */
    @Before fun server() { StubServerProcess.start() }

    /**
     * Throws if the answer lacks data or profile, which fails the test at the call.
     */
    private fun profile() = api("V2.User.Profile").getJSONObject("data").getJSONObject("profile")

    /**
     * Only the latest toast counts, so an earlier toast with the same text does not satisfy a
     * later wait.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    @Test fun headerShowsTheAccountAndLoggedOutShowsLogin() {
        SpUser.clear()
        val out = tab<MyFragment>(3)
        // Logged out, the nickname slot shows the login string.
        waitFor { out.requireView().findViewById<TextView>(R.id.tv_nickname).text.toString() == out.getString(R.string.login) }
        settle() // the notes tab's answer to the signed-out list (which clears the stored user) lands before the sign-in
        signIn()
        val my = tab<MyFragment>(3)
        waitFor { my.requireView().findViewById<TextView>(R.id.tv_id).text.toString() == "ID：" + profile().getString("uid") }
        // Two unread notices: the same count the notice test finds, all unseen, in the list.
        assertEquals("2", my.requireView().findViewById<TextView>(R.id.tv_no_read).text.toString())
    }

    @Test fun vipOrderStaysUnpaidAndNoTrialWithoutAds() {
        signIn()
        tab<MyFragment>(3).requireView().click(R.id.iv_become_vip)
        val vip = open(VipActivity::class.java)
        // the pay button acts once both the prices and the user's profile have come
        waitFor { vip.findViewById<RecyclerView>(R.id.rv_vip_price).adapter!!.itemCount > 0 && vip.viewModel.personalInfoData.value?.data != null }
        // Both a price list and a profile are needed before the pay button opens the pay-way
        // dialog.
        vip.click(R.id.tv_pay)
        waitFor { vip.dialog<PayWayDialog>()?.view != null }
        vip.dialog<PayWayDialog>()!!.requireView().click(R.id.tv_pay)
        // The stub leaves the order unpaid, so the server's user_type is still 0 afterwards.
        toast("订单未支付")
        assertEquals(0, profile().getInt("user_type"))

        // ads are off (AdConfig.OPEN_AD), so the reward-ad trial is not offered and no trial is granted
        assertEquals(View.GONE, vip.findViewById<View>(R.id.tv_try_vip).visibility)
        assertEquals(0, profile().optInt("on_trial"))
        assertFalse(SpVip.checkVip())
    }

    @Test fun vipCodeNeedsInputRefusesUnknownAndUsedCodesAndRedeemsAServerCode() {
        signIn()
        tab<MyFragment>(3).requireView().click(R.id.tv_vip_code)
        val code = open(VipCodeActivity::class.java)
        code.click(R.id.activity_vip_code_item_1)
        // Empty input is refused with a prompt.
        toast("请输入兑换码")
        code.findViewById<EditText>(R.id.et_code).setText("NOSUCHCODE")
        code.click(R.id.activity_vip_code_item_1)
        toast("兑换码无效")
        assertFalse(code.isFinishing)
        // A refused code leaves the account unchanged on the server.
        assertEquals(0, profile().getInt("user_type"))
        // A code the stub server accepts; after redemption the server reports user_type 11.
        val valid = StubServerProcess.vipCode()
        code.findViewById<EditText>(R.id.et_code).setText(valid)
        code.click(R.id.activity_vip_code_item_1)
        waitFor { code.isFinishing }
        assertEquals(11, profile().getInt("user_type"))

        // The same code is tried again from a fresh screen; it must be refused as already used,
        // and the screen stays open.
        tab<MyFragment>(3).requireView().click(R.id.tv_vip_code)
        val again = open(VipCodeActivity::class.java)
        again.findViewById<EditText>(R.id.et_code).setText(valid)
        again.click(R.id.activity_vip_code_item_1)
        toast("兑换码已被使用")
        assertFalse(again.isFinishing)
    }

    @Test fun noticeDetailMarksReadAndDeleteRemoves() {
        signIn()
        tab<MyFragment>(3).requireView().click(R.id.tv_notice)
        val list = open(MyNoticeActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rv_notice)
        val data = (rv.adapter as MyNoticeAdapter).data
        // Waits for both notices and for the first row's view holder, which must be bound before
        // it can be clicked.
        waitFor { data.size == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        assertTrue(data.all { it.isSee == 0 })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.click(R.id.cl_content)
        val detail = open(MyNoticeDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.tv_title).text.toString() == data[0].title }
        // Opening the detail marks the shared adapter item as seen and lowers the server's unread
        // count from 2 to 1; noread comes back as a string.
        waitFor { data[0].isSee == 1 }
        assertEquals("1", profile().getString("noread"))

        // The right-hand action on the second row deletes it; both the list and the server's total
        // fall to 1.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.click(R.id.cl_right)
        waitFor { data.size == 1 }
        assertEquals(1, api("V2.Notice.NoticeList").getJSONObject("data").getInt("total"))
    }

    @Test fun noticesWithTheServerUnreachableShowAnEmptyList() {
        signIn()
        val server = System.getProperty("api.server")
        // ServerSocket(0) takes any free port and use closes it at once, so the API points at a
        // port with nothing listening and every request fails; the finally block restores the
        // address for later tests.
        System.setProperty("api.server", "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort })
        try {
            tab<MyFragment>(3).requireView().click(R.id.tv_notice)
            val list = open(MyNoticeActivity::class.java)
            val rv = list.findViewById<RecyclerView>(R.id.rv_notice)
            // A failed load leaves the adapter showing its empty view with no data.
            waitFor { (rv.adapter as MyNoticeAdapter).hasEmptyView() }
            assertTrue((rv.adapter as MyNoticeAdapter).data.isEmpty())
        } finally {
            System.setProperty("api.server", server)
        }
    }

    @Test fun thePayWayDialogOutlivesTheVipScreenBeingRecreated() {
        signIn()
        tab<MyFragment>(3).requireView().click(R.id.iv_become_vip)
        // Built through a controller rather than open() so that the test can recreate it; next()
        // supplies the launching intent.
        val c = org.robolectric.Robolectric.buildActivity(VipActivity::class.java, next()).setup()
        val vip = c.get()
        waitFor { vip.findViewById<RecyclerView>(R.id.rv_vip_price).adapter!!.itemCount > 0 && vip.viewModel.personalInfoData.value?.data != null }
        vip.click(R.id.tv_pay)
        waitFor { vip.dialog<PayWayDialog>()?.view != null }
        c.recreate()
        // After recreate, c.get() returns the new activity, so the dialog must be looked up there,
        // not on vip.
        waitFor { c.get().dialog<PayWayDialog>()?.view != null }
    }

    @Test fun feedbackIsStoredOnTheServer() {
        signIn()
        tab<MyFragment>(3).requireView().click(R.id.tv_feedback)
        val fb = open(FeedbackActivity::class.java)
        fb.findViewById<EditText>(R.id.et_feedback_content).setText("字幕滚动太快了")
        // The counter shows characters used out of 200: the seven-character message gives "7/200".
        assertEquals("7/200", fb.findViewById<TextView>(R.id.tv_feedback_num).text.toString())
        fb.click(R.id.tv_feedback)
        waitFor { fb.isFinishing }
        // The stub writes posted feedback into stub-data.json in its data directory, where the
        // text must then appear.
        assertTrue(StubServerProcess.dataDir.resolve("stub-data.json").readText().contains("字幕滚动太快了"))
    }

    @Test fun logoutClearsTheSessionAndOpensLogin() {
        signIn()
        // Sets the local VIP flag so that the test can check that logout clears it.
        SpVip.saveUserType(1)
        tab<MyFragment>(3).requireView().click(R.id.tv_setting)
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.tv_logout)
        waitFor { settings.dialog<CommonDialog>()?.view != null }
        // With only the confirm dialog open, the session is still there; it goes only when the
        // positive button is tapped.
        assertTrue(SpUser.checkLogin())
        settings.dialog<CommonDialog>()!!.requireView().click(R.id.tv_positive)
        // Confirming clears the session and the VIP flag at once and finishes settings, after
        // which the login screen must be started.
        assertFalse(SpUser.checkLogin())
        assertFalse(SpVip.checkVip())
        assertTrue(settings.isFinishing)
        open(LoginActivity::class.java)
        settle() // the open screens reload on logout and clear the session: their answers land here
    }

    @Test fun settingsUpdateCheckAndCancelAccount_customerService() {
        val user = signIn()
        tab<MyFragment>(3).requireView().click(R.id.tv_customer_service)
        open(CustomerServiceActivity::class.java)
        tab<MyFragment>(3).requireView().click(R.id.tv_setting)
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.tv_update_app)
        // The stub reports no newer version.
        toast("当前已是最新版本")
        settings.click(R.id.tv_logout_account)
        waitFor { settings.dialog<CommonDialog>()?.view != null }
        settings.dialog<CommonDialog>()!!.requireView().click(R.id.tv_positive)
        toast("账号注销成功")
        assertFalse(SpUser.checkLogin())
        assertTrue(settings.isFinishing)
        // Puts the old user back locally; the profile endpoint then answers ret 406 for the
        // cancelled account.
        SpUser.saveUserInfo(user)
        assertEquals(406, api("V2.User.Profile").getInt("ret"))
        settle()
    }
}
