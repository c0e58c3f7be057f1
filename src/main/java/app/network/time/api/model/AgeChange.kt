package app.network.time.api.model

import com.google.gson.annotations.Expose
import com.tencentcloudapi.common.AbstractModel

/** The age change request: the photo, the service action and one age per face. */
class AgeChangeRequest : AbstractModel() {
    @Expose var image: String? = null
    @Expose var action: String? = null
    @Expose var params: Array<AgeParam>? = null

    override fun toMap(map: HashMap<String, String>, prefix: String) {
        setParamSimple(map, prefix + "image", image)
        setParamSimple(map, prefix + "action", action)
        setParamArrayObj(map, prefix + "params.", params)
    }
}

class AgeParam : AbstractModel() {
    @Expose var age: Long = 0

    override fun toMap(map: HashMap<String, String>, prefix: String) {
        setParamSimple(map, prefix + "age", age)
    }
}

/** The reply's data: the aged photo. */
class AgeChangeResult {
    var image: String? = null
}
