package app.model.scan

/** The app reminder list's row: package name, app name, icon and whether its reminders are on. */
typealias AppSwitchItem = MenuItem2
