/*
 * Carries a login flag; isLogin is a var, so holders can change it after posting.
 */
package com.ralneza.basicmodule.event

class LoginStatusEvent(var isLogin: Boolean) : BaseEvent()
