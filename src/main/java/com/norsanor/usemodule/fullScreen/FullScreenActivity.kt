/*
 * Shows a note's title and body full screen and scrolls the body automatically. The note fields
 * are filled by RouterHelper.inject in initSuperData, and initData copies them into the text
 * views. Clicks and manual scrolls go to the view model. The activity observes that view model's
 * LiveData (orientation, text size and colour, countdown, playing state, position) to update the
 * views. Playing builds an AnimatorSet that moves the scroll view's scrollY toward the content
 * height. The set is kept in animators so that stopping, the end callback and onDestroy all act on
 * the same animation, and the settings dialog is handed this same view model.
 */
package com.norsanor.usemodule.fullScreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer

import com.norsanor.commonmodule.event.FullScreenEvent
import com.norsanor.usemodule.R
import com.norsanor.usemodule.databinding.ActivityFullScreenBinding
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.log.KLog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FullScreenActivity : BaseViewMvvmActivity<ActivityFullScreenBinding, FullScreenViewModel>(), View.OnClickListener ,Animator.AnimatorListener{

    private val tag = javaClass.simpleName

    /**
     * Filled from the "note_content" extra by the injector class; it stays empty if the extra is
     * absent.
     */
    @JvmField
    var mNoteContent = ""

    @JvmField
    var mNoteTitle = ""


    override fun getLayout(): Int = R.layout.activity_full_screen

    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initView() {
    }

    override fun initListener() {
        mBinding?.icBack?.setOnClickListener(this)
        mBinding?.icPlay?.setOnClickListener(this)
        mBinding?.icSetting?.setOnClickListener(this)
        mBinding?.bgCountdown?.setOnClickListener(this)
        mBinding?.bgPlay?.setOnClickListener(this)

        // Every scroll, including the animated one, reports the offset and the full content height
        // to the view model.
        mBinding?.svNoteContent?.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                view: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                KLog.d("scroll=scrollY",scrollY)
                val height = mBinding?.clNoteContent?.height
                KLog.d("scroll=height",height)
                KLog.d("scroll=heightS",view.height)
                viewModel.changeScrollY(scrollY,height!!)
            }

        })
    }

    override fun initResponseListener() {
        viewModel.isPortrait.observe(this, Observer { isPortrait ->
            changeOrientation(isPortrait)
        })

        viewModel.textSize.observe(this, Observer { textSize ->
            mBinding?.tvNoteContent?.textSize = textSize + 10f
        })

        viewModel.textColor.observe(this, Observer { textColor ->
            mBinding?.tvNoteContent?.setTextColor(Color.parseColor(textColor))
        })

        // Each countdown value reveals the countdown group and its overlay with the number. play()
        // hides the group again.
        viewModel.time.observe(this, Observer { time ->
            mBinding?.groupCountdown?.visibility = View.VISIBLE
            mBinding?.tvCountdown?.text = time.toString()
            mBinding?.bgCountdown?.visibility = View.VISIBLE
        })

        viewModel.isPlaying.observe(this, Observer { isPlaying ->
            play(isPlaying)
        })

        // Position is read as a share of 100. Height is divided by 100 first in integer maths, so
        // height 2350 and position 50 give 23 * 50 = 1150 px.
        viewModel.position.observe(this, Observer { position ->
            val height = mBinding?.clNoteContent?.height
            val height1 = mBinding?.svNoteContent?.height
            val scrollY = mBinding?.svNoteContent?.scrollY

            val ih = height!!.div(100) * position
            mBinding?.svNoteContent?.smoothScrollTo(0,ih)
        })


    }

    override fun initData() {
        mBinding?.tvNoteTitle?.text = mNoteTitle
        mBinding?.tvNoteContent?.text = mNoteContent

    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFullScreenEvent(event : FullScreenEvent){
        when(event.type){

        }
    }



    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_setting,R.id.tv_setting2 ->{

            }

            R.id.ic_back ->{
                onBackPressed()
            }

            R.id.ic_play,R.id.bg_play ->{
                viewModel.play()
            }

            R.id.ic_setting ->{
                showSetting()
            }

            R.id.bg_countdown -> {

            }
        }
    }

    private var animators : AnimatorSet? = null

    /**
     * The countdown is hidden in both branches so the overlay never stays over a running or
     * stopped scroll.
     */
    private fun play(isPlaying : Boolean){
        mBinding?.groupCountdown?.visibility = View.GONE
        if(isPlaying){
            val height = mBinding?.clNoteContent?.height
            val height1 = mBinding?.svNoteContent?.height
            val scrollY = mBinding?.svNoteContent?.scrollY
            // Remaining distance in pixels from the current offset to the content height. It is
            // the basis for the duration.
            val av = height!! - scrollY!!
            // The target is the content height rather than the scrollable maximum; the scroll view
            // clamps any larger scrollY.
            val ani = ObjectAnimator.ofInt(mBinding?.svNoteContent,"scrollY",scrollY,height)
            ani.interpolator = LinearInterpolator()
            // An unset speed counts as 0, so duration is distance × (21 − speed) ms. For example,
            // height 3000, scrollY 1000 and speed 5 give 2000 × 16 = 32000 ms.
            val speedM = viewModel.speed.value?:0
            // A new set replaces the previous reference each time play starts, and this activity
            // is its end listener.
            animators = AnimatorSet()
            animators?.addListener(this)
            // longer for more remaining distance, shorter for higher speed
            animators?.duration = av * 1L * (21 - speedM)
            animators?.play(ani)
            animators?.start()
            mBinding?.bgPlay?.visibility = View.VISIBLE
            mBinding?.icPlay?.setImageResource(R.drawable.ic_full_stop)
        }else{
            mBinding?.icPlay?.setImageResource(R.drawable.ic_full_play)
            // Listeners are removed before cancel, so onAnimationCancel and onAnimationEnd do not
            // run for a deliberate stop. This branch sets the icon and overlay itself.
            animators?.removeAllListeners()
            animators?.cancel()
            mBinding?.bgPlay?.visibility = View.GONE
        }
    }

    private fun showSetting(){
        val dialog = FullScreenDialog()
        dialog.viewModel = viewModel
        DialogHelper.show(dialog,this)
    }

    /**
     * Only exact portrait and landscape requests are swapped. An unspecified request shows an
     * error toast and changes nothing, and any other value such as sensor is left as it is.
     */
    private fun changeOrientation(isPortrait : Boolean){
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            showToast("错误：无法改变屏幕方向。")
            return
        }
        if (isPortrait && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (!isPortrait && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.d("${tag}==onCreate")
    }

    override fun onRestart() {
        super.onRestart()
        KLog.d("${tag}==onRestart")
    }

    override fun onStart() {
        super.onStart()
        KLog.d("${tag}==onStart")
    }

    override fun onResume() {
        super.onResume()
        KLog.d("${tag}==onResume")
    }

    override fun onPause() {
        super.onPause()
        KLog.d("${tag}==onPause")
    }

    override fun onStop() {
        super.onStop()
        KLog.d("${tag}==onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.d("${tag}==onDestroy")
        // Stops the scroll animation so it no longer drives the binding's views or calls back into
        // this activity after destruction.
        animators?.removeAllListeners()
        animators?.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        KLog.d("${tag}==onSaveInstanceState")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        KLog.d("${tag}==onNewIntent")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        KLog.d("${tag}=onConfigurationChanged=${newConfig.orientation}")
    }

    fun setupAnimation() {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * A natural finish, reaching the target scrollY, resets the play icon and hides the overlay.
     * The view model's playing state is not changed here.
     */
    override fun onAnimationEnd(animation: Animator) {
        mBinding?.bgPlay?.visibility = View.GONE
        mBinding?.icPlay?.setImageResource(R.drawable.ic_full_play)
        KLog.d("scroll=onAnimationEnd","onAnimationEnd")
    }

    override fun onAnimationCancel(animation: Animator) {
        KLog.d("scroll=onAnimationCancel","onAnimationCancel")
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
