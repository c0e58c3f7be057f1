package app.scenes.listener

import ad.delay.control.PopupScenesViewModel
import androidx.lifecycle.ViewModelProvider

/** The popup view model the install page shares with its activity. */
internal fun PreInstallFragment.getViewModel(): PopupScenesViewModel =
    ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
