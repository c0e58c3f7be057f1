package app.notification2

/** The app-list state is [IconCache]: the apps with their icons, the switched-on and switched-off names. */
typealias AppStateProvider = IconCache
