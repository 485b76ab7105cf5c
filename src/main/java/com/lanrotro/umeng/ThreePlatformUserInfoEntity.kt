package com.lanrotro.umeng

/**
 * The user profile a third-party sign-in returns.
 */
data class ThreePlatformUserInfoEntity(
    val id: String,
    val name: String,
    val iconUrl: String
)
