package com.lanrotro.advertisement.callback

interface RewardVideoAdCallBack : BaseAdCallBack {
    /** 奖励已发放 (the SDK verified the reward) **/
    fun onReward()
}
