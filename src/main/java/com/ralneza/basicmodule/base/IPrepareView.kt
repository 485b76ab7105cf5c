/*
 * Setup hooks that BaseFragment's onActivityCreated calls in the order initSuperData, initView,
 * initListener, initResponseListener, initData.
 */
package com.ralneza.basicmodule.base

import android.os.Bundle

interface IPrepareView {
    fun initSuperData()
    fun initView(savedInstanceState: Bundle?)
    fun initData()
    fun initListener()

    /**
     * 初始化调用数据的界面
     */
    fun initResponseListener()
}
