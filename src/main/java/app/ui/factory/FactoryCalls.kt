package app.ui.factory

import app.ad.media.ViewHost

/** The view loader's name for the host's activity. */
val ViewHost.fragmentActivity get() = getFragmentActivity()
