package antivirus.scenes.model

import app.cleanup.helper.BaseCleanupHelper
import app.model3.VariantInfo

/**
 * The network-delay scene, as its result header reads it: the hosts measured, each with its delay. The scene
 * itself (which hosts, how they are measured) is not in these sources; only what the header reads is written.
 */
open class RedPacketFunction : BaseCleanupHelper() {
    val items: MutableList<VariantInfo> = ArrayList()
}
