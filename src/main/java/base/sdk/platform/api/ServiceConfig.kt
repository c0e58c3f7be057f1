package base.sdk.platform.api

/** A service configuration: its name and the code version it belongs to. */
data class ServiceConfig(val name: String, val codeVersion: String? = null)
