package app.preview.ui

import app.media.model.ImageItem
import app.ui.BindingHolder

/** What ResetSelectionAction resets: the album page and the pictures that stand as taken off its list again. */
class ExpressAdManager(val target: BindingHolder, val payload: List<ImageItem>)
