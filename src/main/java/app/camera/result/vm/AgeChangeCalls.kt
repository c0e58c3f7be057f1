package app.camera.result.vm

import app.changebg.compress.postRequest
import app.network.time.SessionManager
import app.ui.factory.result.ResultItemRequest
import com.tencentcloudapi.common.AbstractModel

/** The session and its cloud client under the names the age change uses. */
val SessionManager.Companion.instance: SessionManager
    get() = getInstance()

fun SessionManager.prepare() = initialize()

val SessionManager.client: ResultItemRequest
    get() = store

fun ResultItemRequest.execute(request: AbstractModel, action: String): String = postRequest(request, action)
