/*
 * Hosts three VideoFragment instances, fetched through RouterHelper with tag_video_fragment set to
 * 0, 1 and 2, in three child containers, and shows or hides a VIP promotion group. lazyLoadData
 * does the first fill: updateView sets the group's visibility and updateFragment places the
 * children. Because useEventBus returns true, the EventBus subscriptions re-run updateView on the
 * main thread after a VideoRefreshEvent or LoginStatusEvent, but they do not rebuild the child
 * fragments.
 */
package com.norsanor.videomodule

import android.view.View
import androidx.fragment.app.Fragment
import com.norsanor.commonmodule.event.VideoRefreshEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.videomodule.databinding.FragmentVideoIndexBinding
import com.norsanor.videomodule.video.VideoViewModel
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmFragment
import com.lanrotro.basicmodule.db.user.SpUser
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.router.RouterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoIndexFragment : BaseViewMvvmFragment<FragmentVideoIndexBinding, VideoViewModel>(), View.OnClickListener {

    override fun useEventBus(): Boolean = true

    override fun getLayout(): Int = R.layout.fragment_video_index

    override fun initSuperData() {
    }

    override fun initView() {
    }

    override fun initData() {

    }

    override fun initListener() {
        viewBinding.bgOpenVip.setOnClickListener {
            // VipActivity opens only when SpUser.checkAutoLogin() returns true; otherwise the
            // click does nothing here.
            if (SpUser.checkAutoLogin()) {
                RouterHelper.build("/my/VipActivity").navigation()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoRefreshEvent(event: VideoRefreshEvent) {
        updateView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent) {
        updateView()
    }

    override fun onClick(v: View?) {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        updateView()
        updateFragment()
    }

    private fun updateView() {
        // The group is GONE when SpVip.checkVipHigher() returns true, so it takes no layout space.
        if (SpVip.checkVipHigher()) {
            viewBinding.groupOpenVip.visibility = View.GONE
        } else {
            viewBinding.groupOpenVip.visibility = View.VISIBLE
        }
    }

    private fun updateFragment() {
        val hotVideoFragment = RouterHelper.build("/video/VideoFragment").withInt("tag_video_fragment", 0).navigation() as Fragment
        val randomVideoFragment = RouterHelper.build("/video/VideoFragment").withInt("tag_video_fragment", 1).navigation() as Fragment
        val pictureVideoFragment = RouterHelper.build("/video/VideoFragment").withInt("tag_video_fragment", 2).navigation() as Fragment

        // replace drops whatever fragment is already in each container, so a repeat call puts in
        // fresh instances. commit does not run the transaction at once; it is scheduled on the
        // main thread.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_video_first, hotVideoFragment)
            .replace(R.id.fl_video_second, randomVideoFragment)
            .replace(R.id.fl_video_third, pictureVideoFragment)
            .commit()
    }
}
