package app.ads.binding

import android.view.View

/** A popup scene's ad: the view it is shown in. */
class AdHolder(val adView: View)
