/*
 * Handles one answer submission for the view model: it checks that attempts remain, scores the
 * option, bumps the counters in the current session, saves and republishes it, then hands the
 * outcome to the answer effect. Publishing lets LiveData observers such as the count observer
 * redraw from the new counters.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.common.result.AnswerResult
import app.common.reward.calc.RewardCalculator
import app.cache3.AnalyticsHub
import app.phrase.effect.AnswerEffect
import app.model.data.Tag
import app.phrase.model.PhraseOption
import app.util.decode.StringDecoder
import app.util.strings.ByteStringLookup
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine body that submits the chosen option, updates the stored
 * progress and plays the answer effect.
 */
internal fun PhraseViewModel.phraseSubmitCoroutine(
    scope: Tag,
    option: PhraseOption,
    mpw: FragmentActivity
): suspend CoroutineScope.() -> Unit = {
    val accepted: Boolean = sessionData.current()?.reading?.let { it.value > it.sequence } ?: false
    if (accepted) {
        // Exact string equality, so any difference in case or whitespace counts as a wrong answer.
        val correct = scope.correctAnswer == option.text
        val session = sessionData.current()
        if (session != null) {
            val reading = session.reading
            // sequence rises on every submission, while correctCount, featureCount and stamp.minor
            // rise only on correct ones.
            reading.sequence++
            if (correct) {
                reading.correctCount++
                reading.featureCount++
            }
            val stamp = session.stamp
            stamp.attempts++
            if (correct) {
                stamp.minor++
            }
            stateHolder.session.saveSession(session.reading)
            stateHolder.session.saveSettings(session.stamp)
            sessionData.publish(session)
        }
        if (!correct) {
            AnalyticsHub.track(StringDecoder.decode(byteArrayOf(), 226))
        }
        val effect: AnswerEffect = answerEffect
        val latest = sessionData.current()
        // Read after the increment: value 10 with sequence 9 before this answer leaves 0, so no
        // reward is drawn.
        val remaining: Int = if (latest != null) {
            latest.reading.value - latest.reading.sequence
        } else {
            0
        }
        var reward = 0.0f
        if (correct && remaining > 0) {
            reward = RewardCalculator.getInstance().nextReward()
        }
        if (correct) {
            effect.result = AnswerResult.CORRECT
        } else {
            effect.result = AnswerResult.WRONG
        }
        // The listener is told before play runs, with a reward of 0 for wrong answers or when no
        // attempts remain.
        effect.listener?.onAnswer(reward, remaining, effect.result)
        effect.play(reward, mpw)
    } else {
        // With no attempts left only a message is posted; no counters change and nothing is saved.
        postMessage(ByteStringLookup.decode(byteArrayOf(), 9))
    }
    submitting = false
}
