package app.account.login

/** How a login ended: [action] is the login type on success, 0 otherwise. */
data class LoginResult(val action: Int, val description: String?)
