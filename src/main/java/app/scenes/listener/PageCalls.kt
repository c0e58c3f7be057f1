package app.scenes.listener

import ad.delay.control.PopupScenesViewModel
import androidx.lifecycle.ViewModelProvider
import app.client.core.databinding.PreInstallBinding

/** The popup view model the install page shares with its activity. */
internal fun PreInstallFragment.getBinding(): PreInstallBinding = binding

internal fun PreInstallFragment.getViewModel(): PopupScenesViewModel =
    ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
