/*
 * The activity receives WeChat SDK callbacks. Each intent, first or new, is passed to an IWXAPI
 * built with AppSdk.appId, and responses go to LoginManager. The activity finishes after any
 * request, any response, or an intent the API does not handle.
 */
package app.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.account.login.LoginManager
import app.cache3.AppSdk

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppSdk.appId, true)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current for the reused activity before the new intent is
        // handled.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        resp?.let {
            // A null response is skipped, but the activity still finishes.
            LoginManager.getInstance().onResp(it)
        }
        finish()
    }

}
