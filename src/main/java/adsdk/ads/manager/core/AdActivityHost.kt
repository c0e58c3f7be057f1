package adsdk.ads.manager.core

import android.app.Activity

/**
 * What an ad container gives its ads: the activity that it shows them in.
 */
interface AdActivityHost {
    val activity: Activity?
}
