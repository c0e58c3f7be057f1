package app.anim.fragment

import android.net.Uri

object UriCallback : oOOoOoOO.ooOO0.ooOO0.o0oooOo0.oOoOo<Uri> {
    // The result of opening the link is ignored.
    override fun accept(uri: Uri) {
    }
}
