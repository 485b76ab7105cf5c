/*
 * Returns ParamUtil.sign's map with the current user's user_id and token added after signing,
 * overwriting any such keys.
 */
package com.ralneza.mod_common.utils

import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.utils.ParamUtil

object ParamTokenUtil {

    /**
     * 加密工具，追加user_id 和 token
     */
    fun signToken(reqest: HashMap<String, Any>): HashMap<String, Any> {
        return ParamUtil.sign(reqest).apply {
            this["user_id"] = UserCenter.getUser().user_id
            this["token"] = UserCenter.getUser().token
        }
    }

}
