/*
 * Runs the feedback screen: the user picks one of three feedback types, types a message and a
 * phone number, and sends them with one tap. The radio listener stores the chosen type in
 * feedbackType and recolours the buttons, and a text watcher keeps the character counter and the
 * submit button background in step with the message. The submit tap calls showLoading and then
 * viewModel.updateFeedback. The feedbackResult observer hides the loading again, so that pair must
 * stay matched.
 */
package com.ralneza.mod_mine.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.databinding.ActivityFeedbackBinding
import com.ralneza.mod_mine.mine.MineViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackActivity : BaseMvvmActivity<ActivityFeedbackBinding, MineViewModel>() {


    /**
     * Holds 1, 2 or 3 for the checked button; it starts at 1, so a submit made without touching
     * the group sends type 1.
     */
    private var feedbackType = 1

    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("客服反馈")
        setTitleBg(com.ralneza.mod_base_res.R.color.black_theme)
    }

    override fun initData() {
    }

    override fun initSuperData() {
    }

    override fun initListener() {
        // Each branch sets the type and colours the checked button green and the other two grey;
        // any other id leaves the type and colours unchanged.
        binding.rgGroup.setOnCheckedChangeListener { group, i ->
            if(i == R.id.rb_1){
                feedbackType = 1
                binding.rb1.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.color_green_9fe93e))
                binding.rb2.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.gray_ababab))
                binding.rb3.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.gray_ababab))
            }else if(i == R.id.rb_2){
                feedbackType = 2
                binding.rb2.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.color_green_9fe93e))
                binding.rb1.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.gray_ababab))
                binding.rb3.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.gray_ababab))
            }else if(i == R.id.rb_3){
                feedbackType = 3
                binding.rb3.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.color_green_9fe93e))
                binding.rb2.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.gray_ababab))
                binding.rb1.setTextColor(ContextCompat.getColor(this, com.ralneza.mod_base_res.R.color.gray_ababab))
            }
        }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length over 500, e.g. "12/500"; here 500 is only display text
                // and nothing in this code enforces it.
                binding.tvCount.text = "${p0?.length}/500"
                // A non-empty message gets the light button background, and clearing the text
                // switches it back to the plain one.
                if(p0?.length!! > 0)binding.tvUpdate.setBackgroundResource(R.drawable.ic_green_btn_light_bg)
                else binding.tvUpdate.setBackgroundResource(R.drawable.ic_green_btn_bg)
            }
        })


        // shared across clicks so that repeated taps within 600 ms are ignored
        var isSingleClick = false
        binding.tvUpdate.setOnClickListener {
            // MainScope runs on the main dispatcher, so the flag and the views are only touched on
            // the UI thread and taps are handled one after another.
            MainScope().launch {
                if (isSingleClick) return@launch
                // With empty content no request or loading happens, but the 600 ms lock below
                // still applies; the phone is sent as typed, even if empty.
                if (binding.etContent.text.isNotEmpty()) {
                    showLoading()
                    viewModel.updateFeedback(feedbackType,binding.etContent.text.toString(), binding.etPhone.text.toString())
                }
                // Set only after the request call, so a tap handled while this coroutine waits in
                // delay sees true and returns.
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Loading is hidden for every result; only true shows the toast and closes the screen, so
        // false leaves the form open for another try.
        viewModel.feedbackResult.observe(this){
            hideLoading()

            if(it){
                ToastUtil.showToast("提交成功,感谢您的支持~")
                finish()
            }
        }
    }
}
