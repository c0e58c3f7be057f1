package app.camera.dispatch

/** The face effects of the magic camera, in the order their result lists and the new-user guide pick them by, then the background editor's photo */
enum class AwardType(val label: String) {
    Aging("Aging"),
    Childhood("Childhood"),
    Comic("Comic"),
    CrossGender("Cross gender"),

    /** The background editor's compressed photo: no face effect, so it has no result list. */
    CHANGE_BACKGROUND("Change background");

    val title: String
        get() = label

    val typeName: String
        get() = name

    val tag: String
        get() = label

    companion object {
        val DEFAULT = Childhood

        // The same effects under the names of the new-user guide
        val BL get() = Aging
        val TN get() = Childhood
        val MHL get() = Comic
        val XBZH get() = CrossGender

        // The same effects by their tab index on the home page
        val FIRST get() = Aging
        val SECOND get() = Childhood
        val THIRD get() = Comic
        val FOURTH get() = CrossGender
    }
}
