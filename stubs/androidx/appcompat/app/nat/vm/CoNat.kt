// Stand-in for the ad SDK's native config calls (its .so loads on Android only): with no config
// fetched there is nothing to update.
package androidx.appcompat.app.nat.vm

object CoNat {
    @JvmStatic
    fun nativeUpdateMMChl() {
    }

    @JvmStatic
    fun nativeUpdateADCfg() {
    }
}
