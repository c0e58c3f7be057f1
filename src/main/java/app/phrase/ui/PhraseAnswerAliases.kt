package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.base3.ProgressListener
import app.dial.model.ProgressTracker
import app.dialog.award.AwardMode
import app.model.data.PhraseSession
import app.model.data.Reading
import app.model.data.Stamp
import app.model.data.Tag
import app.phrase.data.ModeFragmentController

// Names under which the idiom page's code reaches members declared under other names.

/** Correct answers today. */
internal var Reading.correctCount: Int
    get() = channel
    set(value) {
        channel = value
    }

/** Correct answers since the last reward was claimed. */
internal var Reading.featureCount: Int
    get() = offset
    set(value) {
        offset = value
    }

/** Answers given in total. */
internal var Stamp.attempts: Int
    get() = major
    set(value) {
        major = value
    }

/** The cell's own character, which the chosen option must match. */
internal val Tag.correctAnswer: String?
    get() = text

internal val PhraseViewModel.sessionData: MutableLiveData<PhraseSession>
    get() = walletItems

internal fun <T> MutableLiveData<T>.current(): T? = value

internal fun <T> MutableLiveData<T>.publish(value: T) = setValue(value)

internal val PhraseViewModel.answerEffect: ModeFragmentController
    get() = baseState

internal var PhraseViewModel.submitting: Boolean
    get() = isActive
    set(value) {
        isActive = value
    }

internal fun PhraseViewModel.postMessage(msg: String) = showToast(msg)

internal var ModeFragmentController.result: AwardMode
    get() = mode
    set(value) {
        mode = value
    }

internal fun ModeFragmentController.play(value: Float, activity: FragmentActivity) = showModeFragment(value, activity)

internal fun ProgressListener.onAnswer(value: Float, remaining: Int, mode: AwardMode) = onProgress(value, remaining, mode)

internal fun ProgressTracker.nextReward(): Float = ProgressTracker.scrollBy(this)
