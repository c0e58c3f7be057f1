package app.base.user.session

import app.cache3.AppSdk

/** The user session the app runs in: the user it acts for and whether the privacy terms are agreed. */
class SessionManager private constructor(val userId: String, val agreed: Boolean) {

    fun summary(): String = "$userId,$agreed"

    companion object {
        @JvmStatic
        fun current(): SessionManager = SessionManager(AppSdk.lsn, AppSdk.isAgreed)
    }
}
