package app.lockscreen.ui.databinding

/** The unlock red-pack page's binding: its root is the page's `container`. */
typealias FragmentUnlockRedPackBinding = app.ui.databinding.UlLayoutUnlockRedPackPlusBinding
