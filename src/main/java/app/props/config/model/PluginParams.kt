package app.props.config.model

import android.os.Build

/** The parameters a plugin is loaded with: the host's ABI and SDK level. */
class PluginParams {
    val abi: String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
    val sdkInt: Int = Build.VERSION.SDK_INT

    override fun toString(): String = "$abi,$sdkInt"
}
