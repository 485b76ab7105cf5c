/*
 * Gives every screen one fixed startup sequence. onCreate locks the screen to portrait and sets
 * the layout. It then creates the loading dialog if wanted, registers for events, and wires the
 * toolbar and status bar. Last, it runs the subclass hooks from initSuperData through initData in
 * that order. Toolbar views are found by resource name at runtime, so the layout decides which of
 * them exist. onDestroy undoes the event registration and drops the dialog.
 */
package com.lanrotro.basicmodule.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ralneza.basicmodule.base.IBaseView
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog

/**
 * @Description:    activity基类
 */
abstract class BaseActivity : AppCompatActivity(), IBaseView, IPrepareView {

    /**
     * Taken from the runtime class, so each subclass logs under its own name rather than
     * BaseActivity.
     */
    val TAG: String = javaClass.simpleName

    /**加载进度条**/
    private var mDialog: LoadingDialog? = null
    /** toolBar标题 **/
    private var mTvToolbarTitle: TextView? = null

    /**
     * The order matters: setContentViews must run before initToolBar and initStatusBar, because
     * both look up views in the inflated layout. mDialog is also created before initData, so
     * requests started there can already call showLoading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 固定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 初始化界面
        setContentViews()

        //用到LoadingDialog
        if (useLoadingDialog()) mDialog = LoadingDialog(this)
        // EventBus
        initEventBus()
        initToolBar()
        initStatusBar()
        initSuperData()
        // 设置Presenter 或者 viewModel
        setupPresenterOrViewModel()
        // 初始化view
        initView()
        // 设置监听
        initListener()
        //初始化监听的响应
        initResponseListener()
        //初始化数据 请求等
        initData()
    }

    /** 是否用到EventBus **/
    override fun useEventBus(): Boolean {
        return super.useEventBus()
    }

    /**
     * Registration depends on useEventBus(), and onDestroy checks the same call to unregister, so
     * an override must return the same value both times.
     */
    override fun initEventBus() = if (useEventBus()) EventBusHelper.register(this) else {
    }

    /** 设置界面布局 **/
    open fun setContentViews() {
        setContentView(getLayout())
    }

    /**
     * If the layout has no view named toolbar, the lookup returns null and the safe call skips the
     * handler. Otherwise the navigation icon finishes the activity.
     */
    open fun initToolBar() {
        val toolBar = getToolBar()
        toolBar?.setNavigationOnClickListener { finish() }
        mTvToolbarTitle = findViewById(getIdentifier("toolbar_title"))
    }

    /** 设置标题 **/
    open fun initTitle(title: String) {
        // An empty title keeps whatever text the layout gave the toolbar title. A title is applied
        // only if initToolBar found a toolbar_title view.
        if (!title.isEmpty()) {
            //设置标题
            mTvToolbarTitle?.text = title
        }
    }

    /** 获取toolbar **/
    fun getToolBar() = findViewById<Toolbar>(getIdentifier("toolbar"))
    /** 获取toolbarRight 文字 **/
    fun getTvRight() = findViewById<TextView>(getIdentifier("tv_right"))
    /** 获取toolbarRight 图片 **/
    fun getIvRight() = findViewById<ImageView>(getIdentifier("iv_right"))
    /** 获取title **/
    fun getTvTitle() = mTvToolbarTitle

    /**
     * This runs after initToolBar, so getToolBar() sees the inflated layout. It may pass null to
     * the helper when the layout has no toolbar.
     */
    open fun initStatusBar() {
        StatusBarHelper.initGradientStatusBar(this, getToolBar())
    }

    /**
     * Resolves a view id by its resource name within this app's package. It returns 0 when no id
     * of that name exists.
     */
    fun getIdentifier(id: String): Int {
        return resources.getIdentifier(id, "id", packageName)
    }

    override fun onDestroy() {
        // Nulling mDialog makes any later showLoading or hideLoading call do nothing.
        if (useEventBus()) EventBusHelper.unregister(this)
        if (mDialog != null) {
            mDialog?.cancel()
            mDialog = null
        }
        super.onDestroy()
    }

    /**
     * init all members  here
     */
    open fun setupPresenterOrViewModel() {}

    /** 是否是使用LoadingDialog,如果true,需要在该页面销毁的时候cancel  **/
    open fun useLoadingDialog() = true


    /**
     * mDialog is null when useLoadingDialog() returned false or after onDestroy, and then nothing
     * is shown. The isFinishing check keeps the dialog off a window that is closing.
     */
    override fun showLoading() {
        if (!isFinishing && mDialog != null)
            mDialog?.show()
    }

    override fun showLoading(msg: String) {
        if (isFinishing) return

        if (mDialog != null)
            mDialog?.show()
    }

    override fun hideLoading() {
        if (!isFinishing && mDialog != null)
            mDialog?.cancel()
    }

    override fun showToast(msg: String, duration: Int) {
        ToastUtil.showToast(msg, duration)
    }

    override fun showToast(msg: Int, duration: Int) {
        ToastUtil.showToast(resources.getString(msg), duration)
    }

    /**
     * 获取文本 并去除左右空格
     */
    override fun <T : TextView> getString(t: T): String {
        // Strips characters up to and including space, control characters too, from both ends.
        // Example: "  ab \n" moves st from 0 to 2, then len from 5 down to 3, which gives
        // subSequence(2, 4) = "ab". For an all-blank string, st passes len and the result is
        // empty.
        val chars = t.text.toString()
        var len = chars.length - 1
        var st = 0
        var startFound = false
        while (st <= len) {
            val match = chars[if (!startFound) st else len] <= ' '
            if (!startFound) {
                if (!match) startFound = true
                else st++
            } else {
                if (!match) break
                len--
            }
        }
        return chars.subSequence(st, len + 1).toString()
    }

    /**
     * Starts the given activity class with an explicit intent that carries no extras or flags.
     */
    fun startActivity(mClass: Class<*>) {
        startActivity(Intent(this, mClass))
    }
}
