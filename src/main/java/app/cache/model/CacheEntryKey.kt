/*
 * Identifies one cached entry by award type, version, key and path; as a data class, two keys are
 * equal only when all four values match.
 */
package app.cache.model

import app.camera.dispatch.AwardType

data class CacheEntryKey(
    val type: AwardType,
    val version: Int,
    val key: String,
    val path: String
) {
    /**
     * Appends each field after a label returned by a helper call, then passes the builder to
     * another helper, whose result is the returned text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 59)).append(type)
            .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 97)).append(version)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 50)).append(key)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 39)).append(path)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 243, builder)
    }
}
