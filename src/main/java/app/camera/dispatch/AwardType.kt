package app.camera.dispatch

/** The face effects of the magic camera, in the order of the home grid */
enum class AwardType(val label: String) {
    Childhood("Childhood"),
    CrossGender("Cross gender"),
    Comic("Comic"),
    Aging("Aging");

    val title: String
        get() = label

    val typeName: String
        get() = name

    companion object {
        val DEFAULT = Childhood
    }
}
