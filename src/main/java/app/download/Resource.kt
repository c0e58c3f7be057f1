/*
 * Carries a status code, optional message and optional data; only code 0 counts as success.
 */
package app.download

/**
 * 资源类
 */
data class Resource<T>(@JvmField var code: Int, @JvmField var message: String? = null, @JvmField var data: T? = null) {
    companion object

    val isSuccess: Boolean get() = code == 0
}
