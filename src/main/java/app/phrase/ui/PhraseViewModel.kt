/*
 * Holds the phrase screen's state as LiveData: the current section, wallet session, messages, a
 * status code and a counter. As a ValueListener it also receives callbacks. onProgress only logs.
 * onValueSelected may post a status code and wait, and if the view model is still active it
 * increments the counter and starts another AnimationPhase. The repository and the mode controller
 * are built lazily on first access.
 */
package app.phrase.ui

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.common.award.AwardDialog
import app.common.base.BaseViewModel
import app.phrase.data.ModeFragmentController
import app.phrase.data.PhraseRepository
import app.phrase.data.ValueListener
import app.model.data.PhraseItem
import app.model.data.PhraseSession
import app.model.data.Section
import app.model.data.Tag
import kotlinx.coroutines.delay
import base.framework.common.core.app.application.baseAppComponent
import lib.strings.builder.StringAppender
import lib.strings.decoder.StringDecoder

class PhraseViewModel: BaseViewModel(), ValueListener {

    val stateHolder by lazy { PhraseRepository() }

    val items = MutableLiveData<Section>()

    val walletItems = MutableLiveData<PhraseSession>()

    val messages = MutableLiveData<Tag>()

    val statusCode = MutableLiveData<Int>()

    /**
     * Marked volatile so that a write from another thread is seen by the check made after the
     * delay in onValueSelected.
     */
    @Volatile
    var isActive = false

    var isEnabled = false

    val counter = MutableLiveData(INITIAL_VALUE)

    /**
     * This view model is registered as the listener only when baseState is first read, so no
     * callbacks come from the controller before then.
     */
    val baseState by lazy {
        ModeFragmentController().apply {
            listener = this@PhraseViewModel
        }
    }

    init {
        launch { NewsViewModel(this@PhraseViewModel) }
        launch { AnimationPhase(this@PhraseViewModel) }
    }

    fun getState() = stateHolder

    fun findCurrentItem() : PhraseItem? {
        val section = items.value
        // Logs and returns null while no section has been posted yet.
        if (section == null) {
            Log.i(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 175),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 87))
            return null
        }

        // First entry whose title matches the section's title.
        return section.entries.firstOrNull { it.title == section.title }
    }

    fun showToast(msg: String) {
        Toast.makeText(baseAppComponent.context(), msg, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onProgress(value: Float, status: Int, kind: AwardDialog) {
        val tag = StringDecoder.decode(byteArrayOf(), 80)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 10))
        builder.append(value)
        StringAppender.appendDecoded(byteArrayOf(), 198, builder, status)
        Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 99)).append(kind).toString())
    }

    override fun onValueSelected(value: Float) {
        Log.i(StringDecoder.decode(byteArrayOf(), 132),
            StringDecoder.decode(byteArrayOf(), 196)
            + isActive
            + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 19)
            + value)
        launch {
            // Only positive values set the status, to 1 when active or 2 otherwise, followed by a
            // 300 ms pause; zero or negative values skip straight to the active check.
            if (value > 0) {
                statusCode.value = if (isActive) 1 else 2
                delay(300)
            }
            if (isActive) {
                this@PhraseViewModel.launch { AnimationPhase(this@PhraseViewModel) }
                // A null counter counts as 0, so the first increment from the initial value yields
                // 1.
                counter.value = (counter.value ?: 0) + 1
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        init {
            // The decoded value is not used.
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 167)
        }
    }
}
