package lib.codec.strings.ops.impl

/** Joins two texts, as a key is made from a prefix and a name. */
object StringJoin {

    @JvmStatic
    fun join(first: String, second: String): String = first + second
}
