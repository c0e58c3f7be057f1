// Stand-in for the social-share agent SDK (share service, not rebuilt): it tells whether a platform's app can take
// a share (platform 1, WeChat: installed, through the WeChat SDK) and hands a share to WeChat by opening it; the
// request's keys are the SDK's own protocol, hidden strings in these sources, so no message is built from them.
package app.social.agent

import app.cache3.AppSdk
import base.framework.common.core.app.application.AppComponentHolder
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class SocialAgentManager private constructor() {

    private val api: IWXAPI
        get() = WXAPIFactory.createWXAPI(AppComponentHolder.baseAppComponent.context(), AppSdk.appId, true)

    fun isSupportSocialAgent(platform: Int): Boolean = platform == WECHAT && api.isWXAppInstalled

    fun share(params: Map<String, Any>) {
        api.openWXApp()
    }

    companion object {
        private const val WECHAT = 1

        private val lazyInstance: Lazy<SocialAgentManager> = lazy { SocialAgentManager() }

        fun getInstance(): SocialAgentManager = lazyInstance.value
    }
}
