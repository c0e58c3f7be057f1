package app.lock.dialog

/** The lock screen's weather summary: the views its weather observer fills. */
class CleanupItemDelegate(@JvmField var holder: Any?)
