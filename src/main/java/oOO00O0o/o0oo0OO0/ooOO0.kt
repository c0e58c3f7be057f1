package oOO00O0o.o0oo0OO0

import java.nio.charset.Charset

/** The obfuscated name under which the code reads the UTF-8 charset (`ooOO0.ooOO0`). */
object ooOO0 {
    @JvmField
    val ooOO0: Charset = Charsets.UTF_8
}
