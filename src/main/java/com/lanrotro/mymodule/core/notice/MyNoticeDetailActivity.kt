/*
 * Shows one notice (route /my/MY_NOTICE_DETAIL_PATH, int extras KEY_NOTICE_ID and
 * KEY_NOTICE_POSITION). Loading it marks it read on the server; the list is then told through
 * NoticeEvent(0, position).
 */
package com.lanrotro.mymodule.core.notice

import com.ralneza.basicmodule.event.NoticeEvent
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityMyNoticeDetailBinding

/**
 * Reads the notice id and list position from the intent and loads the notice through
 * MyNoticeViewModel. On each result it fills the views and tells the list through an event.
 */
class MyNoticeDetailActivity : BaseViewMvvmActivity<ActivityMyNoticeDetailBinding, MyNoticeViewModel>() {

    /**
     * Stays 0 when KEY_NOTICE_ID is missing, and that 0 is still sent to the server.
     */
    private var noticeId = 0
    /**
     * Stays -1 when no position was passed, and the event then carries -1.
     */
    private var position = -1

    override fun getLayout() = R.layout.activity_my_notice_detail

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun initSuperData() {
        // getNoticeDetail reads noticeId, so this must run before initData.
        noticeId = intent.getIntExtra("KEY_NOTICE_ID", 0)
        position = intent.getIntExtra("KEY_NOTICE_POSITION", -1)
    }

    override fun initView() {
        initTitle("消息详情")
    }

    override fun initListener() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.noticeDetailResult.observe(this) {
            mBinding.tvTitle.text = it.title
            // Formats sendTime as year/month/day with 24-hour time.
            mBinding.tvTime.text = TimeUtils.getStrTime(it.sendTime, "yyyy/MM/dd HH:mm")
            mBinding.tvContent.text = it.content
            // Posted on every delivered result, after the views are filled; the first argument is
            // always 0 here.
            EventBusHelper.post(NoticeEvent(0, position))
        }
    }

    override fun initData() {
        viewModel.getNoticeDetail(noticeId)
    }
}
