/*
 * Mutable settings holder for an optional task-descriptor list, prefix and suffix text, and a
 * version that starts at 1.
 */
package app.response.model

import app.session.model.TaskDescriptor

class FilterConfig {

    @JvmField
    var entries: List<TaskDescriptor>? = null
    @JvmField
    var prefix = ""
    @JvmField
    var suffix = ""
    @JvmField
    var version: Int = 1

}
