/*
 * Hosts the main tabbed screen. initView turns off swiping on the ViewPager2, shows the bottom tab
 * layout, hides the other tab strip in the shared layout, and lets PageHelper build the pages and
 * tabs. Back must be pressed twice within two seconds to leave, which isExit tracks. A result for
 * request code 10001 posts a NoticeEvent on the event bus.
 */
package com.ralneza.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.NoticeEvent
import com.ralneza.movies.R
import com.ralneza.movies.databinding.ActivityMainBinding

class MainActivity: BaseMvvmActivity<ActivityMainBinding, BaseViewModel>() {
    private var isExit = false

    override fun initView(savedInstanceState: Bundle?) {
        // With swiping off, pages change only through tab taps handled by PageHelper.
        binding.viewPager.isUserInputEnabled = false
        // activity_main is shared with the teleprompter, whose tab strip (tab_layout) shows by default
        binding.tableLayout.visibility = View.VISIBLE
        findViewById<View>(R.id.tab_layout).visibility = View.GONE
        val pageHelper = PageHelper(this)
        pageHelper.init(binding.tableLayout, binding.viewPager)
    }


    override fun initSuperData() {

    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initResponseListener() {

    }


    override fun onBackPressed() {
        if (isExit) {
            super.onBackPressed()
        } else {
            showToast("再按一次退出应用")
            isExit = true
            // The flag resets 2000 ms after the first press. A second press at 1.5 s exits; a
            // press at 2.5 s only shows the toast again.
            Handler().postDelayed({ isExit = false }, 2000)
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001) {
            EventBusHelper.post(NoticeEvent(0, 0))
        }
    }
}
