package app.mine.model

/** The item of the mine menu's apk row (layout `mine_item_menu_apk`), which `DefaultTabBinder` binds as [DefaultTab]. */
typealias MenuItem = DefaultTab
