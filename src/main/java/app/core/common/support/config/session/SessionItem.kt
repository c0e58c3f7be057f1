package app.core.common.support.config.session

/**
 * A news entry of a loaded page as the list page `app.ui.feedback.listeners.ListDefaults` names it; the entries
 * are the feed's `app.session.model.TaskDescriptor`s, handed on as they are (see `AppInfo.convert`).
 */
interface SessionItem
