package app.account.login

import app.cache3.AppSdk
import app.remote.message.ResponseData
import app.remote.message.ResponseCallback
import base.framework.common.core.app.application.AppComponentHolder
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Logs in through WeChat: sends the authorization request, and hands its response to the
 * pending login and, as the user's fields, to the user-info update.
 */
class LoginManager private constructor() {

    private var pendingLogin: LoginCallback? = null

    private var pendingType = 0

    private var authorized: Map<String, Any>? = null

    fun login(type: Int, callback: LoginCallback) {
        val context = AppComponentHolder.baseAppComponent.context()
        val api = WXAPIFactory.createWXAPI(context, AppSdk.appId, true)
        if (!api.isWXAppInstalled) {
            callback.onResult(LoginResult(0, null))
            return
        }
        pendingLogin = callback
        pendingType = type
        api.registerApp(AppSdk.appId)
        val req = SendAuth.Req()
        req.scope = SCOPE
        req.state = context.packageName
        if (!api.sendReq(req)) {
            pendingLogin = null
            callback.onResult(LoginResult(0, null))
        }
    }

    /** The response WeChat sends back to the app's entry activity. */
    fun onResp(resp: BaseResp) {
        val callback = pendingLogin ?: return
        pendingLogin = null
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val values = HashMap<String, Any>()
            resp.code?.let { values[KEY_CODE] = it }
            resp.state?.let { values[KEY_STATE] = it }
            resp.lang?.let { values[KEY_LANG] = it }
            resp.country?.let { values[KEY_COUNTRY] = it }
            authorized = values
            callback.onResult(LoginResult(pendingType, resp.errStr))
        } else {
            callback.onResult(LoginResult(0, resp.errStr))
        }
    }

    fun updateUserInfo(type: Int, callback: ResponseCallback) {
        callback.onResponse(authorized?.let { ResponseData(it) })
    }

    companion object {
        private const val SCOPE = "snsapi_userinfo"
        private const val KEY_CODE = "code"
        private const val KEY_STATE = "state"
        private const val KEY_LANG = "lang"
        private const val KEY_COUNTRY = "country"

        private val lazyInstance: Lazy<LoginManager> = lazy { LoginManager() }

        fun getInstance(): LoginManager = lazyInstance.value
    }
}
