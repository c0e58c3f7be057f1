/*
 * Identifies a native ad slot by name and style, and carries the ad loader that the adapter
 * assigns to it on first bind.
 */
package app.nativead.model

import com.app.ads.sdk.core.loader.NativeAdLoader
import app.ui.action.click.ViewFactory

/**
 * A native ad slot in a list: [value] is the style handed to the constructor; the flags are not kept.
 */
public class Tag(
    val name: String, value: ViewFactory?, flags: Int
) {
    /**
     * The loader is left out of equals and hashCode, so two Tags with the same name and style
     * compare equal even when only one of them has a loader.
     */
    var consumer: NativeAdLoader? = null

    val value: ViewFactory? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null style adds 0 to the hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 6))
            .append(name)
            .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 211))
            .append(value)
        return o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0ooO(byteArrayOf(72), 97, builder)
    }
}
