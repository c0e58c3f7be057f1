package app.cleanup.dialog

import app.cache.KeyValueStore
import com.airbnb.lottie.LottieAnimationView

/** The store, in the call form the album guide uses. */
fun KeyValueStore.Companion.getInstance(): KeyValueStore = instance

/** The album guide's step: the count that the guide's next step stores. */
val KeyValueStore.testGroup: Int
    get() = getCount()

