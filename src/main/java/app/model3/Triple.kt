package app.model3

/**
 * A scene's animation: the Lottie file [label] and the frame ranges of its start, loop and result
 * parts (a [Resolution]'s width is the first frame, its height the last).
 */
class Triple(
    val name: String,
    val label: String,
    val left: Resolution?,
    val middle: Resolution?,
    val right: Resolution?
)
