package app.net.params

import app.config.net.RequestSigner

/** The parameters every request to the app's server carries. */
object CommonParams {
    fun getParams(): Map<String, String> = RequestSigner.collectCommonParams()
}
