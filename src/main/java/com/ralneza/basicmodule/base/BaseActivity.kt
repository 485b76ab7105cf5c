package com.ralneza.basicmodule.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.mod_base.R
import com.therouter.TheRouter

/**
 * Activity base class: onCreate sets the view binding, then runs initSuperData,
 * setupPresenterOrViewModel, initView, initListener, initResponseListener and initData in order.
 * Route parameters are injected before initSuperData.
 */
abstract class BaseActivity : AppCompatActivity(), IBaseView, IPrepareView {

    val TAG: String = javaClass.simpleName

    private var mDialog: LoadingDialog? = null

    /** toolbar title, found by id tv_title in the layout; null when the layout has none **/
    protected var mTvToolbarTitle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()
        mDialog = LoadingDialog(this)
        initEventBus()
        mTvToolbarTitle = findViewById(R.id.tv_title)
        // The common title bar's back button closes the screen unless a subclass sets its own.
        findViewById<View>(R.id.fl_back)?.setOnClickListener { finish() }
        TheRouter.inject(this)
        initSuperData()
        setupPresenterOrViewModel()
        initView(savedInstanceState)
        initListener()
        initResponseListener()
        initData()
    }

    /** 设置界面布局 **/
    abstract fun setViewBinding()

    open fun setupPresenterOrViewModel() {}

    /** setTitle shows the title in the toolbar title view too **/
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mTvToolbarTitle?.text = title
    }

    /** 设置标题栏背景色 (a color resource) **/
    fun setTitleBg(colorRes: Int) {
        findViewById<View>(R.id.fl_common_title)?.setBackgroundResource(colorRes)
    }

    override fun initEventBus() {
        if (useEventBus()) EventBusHelper.register(this)
    }

    override fun onDestroy() {
        if (useEventBus()) EventBusHelper.unregister(this)
        mDialog?.cancel()
        mDialog = null
        super.onDestroy()
    }

    override fun showLoading() {
        if (!isFinishing) mDialog?.show()
    }

    override fun showLoading(msg: String) {
        if (!isFinishing) mDialog?.show()
    }

    override fun hideLoading() {
        if (!isFinishing) mDialog?.cancel()
    }

    override fun showToast(msg: String, duration: Int) {
        ToastUtil.showToast(msg, duration)
    }

    override fun showToast(msg: Int, duration: Int) {
        ToastUtil.showToast(resources.getString(msg), duration)
    }

    override fun <T : TextView> getString(t: T): String {
        return t.text.toString().trim { it <= ' ' }
    }

    fun startActivity(mClass: Class<*>) {
        startActivity(Intent(this, mClass))
    }
}
