package app.remote.config.source

interface ListDefaults {
    fun getString(key: String, defaultValue: String): String
}
