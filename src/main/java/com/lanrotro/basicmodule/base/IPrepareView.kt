package com.lanrotro.basicmodule.base

/**
 * BaseActivity and BaseFragment call these in order: initSuperData, initView, initListener,
 * initResponseListener, initData. getLayout() gives the layout to inflate.
 */
interface IPrepareView {
    fun getLayout(): Int
    fun initSuperData()
    fun initView()
    fun initData()
    fun initListener()

    /**
     * 初始化调用数据的界面
     */
    fun initResponseListener()
}
