/*
 * Wraps TheRouter for building navigators, starting routes with an optional Bundle, injecting into
 * an object and creating fragments, and keeps one shared stack of Activities. addActivityStack
 * must run before destroyActivity, because destroyActivity reads the stack with !! and throws if
 * no Activity was ever added.
 */
package com.ralneza.basicmodule.router

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator
import java.util.Stack

object RouterHelper {
    @JvmStatic
    fun build(uri: String): Navigator {
        return TheRouter.build(uri)
    }


    /**
     * 无需登录
     */
    fun start(uri: String, bundle: Bundle? = null) {
        build(uri).with(bundle).navigation()
    }

    fun startNeedLogin(uri: String, bundle: Bundle? = null) {
        start(uri, bundle)
    }

    fun inject(thiz: Any) {
        TheRouter.inject(thiz)
    }

    fun getFragment(uri: String): Fragment? {
        return build(uri).createFragment()
    }

    var stack: Stack<Activity>? = null

    /**
     * 添加到栈中
     */
    fun addActivityStack(activity: Activity) {
        // The stack is created on the first add and reused after that.
        val stack = stack ?: Stack<Activity>().also {
            this.stack = it
        }
        stack.add(activity)
    }

    /**
     * 结束Activity
     */

    fun destroyActivity(activity: Activity) {
        // 遍历副本，避免遍历时删除元素
        this.stack!!.toList().forEach {
            // If the same activity was added twice, both entries in the copy match, so both are
            // removed and finish runs twice.
            if (it == activity) {
                this.stack!!.remove(activity)
                activity.finish()
            }
        }
    }


}
