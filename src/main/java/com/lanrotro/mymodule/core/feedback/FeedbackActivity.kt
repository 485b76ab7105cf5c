/*
 * Hosts the feedback form. As the user types, a live counter shows the character count out of 200.
 * Tapping tvFeedback passes the text to FeedbackViewModel.feedback, which validates it, and the
 * loading indicator appears only when a request actually starts. feedbackResult is observed in
 * initResponseListener, which hides the loading indicator and then closes the screen on ret 200 or
 * toasts the server message otherwise.
 */
package com.lanrotro.mymodule.core.feedback

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.Observer

import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityFeedbackBinding

import kotlin.jvm.JvmStatic

class FeedbackActivity : BaseViewMvvmActivity<ActivityFeedbackBinding, FeedbackViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.activity_feedback

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun initView() {
        val title = getString(R.string.feedback)
        initTitle(title)
    }

    override fun initData() {

    }

    override fun initSuperData() {

    }

    override fun initListener() {
        mBinding.tvFeedback.setOnClickListener {
            // When feedback returns false, the view model has already shown its own toast, so no
            // loading indicator is shown and nothing waits for a result.
            if (viewModel.feedback(getString(mBinding.etFeedbackContent))) {
                showLoading()
            }
        }

        mBinding.etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvFeedbackNum.text = "0/200"
                } else {
                    // The count uses length, the same measure as the view model's 200 limit.
                    // Nothing here caps the input, so 201 characters shows "201/200" and that
                    // submission is refused.
                    mBinding.tvFeedbackNum.text = String.format("%s/200", s.toString().length)
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initResponseListener() {
        viewModel.feedbackResult.observe(this, Observer {
            hideLoading()
            // A null emission still hides the loading indicator above, but shows no message and
            // keeps the screen open.
            if (it == null) {
                return@Observer
            }
            if (it.ret == 200) {
                showToast("意见反馈成功")
                finish()
            } else {
                showToast(it.msg)
            }
        })
    }
}
