/*
 * Pairs one loaded bitmap with its key and timestamp, flags for whether it came from memory or
 * disk, and an optional nested Preview2 holding a placeholder flag and an image.
 */
package app.cache.model

import android.graphics.Bitmap

/**
 * fromMemory, fromDisk and result are mutable constructor properties, so setting them after the
 * object is stored in a hash-based set or map changes its hash code and equality.
 */
data class ImageResult(
    val bitmap: Bitmap,
    val key: String,
    val timestamp: Long,
    var fromMemory: Boolean = false,
    var fromDisk: Boolean = false,
    var result: Preview2? = null
) {
    /**
     * Each field follows a label returned by a helper call, and the builder then goes through a
     * final helper call that produces the returned text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 237)).append(bitmap)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 140)).append(key)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 49)).append(timestamp)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 94)).append(fromMemory)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 61)).append(fromDisk)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 207)).append(result)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 212, builder)
    }

    /**
     * image is nullable and independent of isPlaceholder; nothing here ties the two values
     * together.
     */
    data class Preview2(
        val isPlaceholder: Boolean,
        val image: Bitmap?
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 149)).append(isPlaceholder)
                .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 214)).append(image)
            return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(-31), 200, builder)
        }
    }
}
