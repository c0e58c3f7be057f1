package app.camera.home

/**
 * 不执行任何操作的 Int 回调
 */
object NoOpIntFunction : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
