/*
 * Logger singleton used by ImageLoader, tagging messages with its mutable name.
 */
package app.image.loader2

import app.logging.TaggedLogger

object LoaderNameHolder : TaggedLogger() {
    var name = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 15)
    override val tag: String
        get() = name

}
