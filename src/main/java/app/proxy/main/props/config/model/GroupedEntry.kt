package app.proxy.main.props.config.model

/** An entry of the app configuration's entry list, grouped by its key. */
class GroupedEntry {
    var key: String = ""
}
