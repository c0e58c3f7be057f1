package app.model3

/**
 * A scene's animation: the Lottie file [label] and the frame ranges of its start, loop and result
 * parts (a [Resolution]'s width is the first frame, its height the last). The parameters carry the
 * names the scenes pass them under.
 */
class Triple(
    requiredAd: String,
    title: String,
    pointsLabel: Resolution?,
    points: Resolution?,
    unit: Resolution?
) {
    val name: String = requiredAd
    val label: String = title
    val left: Resolution? = pointsLabel
    val middle: Resolution? = points
    val right: Resolution? = unit

    /** The cooling scene's form: the same values under the names it passes them. */
    constructor(
        name: String,
        icon: String,
        notificationId: Resolution?,
        gradient: Resolution?,
        contentGradient: Resolution?,
        @Suppress("UNUSED_PARAMETER") marker: Unit = Unit
    ) : this(name, icon, notificationId, gradient, contentGradient)

    /** The uninstall-residue scene's form: the same values under the names it passes them. */
    constructor(
        name: String,
        progressMessage: String,
        searchMessage: Resolution?,
        foundMessage: Resolution?,
        emptyMessage: Resolution?,
        @Suppress("UNUSED_PARAMETER") marker: Unit = Unit,
        @Suppress("UNUSED_PARAMETER") form: Unit = Unit
    ) : this(name, progressMessage, searchMessage, foundMessage, emptyMessage)
}
