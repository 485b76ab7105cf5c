package com.kuxiong.autocue

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.core.main.MainActivity
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.net.URLEncoder

/** Teleprompter test steps: the main screen's tabs, started screens, and server calls for a test's own setup. */
object Teleprompter {
    /** Calls the stub server as the signed-in user (SpUser); answers the whole {ret,msg,data}. */
    fun api(s: String, vararg p: Pair<String, Any>): JSONObject {
        val u = SpUser.getUserInfo()
        val q = (p.toList() + listOf("s" to s, "token" to u.token, "user_id" to u.user_id))
            .joinToString("&") { it.first + "=" + URLEncoder.encode(it.second.toString(), "UTF-8") }
        return JSONObject(URL(StubServerProcess.start() + "/?" + q).readText())
    }

    /** Signs in a new or known account by SMS code on the server, as the SMS screen does, and keeps it in SpUser. */
    fun signIn(mobile: String = "139" + (10000000..99999999).random()): UserInfoBean {
        SpUser.clear()
        api("V2.Login.SendSms", "mobile" to mobile)
        val d = api("V2.Login.LoginCode", "mobile" to mobile, "smscode" to StubServerProcess.smsCode(mobile)).getJSONObject("data")
        return UserInfoBean(d.getInt("user_id"), d.getString("token"), true, true, d.getInt("user_type")).also { SpUser.saveUserInfo(it) }
    }

    /** Opens the main screen on tab [pos] and answers the tab's fragment once it has its view. */
    inline fun <reified T : Fragment> tab(pos: Int): T {
        SpFirst.saveIKnow(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(com.lanrotro.core.R.id.tab_layout).getTabAt(pos)!!.select()
        var f: T? = null
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }?.also { f = it } != null }
        waitFor(3) { true }
        return f!!
    }

    /** The next activity started (ARouter starts through the application), or null. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the next started activity. */
    fun next(): Intent {
        var next: Intent? = null
        waitFor { started()?.also { next = it } != null }
        return next!!
    }

    /** Waits for the next started activity, checks its class, and runs it as the system would. */
    fun <T : Activity> open(cls: Class<T>): T {
        val next = next()
        check(next.component?.className == cls.name) { "started ${next.component} ${next.action}" }
        return Robolectric.buildActivity(cls, next).setup().get().also { waitFor(2) { true } }
    }

    inline fun <reified T> FragmentActivity.dialog(): T? = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
    inline fun <reified T> Fragment.dialog(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
        ?: requireActivity().dialog<T>()

    fun View.click(id: Int) = check(findViewById<View>(id).performClick())
    fun Activity.click(id: Int) = window.decorView.click(id)
}
