package app.main.feature.news.cpu

import app.session.model.TaskDescriptor

object AdCpuHelper {

    /** The news entries of a loaded page. */
    @JvmStatic
    fun toDescriptors(list: List<*>): List<TaskDescriptor> = list.filterIsInstance<TaskDescriptor>()
}
