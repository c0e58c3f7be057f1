package app.camera.home

import androidx.lifecycle.Observer
import app.changebg.data.ImageBundle

/**
 * Hands each emitted bundle to the owner's style list model together with the result key.
 */
class ResultObserver<T>(
    val owner: AppContextHolder,
    val resultKey: String,
) : Observer<T> {
    override fun onChanged(value: T) {
        owner.getStyleListModel().loadItems(value as ImageBundle, resultKey)
    }
}
