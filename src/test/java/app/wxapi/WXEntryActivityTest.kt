package app.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.login.LoginManager
import app.testing.WECHAT
import app.testing.installWeChat
import com.tencent.mm.opensdk.channel.a.a as Checksum
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = installWeChat()

    private fun startLogin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LoginManager.getInstance().resultHolder.value = null
        // as the mine page's login button does
        LoginManager.getInstance().start(activity, true)
        // the authorization request went to WeChat
        val sent = shadowOf(app).nextStartedActivity
        assertNotNull(sent)
        assertEquals(WECHAT, sent.component!!.packageName)
    }

    private fun answer(resp: SendAuth.Resp): WXEntryActivity {
        // WeChat opens <package>.wxapi.WXEntryActivity with its response
        val bundle = Bundle()
        resp.toBundle(bundle)
        val content = "weixin://sendresp?appid=test"
        val intent = Intent().setClassName(app.packageName, app.packageName + ".wxapi.WXEntryActivity")
            .putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", WECHAT)
            .putExtra("_mmessage_checksum", Checksum.a(content, Build.SDK_INT, WECHAT))
        val resolved = app.packageManager.resolveActivity(intent, 0)
        assertNotNull(resolved)
        assertEquals(WXEntryActivity::class.java.name, resolved!!.activityInfo.targetActivity ?: resolved.activityInfo.name)
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun grantedAuthorizationGoesOnToTheUserInfoServiceWithoutAnError() {
        startLogin()
        val resp = SendAuth.Resp()
        resp.errCode = BaseResp.ErrCode.ERR_OK
        resp.code = "auth-code"
        resp.state = app.packageName
        val activity = answer(resp)
        // no user-info service here: the user gets no token, and no login error is shown
        assertNull(LoginManager.getInstance().resultHolder.value)
        assertNull(ShadowToast.getLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelledAuthorizationEndsTheLoginWithAnError() {
        startLogin()
        val resp = SendAuth.Resp()
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL
        resp.errStr = "cancelled"
        val activity = answer(resp)
        assertNull(LoginManager.getInstance().resultHolder.value)
        assertEquals("cancelled", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

}
