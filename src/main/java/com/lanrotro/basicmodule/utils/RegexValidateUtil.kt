/*
 * Format checks for a phone number, a password and an email, each matched against the whole string
 * by a regex.
 */
package com.lanrotro.basicmodule.utils

object RegexValidateUtil {
    /** 中国大陆手机号: 11 digits starting with 1 **/
    fun isChinaPhoneLegal(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)

    /** 密码: 6-20 letters or digits **/
    fun isPassword(password: String): Boolean = Regex("^[A-Za-z0-9]{6,20}$").matches(password)

    /**
     * Requires a dot-separated domain ending in at least two letters.
     */
    fun isEmailLegal(email: String): Boolean =
        Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email)
}
