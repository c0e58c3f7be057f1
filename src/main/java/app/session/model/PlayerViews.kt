package app.session.model

import android.view.View

/** A video row's views, handed to its ad/player as a [ViewSnapshot]: the video's URL, its frame, the other views. */
@Suppress("FunctionName")
fun PlayerViews(urlVideo: String, videoFrame: View, otherView: List<View>, videoControllers: List<View>): ViewSnapshot =
    ViewSnapshot(urlVideo, videoFrame, otherView, videoControllers)
