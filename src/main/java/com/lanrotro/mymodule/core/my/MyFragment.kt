/*
 * Shows the user's profile on the my page. initData asks MyViewModel for the profile, and
 * initResponseListener observes the result, stores VIP flags in SpVip and hands the profile to
 * updatePersonalInfo, which fills or clears the header views. EventBus events for login, payment,
 * trial, notices and VIP codes trigger a fresh fetch, while logout clears the header directly.
 * Clicks are split between a listener for actions that need login and one for actions open to
 * everyone.
 */
package com.lanrotro.mymodule.core.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.norsanor.commonmodule.bean.UserProfileBean
import com.ralneza.basicmodule.event.NoticeEvent
import com.norsanor.commonmodule.event.PaySuccessEvent
import com.norsanor.commonmodule.event.TryVipEvent
import com.norsanor.commonmodule.event.VideoRefreshEvent
import com.norsanor.commonmodule.event.VipCodeEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmFragment
import com.lanrotro.basicmodule.entity.PersonalInfoBean
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.basicmodule.widgets.MediumBoldTextView
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.my.listener.MyNeedLoginListener
import com.lanrotro.mymodule.core.my.listener.MyNoLoginListener
import com.lanrotro.mymodule.databinding.FragmentMyBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseMvvmFragment<FragmentMyBinding, MyViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_my

    override fun initSuperData() {

    }

    override fun initView() {

    }

    override fun initData() {
        // Only sets the trigger in the view model, and the result arrives later through
        // personalInfoData.
        viewModel.getPersonalInfo()
    }

    override fun initListener() {
        //登录监听
        val myNeedLoginListener = MyNeedLoginListener(this)
        requireView().findViewById<ImageView>(R.id.iv_head).setOnClickListener(myNeedLoginListener)
        requireView().findViewById<TextView>(R.id.tv_nickname).setOnClickListener(myNeedLoginListener)

        requireView().findViewById<ImageView>(R.id.iv_become_vip).setOnClickListener(myNeedLoginListener)
        requireView().findViewById<MediumBoldTextView>(R.id.tv_notice).setOnClickListener(myNeedLoginListener)
        requireView().findViewById<MediumBoldTextView>(R.id.tv_vip_code).setOnClickListener(myNeedLoginListener)

        //未登录可点击监听
        val myNoLoginListener = MyNoLoginListener(this)
        requireView().findViewById<MediumBoldTextView>(R.id.tv_feedback).setOnClickListener(myNoLoginListener)
        requireView().findViewById<MediumBoldTextView>(R.id.tv_setting).setOnClickListener(myNoLoginListener)
        requireView().findViewById<MediumBoldTextView>(R.id.tv_customer_service).setOnClickListener(myNoLoginListener)

    }

    override fun initViewModel(): MyViewModel = MyViewModel()

    //订阅
    override fun useEventBus() = true

    //订阅事件

    //登录状态改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(loginStatusEvent: LoginStatusEvent) {
        // Login fetches the profile again, while logout sends no request and clears the header at
        // once by passing null.
        if (loginStatusEvent.isLogin) {
            viewModel.getPersonalInfo()
        } else {
            updatePersonalInfo(null)
        }
    }

    //支付成功时
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        viewModel.getPersonalInfo()
    }

    //试用成功时
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTryVipEvent(tryVipEvent: TryVipEvent) {
        viewModel.getPersonalInfo()
    }

    //公告信息更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(noticeEvent: NoticeEvent) {
        // Only type 1 notice events refresh. Fetching the profile again also updates the unread
        // count in tvNoRead.
        if (noticeEvent.type == 1) {
            initData()
        }
    }

    //VIP码事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipCodeEvent(vipCodeEvent: VipCodeEvent) {
        initData()
    }

    //更新个人信息
    private fun updatePersonalInfo(personalInfoBean: PersonalInfoBean?) {
        // Null stands for signed out or a failed request. It hides the logged-in group and the
        // unread badge, restores the default avatar and shows the login text.
        if (personalInfoBean == null) {
            binding.groupLoginInfo.visibility = View.GONE
            binding.ivHead.setImageResource(R.mipmap.ic_head_default)
            binding.tvNickname.text = getString(R.string.login)
            binding.tvId.text = ""
            binding.tvNoRead.visibility = View.GONE
        } else {
            binding.groupLoginInfo.visibility = View.VISIBLE
            //头像
            ImageLoaderUtils.loadRoundImage(
                binding.ivHead, personalInfoBean.avatar, R.mipmap.ic_head_default,
                R.mipmap.ic_head_default
            )

            // Falls back to username when nickname is null or empty, so nickname "" with username
            // "abc" shows "abc".
            val nickname =
                if (personalInfoBean.nickname.isNullOrEmpty()) personalInfoBean.username else personalInfoBean.nickname
            //昵称 用户类型
            binding.tvNickname.text = nickname
            binding.tvId.text = "ID：${personalInfoBean.uid}"
            // The badge is hidden for null, empty or "0" and shown for anything else.
            binding.tvNoRead.visibility =
                if (personalInfoBean.noread.isNullOrEmpty() || personalInfoBean.noread == "0") View.GONE else View.VISIBLE
            // Three or more characters collapse to 99+, so "42" shows 42 and "120" shows 99+.
            binding.tvNoRead.text = if (personalInfoBean.noread.length >= 3) "99+" else personalInfoBean.noread

            // user_type 0 gets the no-VIP tag and the become-VIP banner. 11, 12 and 13 get the
            // higher VIP tag, and any other value gets the plain VIP tag. Every non-zero type gets
            // the continue-VIP banner.
            when (personalInfoBean.user_type) {
                0 -> {
                    binding.ivTagVip.setImageResource(R.mipmap.ic_tag_no_vip)
                    binding.ivBecomeVip.setImageResource(R.mipmap.ic_my_banner_become_vip)
                }

                11, 12, 13 -> {
                    binding.ivTagVip.setImageResource(R.mipmap.ic_tag_vip_higher)
                    binding.ivBecomeVip.setImageResource(R.mipmap.ic_my_banner_continue_vip)
                }

                else -> {
                    binding.ivTagVip.setImageResource(R.mipmap.ic_tag_vip)
                    binding.ivBecomeVip.setImageResource(R.mipmap.ic_my_banner_continue_vip)
                }
            }

        }

        // Posted on both branches, so subscribers hear of every header update, including sign-out.
        EventBusHelper.post(VideoRefreshEvent())
    }

    override fun initResponseListener() {
        viewModel.personalInfoData.observe(this, object : Observer<Result<UserProfileBean>> {
            override fun onChanged(result: Result<UserProfileBean>?) {
                // Loading is hidden on every emission, even a null one that is then ignored.
                hideLoading()
                result ?: return
                // Any ret other than 200 clears the header as if signed out, while a 200 with no
                // data or no profile leaves the views unchanged.
                if (result.ret == 200) {
                    val data = result.data
                    data?.profile?.let {
                        //保存当前用户的VIP状态到本地
                        SpVip.saveUserType(it.user_type)

                        // Saved before updatePersonalInfo runs, so SpVip already matches the shown
                        // profile when VideoRefreshEvent is posted.
                        SpVip.saveTryVip(it.on_trial)
                        SpVip.saveAudioTrial(it.audioTrial)

                        updatePersonalInfo(it)
                    }
                } else {
                    updatePersonalInfo(null)
                }
            }

        })
    }

}
