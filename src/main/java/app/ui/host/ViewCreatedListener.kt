package app.ui.host

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Lottie's composition-loaded listener, under the name its implementer overrides ([initAnim]). */
interface ViewCreatedListener : LottieOnCompositionLoadedListener {
    fun initAnim(host: FragmentViewHost)

    override fun onCompositionLoaded(composition: LottieComposition) = initAnim(composition)
}
