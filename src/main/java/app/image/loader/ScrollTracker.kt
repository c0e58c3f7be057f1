package app.image.loader

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Pauses a page's image requests while its list scrolls and resumes them once it settles. */
class ScrollTracker private constructor(private val requests: RequestManager) {

    fun pause() {
        requests.pauseRequests()
    }

    fun resume() {
        requests.resumeRequests()
    }

    companion object {
        fun of(fragment: Fragment): ScrollTracker = ScrollTracker(Glide.with(fragment))
    }
}
