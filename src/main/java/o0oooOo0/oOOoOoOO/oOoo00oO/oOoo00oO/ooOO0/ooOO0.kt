package o0oooOo0.oOOoOoOO.oOoo00oO.oOoo00oO.ooOO0

/** The hidden-string decoder that fills its caller's array in place; the arrays are empty, so it writes nothing. */
object ooOO0 {
    @JvmStatic
    fun ooOO0(bytes: ByteArray, index: Int) {
    }
}
