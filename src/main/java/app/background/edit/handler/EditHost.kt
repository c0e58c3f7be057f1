package app.background.edit.handler

import vfx.background.BackgroundEditActivity

/** The editor as its save step sees it. */
class EditHost(val activity: BackgroundEditActivity) {
    val host: BackgroundEditActivity
        get() = activity
}
