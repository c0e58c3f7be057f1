/*
 * Copies the user info from a response into the given WxUserToken and reports it to the session
 * listener. When both access token and open id are set, it stamps the token's times, turns it into
 * JSON with the session's Gson and posts it through ApiClient. A null response is only logged, and
 * the listener is not called.
 */
package app.user.session

import app.common.network.api.ApiClient
import base.framework.common.core.support.log.Logger as LogFactory
import app.remote.message.ResponseCallback
import app.remote.message.ResponseData
import o0oooOo0.oOoOo.ooOO0.oOOoOoOO.o00O0O0.wxauth.WxUserToken

/**
 * 响应处理器
 * 作用：
 * 1. 解析响应中的用户信息。
 * 2. 将用户信息合并到之前的 cacheEntry 中。
 * 3. 触发回调，并在信息完整时保存。
 */
class ConfigResponseHandler(
    val session: UserSession,
    val cacheEntry: WxUserToken
) : ResponseCallback {
    override fun onResponse(response: ResponseData?) {
        if(response != null) {
            val infoHashMap = HashMap<String, Any>()
            // Every field below is read from this filled map; a key missing from it leaves the
            // matching token field null.
            response.fill(infoHashMap)
            UserSession.logger.info("${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 23)}$infoHashMap]")

            cacheEntry.accessToken = infoHashMap[oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 104)] as String?
            cacheEntry.openId = infoHashMap[oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 123)] as String?
            cacheEntry.unionId = infoHashMap[o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 65)] as String?
            cacheEntry.headImgUrl = infoHashMap[o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 76)] as String?
            cacheEntry.nickname = infoHashMap[o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 154)] as String?
            cacheEntry.sex = try{
                    (infoHashMap[o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 100)] as String?)?.toInt()
            }catch (e:Exception){
                // A value that is not a String, or is text that is not a whole number such as
                // "abc", falls back to 1, while a missing value gives null.
                1
            }
            cacheEntry.country = infoHashMap[oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 182)] as String?
            cacheEntry.province = infoHashMap[oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 164)] as String?
            cacheEntry.city = infoHashMap[o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 43)] as String?

            session.saveFlag(true)
            // The listener gets 200 and the merged token even when accessToken or openId is
            // missing and nothing is posted.
            session.listener?.onResult(200,cacheEntry)
            session.saveFlag(true)
            if (cacheEntry.accessToken != null && cacheEntry.openId != null) {
                // Only a createdTime of zero is replaced, so the first stamp is kept, while
                // updateTime is refreshed on every post.
                if (cacheEntry.createdTime == 0L) {
                    cacheEntry.createdTime = System.currentTimeMillis()
                }
                cacheEntry.updateTime = System.currentTimeMillis()
                try {
                    val json = session.gson.toJson(cacheEntry)
                    val service = ApiClient.service()
                    val target = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 240)
                    // The post passes through the session's rx transformer before subscription; on
                    // success it only writes a debug log through LogOnErrorFunction.
                    val request = service.post(target, json).compose(session.rxProvider().transformer())
                    // 订阅请求：错误回调使用默认值，仅传入成功回调
                    request.subscribe { response -> LogOnErrorFunction(response) }
                } catch (e: Exception) {
                    // Failures while building the JSON, creating the request or subscribing are
                    // caught and logged here instead of reaching the caller.
                    val logger = LogFactory.getLogger(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 233))
                    logger.error("${oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 224)}${e.message}")
                }
            }
        }else{
            UserSession.logger.error(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 42))
        }
    }
}
