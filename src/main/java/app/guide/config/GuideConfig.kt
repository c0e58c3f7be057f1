/*
 * Mutable guide settings: a label, two flags and an optional helper result.
 */
package app.guide.config

import app.net.model.CleanDbResult

data class GuideConfig(
    var label: String = "",
    var autoHide: Boolean=false,
    var helper: CleanDbResult? = null,
    var dismissible:Boolean=false,
)
