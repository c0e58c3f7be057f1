package app.net.params

import app.cache3.AppSdk

/** The parameters every request to the app's server carries: the install, version, project, channel and app. */
object CommonParams {
    fun getParams(): Map<String, String> = mapOf(
        "lsn" to AppSdk.lsn,
        "appVer" to AppSdk.appVersionLazy.value,
        "pid" to AppSdk.projectId,
        "cha" to AppSdk.channel,
        "appid" to AppSdk.appId
    )
}
