package app.download

/**
 * 资源类
 */
data class Resource<T>(var code: Int, var message: String? = null, var data: T? = null) {
    companion object

    val isSuccess: Boolean get() = code == 0
}
