package app.gallery.preview.camera

/** Whether the photo pager shows a capture that is still to be saved when the page is left. */
object CaptureState {
    var hasPendingCapture = false
}
