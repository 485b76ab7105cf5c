package com.norsanor.commonmodule.network

/**
 * 常用api
 */
object CommonAPI {

    //-----------------------------------------------
    // 会员权益

    const val VIP_PRIVILEGE = "http://api.example//?s=V2.Pay.Privilege"

    //-----------------------------------------------
    // 会员权益
    // 我的权益

    const val VIP_ENJOY = "http://api.example//?s=V2.Pay.Enjoy"

    //------------------------------------------------------------
    // 视频录制

    const val USER_VIDEO_CHECK = "/?s=V2.User.VideoCheck"

    //------------------------------------------------------------
    // 视频录制
    // 参数1: num

    const val USER_VIDEO_USE_RECORD = "/?s=V2.User.VideoUseRecord"

    //------------------------------------------------------------
    // 视频录制
    // 录制试用

    const val USER_VIDEO_TRIAL = "/?s=V2.User.VideoTrial"

    //------------------------------------------------------------
    // 获取试用

    const val USER_RECEIVE_TRAIL = "/?s=V2.User.ReceiveTrail"

    //------------------------------------------------------------
    // 用户信息

    const val PERSONAL_INFO = "/?s=V2.User.Profile"

}
