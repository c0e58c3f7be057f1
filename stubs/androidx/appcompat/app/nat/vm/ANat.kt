// Stand-in for the ad SDK's native strategy and event calls (its .so loads on Android only): with no
// strategy fetched, a position has no strategy name or type, and an ad event goes nowhere.
package androidx.appcompat.app.nat.vm

object ANat {
    @JvmStatic
    fun nativeEventChanged(event: HashMap<String, String>) {
    }

    @JvmStatic
    fun getStrategyName(position: String): String = ""

    @JvmStatic
    fun nativegetPositionType(position: String): String = ""
}
