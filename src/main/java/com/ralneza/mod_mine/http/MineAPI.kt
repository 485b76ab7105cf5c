/*
 * Collects the relative request paths that the mine module's calls use, covering collections,
 * feedback, notices, updates, VIP payment and the user profile. Each path carries an s query value
 * that names the server action.
 */
package com.ralneza.mod_mine.http

/**
 * Each const val is a compile-time constant that is inlined where it is used. VIP_PAY_STATUS and
 * ORDER_STATUS_PATH hold the same path.
 */
object MineAPI {

    //浏览记录
    const val COLLECT_LIST = "/?s=V1.Collect.VodList"
    //删除浏览记录
    const val COLLECT_DELETE = "/?s=V1.Collect.BatchDelCollect"

    //客服反馈
    const val FEEDBACK_UPDATE = "/?s=V1.Feedback.AddFeedback"

    //最新公告
    const val NOTICE_LIST = "/?s=V1.Notice.NoticeList"

    //公告详情
    const val NOTICE_DETAILS = "/?s=V1.Notice.Detail"

    //公告已读
    const val NOTICE_STATUS = "/?s=V1.Notice.CheckNotice"

    //删除公告
    const val NOTICE_DELETE = "/?s=V1.Notice.Delete"

    //版本信息
    const val VERSION_INFO = "/?s=V1.Update.Index"

    //vip权益
    const val VIP_EQUITY = "/?s=V1.Payway.Privilege"

    //vip价格
    const val VIP_PRICE = "/?s=V1.Payway.VipPrice"

    //vip支付状态
    const val VIP_PAY_STATUS = "/?s=V1.Payway.Orderstatus"

    //支付方式
    const val PAY_WAY = "/?s=V1.Home.VersionControl"

    //周卡月卡配置及创建订单
    const val PAY_CONFIG_PATH = "/?s=V1.Payway.PayConfig"

    //周卡月卡订单状态
    const val ORDER_STATUS_PATH = "/?s=V1.Payway.Orderstatus"

    //试用配置
    const val PAY_BASE_CONFIG = "/?s=V1.Payway.TrialTxt"

    //周月vip支付
    const val PAY_BASE_URL = "/?s=V1.Payway.TrialPay"

    //用户信息
    const val USER_INFO = "/?s=V1.User.Profile"

}
