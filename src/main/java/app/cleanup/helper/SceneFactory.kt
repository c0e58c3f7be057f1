/*
 * Returns a new EventBus instance, typed as Any, on each call.
 */
package app.cleanup.helper

/**
 * 场景工厂，创建EventBus实例
 */
object SceneFactory : () -> Any {

    override operator fun invoke(): Any = EventBus()
}
