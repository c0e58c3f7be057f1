/*
 * Returns a new empty LinkedHashMap, typed as Any, on each call.
 */
package app.cleanup.helper

/**
 * 创建空的映射哈希表
 */
object LinkedHashMapFactory : () -> Any {

    override operator fun invoke(): Any = LinkedHashMap<Any, Any>()
}
