/*
 * Base fragment that inflates its layout once, then in onActivityCreated builds a loading dialog
 * and runs its setup hooks in a fixed order: event bus, super data, presenter or view model,
 * views, listeners, response listeners, data. lazyLoadData runs once, on the first resume.
 * onDestroy unregisters the event bus and drops the dialog that showLoading and hideLoading use.
 */
package com.ralneza.basicmodule.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog

abstract class BaseFragment : Fragment(), IBaseView, IPrepareView {

    private var mContext: Context? = null
    private var mDialog: LoadingDialog? = null
    private var mRootView: View? = null
    /**
     * Stays true until lazyLoadData has run once for this fragment instance.
     */
    private var isFirst: Boolean = true

    abstract fun getLayout(): Int

    open fun setupPresenterOrViewModel() {}

    open fun lazyLoadData() {}

    override fun useEventBus(): Boolean {
        return super.useEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is cached, so a view recreated from the back stack reuses it instead of
        // inflating again.
        if (null == mRootView) {
            mRootView = createView(inflater, container, savedInstanceState)
        }
        mContext = mRootView?.context
        return mRootView
    }

    open fun createView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayout(), container, false)
    }

    /**
     * The dialog is made before the hooks so initView or initData can already show it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDialog = LoadingDialog(requireContext())
        initEventBus()
        initSuperData()
        setupPresenterOrViewModel()
        initView(savedInstanceState)
        initListener()
        initResponseListener()
        initData()
        onVisible()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 此处的判断用了STARTED，只在首次可见时调用lazyLoadData
     */
    private fun onVisible() {
        // In onActivityCreated the lifecycle still reads CREATED, so nothing fires there; during
        // onResume it reads STARTED, so the first resume loads data.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    override fun initEventBus() {
        if (useEventBus()) {
            //如果要使用eventbus请将此方法返回true
            EventBusHelper.register(this)
        }
    }

    override fun onDestroy() {
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        mDialog?.run {
            cancel()
            mDialog = null
        }
        super.onDestroy()
    }

    override fun showLoading() {
        mDialog?.show()
    }

    override fun showLoading(msg: String) {
        mDialog?.show()
    }

    override fun hideLoading() {
        mDialog?.cancel()
    }

    override fun showToast(msg: String, duration: Int) {
        ToastUtil.showToast(msg, duration)
    }

    override fun showToast(msg: Int, duration: Int) {
        ToastUtil.showToast(resources.getString(msg), duration)
    }

    override fun <T : TextView> getString(t: T): String {
        // Strips leading and trailing characters at or below a space, such as tabs and newlines.
        return t.text.toString().trim { it <= ' ' }
    }

    fun startActivity(mClass: Class<*>) {
        val intent = Intent(mContext, mClass)
        // Needs onCreateView to have run first; before that mContext is null and this throws.
        mContext!!.startActivity(intent)
    }

    val actContext: Activity?
        get() = activity

}
