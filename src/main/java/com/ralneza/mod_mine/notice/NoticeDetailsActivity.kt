/*
 * Shows one notice. The routed noticeId is injected and passed to
 * NoticeViewModel.getNoticeDetails, and the result observed from noticeDetailsResult fills the
 * title, content and send time. The close icon finishes the activity.
 */
package com.ralneza.mod_mine.notice

import android.os.Bundle
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.TimeUtils
import com.ralneza.mod_mine.databinding.ActivityNoticeDetailsBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoticeDetailsActivity : BaseMvvmActivity<ActivityNoticeDetailsBinding, NoticeViewModel>() {

    override fun getViewBinding(): ActivityNoticeDetailsBinding =
        ActivityNoticeDetailsBinding.inflate(layoutInflater)


    @JvmField
    var noticeId: Int = 0

    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // Requests whatever noticeId holds at this point, so injection has to have run first.
        viewModel.getNoticeDetails(noticeId)
    }

    override fun initListener() {
        // Repeated clicks within 600 ms are ignored
        var isSingleClick = false
        // finish() runs before the flag is set, and later taps within 600 ms are dropped.
        binding.ivClose.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                finish()
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Observed with this activity as lifecycle owner; each emitted result overwrites all three
        // views.
        viewModel.noticeDetailsResult.observe(this) {
            binding.tvTitle.text = it.title
            binding.tvContent.text = it.content
            // Uses the same date pattern as the list rows.
            binding.tvDate.text = TimeUtils.getStrTime(it.send_time, "yyyy-MM-dd HH:mm:ss")
        }
    }

}
