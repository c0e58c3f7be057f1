package app.changebg.compress

import app.network.time.SessionManager
import app.ui.factory.result.ResultItemRequest
import com.tencentcloudapi.common.AbstractModel

/** The session under the name the segmentation takes it by: `accessor.initialize()` gives the one session. */
val SessionManager.Companion.accessor: SessionManager.Companion
    get() = this

fun SessionManager.Companion.initialize(): SessionManager = getInstance()

/** Posts [model] to the cloud service as [action] (JSON, signed by the client) and gives the reply's body. */
fun ResultItemRequest.postRequest(model: AbstractModel, action: String): String =
    call(action, AbstractModel.toJsonString(model))
