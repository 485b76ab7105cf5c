/*
 * Holds full address constants for four agreement texts, each picking its page through the s query
 * parameter; unlike CommonAPI's relative paths, these already include the host.
 */
package com.norsanor.commonmodule.network

object AgreementAPI {

    //------------------------------------------------------------
    // 协议/条款

    const val AGREEMENT_EXEMPTION = "http://api.example//?s=V2.Agreement.Exemption"

    //------------------------------------------------------------
    // 协议/条款

    const val AGREEMENT_USER = "http://api.example//?s=V2.Agreement.User"

    //------------------------------------------------------------
    // 协议/条款

    const val AGREEMENT_PRIVACY = "http://api.example//?s=V2.Agreement.Privacy"

    //------------------------------------------------------------
    // 协议/条款

    const val AGREEMENT_VIP = "http://api.example//?s=V2.Agreement.Vip"

}
