/*
 * Runs AgeChangeViewModel.changeAgePic through the shared cloud client, waits until the load state
 * turns Failure, then checks that no age results were posted. The client's lazy value is read
 * first so that it exists before the request.
 */
package app.camera.result.vm

import app.changebg.data.ApiClient
import app.databinding.libcommon.base.Failure
import app.databinding.libcommon.base.LoadState
import app.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgeChangeViewModelTest {

    @Test
    fun theAgeChangeRequestFailsAtTheUnreachableServiceAndPostsNoPicture() {
        // the session's cloud client, set up when the change-background data is first loaded
        ApiClient.apiLazy.value
        val model = AgeChangeViewModel()
        var state: LoadState? = null
        // observeForever needs no lifecycle owner, so every state the model posts is recorded.
        model.loadStateLiveData.observeForever { state = it }

        model.changeAgePic(60, "/sdcard/face.jpg")
        idleUntil { state == Failure }

        assertEquals(Failure, state)
        assertNull(model.ageResults.value)
    }
}
