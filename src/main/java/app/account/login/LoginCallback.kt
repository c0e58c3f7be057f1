/*
 * Receives how a login ended, and the result passed may be null.
 */
package app.account.login

interface LoginCallback {
    fun onResult(result: LoginResult?)
}
