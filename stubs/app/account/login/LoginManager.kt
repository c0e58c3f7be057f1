// Stand-in for the account SDK's WeChat sign-in (sign-in service, not rebuilt): it sends the real
// WeChat authorization request and hands WeChat's answer to the pending login; the user-info
// service that turns the authorization into the user's token can't be reached, so it answers nothing.
package app.account.login

import app.cache3.AppSdk
import app.remote.message.ResponseCallback
import base.framework.common.core.app.application.AppComponentHolder
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginManager private constructor() {

    private var pendingLogin: LoginCallback? = null

    private var pendingType = 0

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
            callback.onResult(LoginResult(pendingType, resp.errStr))
        } else {
            callback.onResult(LoginResult(0, resp.errStr))
        }
    }

    fun updateUserInfo(type: Int, callback: ResponseCallback) {
        callback.onResponse(null)
    }

    companion object {
        private const val SCOPE = "snsapi_userinfo"

        private val lazyInstance: Lazy<LoginManager> = lazy { LoginManager() }

        fun getInstance(): LoginManager = lazyInstance.value
    }
}
