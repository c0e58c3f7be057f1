package app.proxy.main.props.config.model

/**
 * The ad section of the app configuration: the delays of its six ad steps, and the id, name, remark,
 * placements and daily limit of each step that has them.
 */
class AdAppConfig {
    var firstDelay: Long = 0L
    var secondDelay: Long = 0L
    var thirdDelay: Long = 0L
    var fourthDelay: Long = 0L
    var fifthDelay: Long = 0L
    var sixthDelay: Long = 0L

    var title: String? = null
    var subtitle: String? = null
    var status: Int = 0

    var firstLimit: Int = 0
    var firstPlacements: List<Placement>? = null

    var secondId: String? = null
    var secondLimit: Int = 0
    var secondPlacements: List<Placement>? = null

    var thirdId: String? = null
    var thirdName: String? = null
    var thirdRemark: String? = null
    var thirdLimit: Int = 0
    var thirdPlacements: List<Placement>? = null

    var fourthId: String? = null
    var fourthName: String? = null
    var fourthRemark: String? = null
    var fourthPlacements: List<Placement>? = null

    var fifthId: String? = null
    var fifthPlacements: List<Placement>? = null

    var sixthId: String? = null
    var sixthPlacements: List<Placement>? = null

    /** A place where the step's ad shows; it reads as its name. */
    class Placement {
        var name: String = ""

        override fun toString(): String = name
    }
}
