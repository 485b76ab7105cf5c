/*
 * Screen where the user types a redemption code and submits it. The confirm listener hands the
 * text field's contents to VipCodeViewModel.vipCode. The activity observes the boolean result that
 * the view model publishes. On true it posts a VipCodeEvent and closes itself. On false the screen
 * stays open so the user can try again.
 */
package com.lanrotro.mymodule.core.vipCode

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.norsanor.commonmodule.event.VipCodeEvent
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityVipCodeBinding

class VipCodeActivity : BaseMvvmActivity<ActivityVipCodeBinding, VipCodeViewModel>() {

    companion object{
        @JvmStatic
        fun start(context:Context){
            context.startActivity(Intent(context, VipCodeActivity::class.java))
        }
    }

    override fun initViewModel(): VipCodeViewModel = VipCodeViewModel()

    override fun getLayout(): Int = R.layout.activity_vip_code

    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initView() {
        initTitle("兑换码")
    }

    override fun initListener() {
        // No empty check is needed here, because the view model rejects empty input itself.
        binding.setConfirmClickListener(View.OnClickListener {
            viewModel.vipCode(binding.etCode.text.toString())
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getVipCodeResult().observe(this, Observer {
            // Only success is acted on; failure messages reach the user through the view model's
            // message LiveData.
            if (it){
                EventBusHelper.post(VipCodeEvent())
                finish()
            }
        })
    }

    override fun initData() {

    }
    override fun useEventBus(): Boolean = false
}
