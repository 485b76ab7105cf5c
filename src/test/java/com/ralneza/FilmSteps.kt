package com.ralneza

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.kuxiong.autocue.Screens
import com.kuxiong.autocue.StubServerProcess
import com.kuxiong.autocue.waitFor
import com.ralneza.main.MainActivity
import com.ralneza.mod_mine.download.service.DownloadService
import com.ralneza.splash.SplashActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration

/** Steps the film player's tests share: start to the main screen, follow started screens, read the server's data. */
object FilmSteps {
    /** A phone-sized screen (Robolectric's default is 320x470 dp). */
    const val PHONE = "w360dp-h800dp"

    /** Starts the program at its splash and returns the main screen it opens. */
    fun main(): MainActivity {
        StubServerProcess.start()
        online()
        bindDownloads()
        return Screens.follow(SplashActivity::class.java, MainActivity::class.java)
    }

    /** Gives the emulated device's network the internet capability the screens check for. */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets screens that bind the download service get its binder, as the system would. */
    fun bindDownloads() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(null))
    }

    /** Selects bottom tab [index] and returns its page once shown. */
    inline fun <reified T : Fragment> MainActivity.tab(index: Int): T {
        findViewById<TabLayout>(com.ralneza.movies.R.id.table_layout).getTabAt(index)!!.select()
        waitFor { findViewById<ViewPager2>(com.ralneza.movies.R.id.view_pager).currentItem == index }
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The next screen the program asked for. */
    fun nextIntent(): Intent {
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Builds the next started screen, checking its class, with the intent and extras the program gave it. */
    fun <T : Activity> open(type: Class<T>, intent: Intent = nextIntent()): T = launch(type, intent).get()

    fun <T : Activity> launch(type: Class<T>, intent: Intent = nextIntent()): ActivityController<T> {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The items a list holds (BaseQuickAdapter). */
    val RecyclerView.data: List<*> get() = (adapter as BaseQuickAdapter<*, *>).data

    /** The row at [pos], scrolled into view; [id] picks a view inside the row. */
    fun RecyclerView.row(pos: Int, id: Int = View.NO_ID): View {
        waitFor { (adapter?.itemCount ?: 0) > pos }
        scrollToPosition(pos)
        waitFor { findViewHolderForAdapterPosition(pos) != null }
        val item = findViewHolderForAdapterPosition(pos)!!.itemView
        return if (id == View.NO_ID) item else item.findViewById(id)
    }

    /**
     * Clicks a view and lets the click's coroutine and posts run, then lets the app's clock pass the 600 ms in which
     * its views ignore another tap (as between a person's taps; waits on real time don't move that clock).
     */
    fun View.tap() { performClick(); waitFor(2) { true }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    /** The fragments of type T the screen holds, at any depth. */
    inline fun <reified T : Fragment> FragmentActivity.pages(): List<T> = all(supportFragmentManager.fragments).filterIsInstance<T>()

    fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { if (it.isAdded) all(it.childFragmentManager.fragments) else listOf() }

    inline fun <reified T> FragmentActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** A table of the stub server's stored data (stub-data.json). */
    fun stored(table: String): List<JSONObject> {
        val a = JSONObject(File(StubServerProcess.dataDir, "stub-data.json").readText()).optJSONArray(table) ?: JSONArray()
        return (0 until a.length()).map { a.getJSONObject(it) }
    }
}
