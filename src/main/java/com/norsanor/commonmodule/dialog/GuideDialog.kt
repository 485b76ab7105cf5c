/*
 * Shows a full-screen guide built from one image view whose picture changes on each tap until the
 * dialog closes itself. onViewCreated sets the first picture and the click hook, onClick sends
 * image taps to changePage, and mIndex counts taps to choose what comes next. onStart stretches
 * the window over the whole screen.
 */
package com.norsanor.commonmodule.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.norsanor.commonmodule.R
import com.norsanor.commonmodule.databinding.DialogGuideBinding

class GuideDialog : DialogFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var mBinding: DialogGuideBinding
    /**
     * Taps so far; 0 while the initial picture shows.
     */
    private var mIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogGuideBinding.inflate(LayoutInflater.from(context), container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding.ivGuide.setImageResource(R.drawable.bg_guide_page_1)
        mBinding.ivGuide.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivGuide -> {
                changePage()
            }
        }
    }

    // Advances to the next guide page; dismisses after the last one
    private fun changePage(){
        // Taps raise mIndex to 1, 2 and 3, each setting the matching page; the fourth tap gives 4,
        // which falls to else and dismisses.
        mIndex++
        when(mIndex){
            1 -> {
                mBinding.ivGuide.setImageResource(R.drawable.bg_guide_page_1)
            }
            2 -> {
                mBinding.ivGuide.setImageResource(R.drawable.bg_guide_page_2)
            }
            3 -> {
                mBinding.ivGuide.setImageResource(R.drawable.bg_guide_page_3)
            }
            else -> {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, so the match-parent size replaces the
        // default dialog size.
        dialog!!.window?.apply {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

}
