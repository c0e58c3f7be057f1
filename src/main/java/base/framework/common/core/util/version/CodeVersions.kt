package base.framework.common.core.util.version

import base.sdk.platform.api.ServiceConfig

object CodeVersions {
    /** The code version of [config], or null when there is none. */
    @JvmStatic
    fun versionOf(config: ServiceConfig?): String? = config?.codeVersion
}
