package app.proxy.main.props.config.model

/** The type section of the app configuration: the name of the type in force. */
class TypeConfig {
    var name: String? = null
}
