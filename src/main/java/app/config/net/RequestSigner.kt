package app.config.net

import android.util.Base64
import app.cache3.AppSdk
import app.keyboard.AppContextHolder
import com.google.gson.Gson

/**
 * The common parameters of the app's config requests (who asks: app, project, channel, version and
 * package, and when), sent as one value: the parameters as JSON in URL-safe Base64.
 */
object RequestSigner {

    fun collectCommonParams(): Map<String, String> = sortedMapOf(
        "appId" to AppSdk.appId,
        "projectId" to AppSdk.projectId,
        "channel" to AppSdk.channel,
        "version" to AppSdk.appVersionLazy.value,
        "pkg" to AppContextHolder.context.packageName,
        "ts" to System.currentTimeMillis().toString(),
    )

    fun signParams(params: Map<String, String>): String =
        Base64.encodeToString(Gson().toJson(params).toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
}
