package app.anim.fragment

import android.net.Uri

object UriCallback : io.reactivex.rxjava3.functions.Consumer<Uri> {
    // The result of opening the link is ignored.
    override fun accept(uri: Uri) {
    }
}
