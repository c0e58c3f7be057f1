package com.lib.common.core.user

/**
 * The signed-in user of the app, by the token the login gave.
 */
object UserManager {
    @Volatile
    var token: String? = null

    @JvmStatic
    fun isLogin(): Boolean = !token.isNullOrEmpty()
}
