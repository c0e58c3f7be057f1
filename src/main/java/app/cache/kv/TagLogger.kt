package app.cache.kv

import o0oooOo0.oOOoOoOO.oOoo00oO.ooOO0.oOoo00oO.oo0oo0oo.o0o00o

object TagLogger {
    val TAG = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 187)
    fun getLogger() : o0o00o.oOoo00oO {
        return o0o00o.o0OoOoO(TAG)
    }
}
