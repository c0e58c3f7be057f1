package sdk.ad.slot

import android.view.ViewGroup

/** The view group an ad slot draws its ad into: the slot itself. */
fun ViewGroup.getMediaContainer(): ViewGroup = this
