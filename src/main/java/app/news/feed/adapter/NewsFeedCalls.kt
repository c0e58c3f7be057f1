package app.news.feed.adapter

import app.image.loader2.ImageLoader
import app.session.model.TaskDescriptor

/** The feed rows' forms of calls that are written under other names. */
internal fun ImageLoader.Companion.getInstance(): ImageLoader = ImageLoader.instance

/** The ad's description line: the descriptor's [TaskDescriptor.summary]. */
internal val TaskDescriptor.initialIndex: String?
    get() = summary
