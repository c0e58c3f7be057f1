package app.gallery.job.recycled

import app.media.model.ImageItem

/** Whether the item lies in the first / second of the two gallery folders, as the delete job asks it. */
internal fun ImageItem.isFromFolderA() = isFromPrimaryFolder()

internal fun ImageItem.isFromFolderB() = isFromSecondaryFolder()
