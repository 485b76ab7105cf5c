/*
 * Edits the display settings held by a FullScreenViewModel (text size, text color, speed,
 * countdown, position and orientation) from a dialog that slides in from the bottom or the right.
 * onViewCreated builds the color list, attaches the listeners, then copies the view model's
 * current values into the controls. Every seek bar move or color tap pushes its value straight to
 * the view model, so Save and Cancel both just dismiss. onStart anchors and sizes the window from
 * the orientation, and onDestroy drops the view model reference.
 */
package com.norsanor.usemodule.fullScreen

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsanor.commonmodule.color.ColorAdapter
import com.norsanor.commonmodule.color.ColorItem
import com.norsanor.commonmodule.color.ColorManger
import com.norsanor.usemodule.R
import com.norsanor.usemodule.databinding.DialogFullScreenBinding
import com.lanrotro.basicmodule.utils.ScreenUtil

class FullScreenDialog : DialogFragment(), View.OnClickListener {

  /**
   * Every use goes through ?., so with no view model the controls only update their own labels;
   * initData reads it once, so it must be assigned before the view is created.
   */
  var viewModel: FullScreenViewModel? = null
  //各个color
  private lateinit var mColorAdapter: ColorAdapter
  lateinit var mBinding: DialogFullScreenBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding = DialogFullScreenBinding.inflate(LayoutInflater.from(context), container, false)
    dialog?.let {
      // ColorDrawable(0) is fully transparent, so the default dialog frame disappears and only the
      // inflated layout's own background shows.
      it.window?.setBackgroundDrawable(ColorDrawable(0))
    }
    return mBinding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    // Order matters: initListener needs mColorAdapter from initView, and initData runs after the
    // listeners exist, so setting a seek bar's progress to a different value fires its listener
    // and sends the stored value back to the view model.
    initListener()
    initData()
  }


  private fun initView() {
    mColorAdapter = ColorAdapter(ColorManger.getColorList())
    mBinding.rvTextColor.let {
      val linearLayoutManager = LinearLayoutManager(it.context)
      linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
      it.layoutManager = linearLayoutManager
      it.adapter = mColorAdapter
    }
  }

  private fun initListener() {
    mBinding.apply {
      tvPortrait.setOnClickListener(this@FullScreenDialog)
      tvLandscape.setOnClickListener(this@FullScreenDialog)
      tvCancel.setOnClickListener(this@FullScreenDialog)
      tvSave.setOnClickListener(this@FullScreenDialog)
    }

    mBinding.sbTextSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        mBinding.tvTextSize.text = progress.toString()
        viewModel?.changeTextSize(progress)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
      }

    })

    // Selection is exclusive: every item whose color string equals the tapped one is marked
    // selected and all others are cleared, then the whole list is redrawn before the color value
    // goes to the view model.
    mColorAdapter.setOnItemClickListener { adapter, _, position ->
      val colorItem = adapter.data[position] as ColorItem
      @Suppress("UNCHECKED_CAST")
      val dataList = adapter.data as MutableList<ColorItem>
      dataList.forEach {
        it.selected = TextUtils.equals(colorItem.color, it.color)
      }
      adapter.notifyDataSetChanged()
      viewModel?.changeTextColor(colorItem.valueColor)
    }

    mBinding.sbSpeed.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        mBinding.tvSpeed.text = progress.toString()
        viewModel?.changeSpeed(progress)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
      }

    })

    mBinding.sbCountdown.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        mBinding.tvCountdown.text = progress.toString()
        viewModel?.changeCountDown(progress)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
      }
    })

    mBinding.sbPosition.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

      // Belongs to this listener alone and is cleared after the first callback whatever caused it,
      // so only that first progress change is ignored, and only when the user did not make it.
      private var isFirst = true
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!isFirst || fromUser) {  // 跳过第一次回调
          mBinding.tvPosition.text = progress.toString()
          viewModel?.changePosition(progress)
        }
        isFirst = false
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
      }
    })
  }

  override fun onClick(v: View?) {
    val id = v?.id
    when (id) {
      R.id.tv_portrait -> {
        mBinding.tvLandscape.isSelected = false
        // The dialog is dismissed before the new orientation is reported to the view model.
        dismiss()
        viewModel?.changeOrientation(true)
      }
      R.id.tv_landscape -> {
        mBinding.tvPortrait.isSelected = false
        dismiss()
        viewModel?.changeOrientation(false)
      }
      R.id.tv_cancel,
      R.id.tv_save -> dismiss()
    }
  }

  private fun initData() {
    viewModel?.let {
      val isPortrait = it.isPortrait.value
      isPortrait?.let { isPortrait ->
        mBinding.tvPortrait.isSelected = isPortrait
        // The button for the current orientation is shown selected and disabled, so only the other
        // one can be tapped.
        mBinding.tvPortrait.isEnabled = !isPortrait
        mBinding.tvLandscape.isSelected = !isPortrait
        mBinding.tvLandscape.isEnabled = isPortrait
      }

      mBinding.tvTextSize.text = it.textSize.value.toString()
      mBinding.sbTextSize.progress = it.textSize.value ?: 0

      // The stored color is compared as text against each item's color string; a null value
      // becomes the text "null" and so selects no item.
      val sColor = it.textColor.value.toString()
      mColorAdapter.data.forEach { colorItem ->
        colorItem.selected = TextUtils.equals(sColor, colorItem.valueColor)
      }
      mColorAdapter.notifyDataSetChanged()

      mBinding.tvSpeed.text = it.speed.value.toString()
      mBinding.sbSpeed.progress = it.speed.value ?: 0

      mBinding.tvCountdown.text = it.countDown.value.toString()
      mBinding.sbCountdown.progress = it.countDown.value ?: 0

      mBinding.tvPosition.text = it.scrollY.value.toString()
      mBinding.sbPosition.progress = it.scrollY.value ?: 0
    }
  }

  override fun onStart() {
    super.onStart()
    // -1 is MATCH_PARENT, so when the orientation is unknown the window fills both dimensions.
    var width = -1
    var height = -1

    dialog!!.let {
      // Default placement, kept when the view model or its orientation is null.
      it.window?.setGravity(Gravity.BOTTOM)
      it.window?.setWindowAnimations(R.style.slideBottomInOut)

      viewModel?.isPortrait?.value?.let { isPortrait ->
        if (isPortrait) {
          it.window?.setGravity(Gravity.BOTTOM)
          it.window?.setWindowAnimations(R.style.slideBottomInOut)
          // Portrait uses full width and three quarters of the screen height, dividing before
          // multiplying: a 2000 px screen gives 2000 / 4 * 3 = 1500.
          height = context?.let { _ -> ScreenUtil.getScreenHeight() }!! / 4 * 3
        } else {
          it.window?.setGravity(Gravity.RIGHT)
          it.window?.setWindowAnimations(R.style.slideRightInOut)
          // Landscape uses half the screen width at full height on the right, e.g. 1920 gives 960.
          width = context?.let { _ -> ScreenUtil.getScreenWidth() }!! / 2 * 1
          height = -1
        }
      }

      it.window?.setLayout(width, height)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the view model so the destroyed fragment no longer holds it.
    viewModel = null
  }
}
