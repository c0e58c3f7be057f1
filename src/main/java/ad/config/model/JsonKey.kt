package ad.config.model

/**
 * The short key a config field is sent under; [FieldNamingStrategyImpl] turns it into the field's name.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonKey(val value: String)
