/*
 * Mirrors the activity base for fragments. The root view is inflated once and kept, so later view
 * creations reuse it. The setup hooks run in onActivityCreated in the same order the activity
 * uses. A one-time lazyLoadData fires on the first resume. The loading dialog is always created,
 * and onDestroy unregisters events and cancels the dialog.
 */
package com.lanrotro.basicmodule.base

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
import com.ralneza.basicmodule.base.IBaseView
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog

/**
 * @Description:    fragmentBase
 */
abstract class BaseFragment : Fragment(), IBaseView, IPrepareView {

    /**
     * Uses the runtime subclass name for logging.
     */
    protected val TAG: String = this::class.java.simpleName

    /**加载进度条  */
    private var mDialog: LoadingDialog? = null
    /**view  */
    private var mRootView: View? = null
    /**
     * Set from the root view in onCreateView. startActivity depends on it being set.
     */
    private var mContext: Context? = null

    /**
     * Cleared once lazyLoadData has run, so later resumes do not load again.
     */
    private var isFirst = true

    /** 是否用到EventBus  **/
    override fun useEventBus(): Boolean {
        return super.useEventBus()
    }

    /**
     * createView runs only while no view is cached. Later calls return the same instance, so
     * views, listeners and their state persist across view recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mRootView == null) {
            mRootView = createView(inflater, container, savedInstanceState)
        }
        mContext = mRootView?.context
        return mRootView
    }

    /**
     * 创建view,默认用getLayout()生成,可以override重写
     */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayout(), container, false)
    }

    /**
     * The dialog is created here with requireContext(). Until this point mDialog is null, so
     * earlier showLoading calls do nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mDialog = LoadingDialog(this.requireContext())
        initEventBus()
        // 初始化数据
        initSuperData()
        // 设置presenter
        setupPresenterOrViewModel()
        // 初始化view
        initView()
        //初始化监听器
        initListener()
        //初始化监听的响应
        initResponseListener()
        //初始化数据  请求等
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    /**
     * 当fragment可视的时候
     * 懒加载数据
     */
    private fun onVisible() {
        // During onResume the fragment lifecycle still reports STARTED, because RESUMED is
        // recorded after the callback returns. Together with isFirst, this limits the lazy load to
        // the first resume.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    /**
     * 懒加载数据
     * 当fragment可视并且是第一次启动的时候
     */
    open fun lazyLoadData() {}

    override fun initEventBus() = if (useEventBus()) EventBusHelper.register(this) else {
    }

    override fun onDestroy() {
        // Unregisters with the same condition used at registration. The dialog is cancelled and
        // released before the superclass tears down.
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

    /**
     * Unlike the activity version there is no isFinishing check. The null test covers only the
     * time before onActivityCreated and after onDestroy.
     */
    override fun showLoading() {
        if (mDialog != null) {
            mDialog!!.show()
        }
    }

    override fun showLoading(msg: String) {
        if (mDialog != null) {
            mDialog!!.show()
        }
    }

    override fun hideLoading() {
        if (mDialog != null) {
            mDialog!!.cancel()
        }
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
        // The same two-ended trim as the activity. For example, " x\t" leaves st at 1 and len at
        // 1, which returns "x".
        val string = t.text.toString()
        var st = 0
        var len = string.length - 1
        var startFound = false
        while (st <= len) {
            val match = string[if (!startFound) st else len] <= ' '
            if (!startFound) {
                if (!match) startFound = true else st = st + 1
            } else {
                if (!match) break
                len--
            }
        }
        return string.subSequence(st, len + 1).toString()
    }

    /**
     * Must be called after onCreateView. Before that mContext is null and the !! throws.
     */
    fun startActivity(mClass: Class<*>) {
        mContext!!.startActivity(Intent(mContext, mClass))
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    fun getActContext() = activity as Activity?
}
