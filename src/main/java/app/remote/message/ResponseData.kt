package app.remote.message

/** The fields of a login response. */
class ResponseData(private val values: Map<String, Any>) {
    fun fill(map: MutableMap<String, Any>) {
        map.putAll(values)
    }
}
