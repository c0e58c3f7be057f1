package app.background.thumbnail.ui

import app.camera.result.vm.ChangeBgMainViewModel
import app.changebg.data.ImageConfigItem

/** The shared model's loaded configuration, under the name [ThumbnailFragment] observes. */
internal val ChangeBgMainViewModel.resultsLiveData get() = config

/** A template's background picture: its image address (the editor's list takes the same). */
internal val ImageConfigItem.background: String? get() = url
