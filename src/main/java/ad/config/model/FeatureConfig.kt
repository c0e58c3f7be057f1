package ad.config.model

/**
 * The feature section of the app configuration ("a").
 */
class FeatureConfig {
    var switches: FeatureSwitches? = null
}
