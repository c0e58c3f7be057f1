package app.mine.databinding

/** The binding of the mine menu's apk row (layout `mine_item_menu_apk`). */
typealias MineItemMenuApkBinding = app.databinding.menu.BaseMenuBinding
