/*
 * Models the signals an animator reports as a closed set of event kinds. Each kind answers three
 * flags (started, ended, repeating) through abstract properties, and the public is-accessors
 * forward to those properties. The private constructor sets the payload, either a text label or
 * the animator that raised the event, so only the nested kinds can exist.
 */
package app.animation.transition

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * Both payloads default to null, and each subclass fills at most one of them.
 */
sealed class AnimationEvent private constructor(
    val label: String? = null, val animator: Animator? = null
) {

    /**
     * The label is what compareTo parses as a float; a non-numeric label compares as 0, so label
     * "abc" against 1 yields -1.
     */
    class LabeledEvent(label: String) : AnimationEvent(label) {
        override val repeating = true

        override val started: Boolean
            get() = false

        override val ended: Boolean
            get() = false
    }

    class StartEvent(animator: Animator?) : AnimationEvent(animator = animator) {
        override val repeating: Boolean
            get() = false

        override val started: Boolean
            get() = true

        override val ended: Boolean
            get() = false
    }

    class EndEvent(animator: Animator?) : AnimationEvent(animator = animator) {
        override val repeating: Boolean
            get() = false

        override val started: Boolean
            get() = false

        override val ended: Boolean
            get() = true
    }

    /**
     * Repeat and cancel events carry neither a label nor an animator, so compareTo always treats
     * them as progress 0.
     */
    class RepeatEvent : AnimationEvent() {
        override val repeating: Boolean
            get() = false

        override val started: Boolean
            get() = false

        override val ended: Boolean
            get() = false
    }

    class CancelEvent : AnimationEvent() {
        override val repeating: Boolean
            get() = false

        override val started: Boolean
            get() = false

        override val ended: Boolean
            get() = false
    }

    abstract val repeating: Boolean

    abstract val started: Boolean

    abstract val ended: Boolean

    val isRepeating: Boolean
        get() = repeating

    val isStart: Boolean
        get() = started

    val isEnd: Boolean
        get() = ended

    /** Compares the progress that the event carries with [value]: its label, else the value its animator reached. */
    operator fun compareTo(value: Int): Int =
        (label?.toFloatOrNull() ?: (animator as? ValueAnimator)?.animatedValue as? Float ?: 0f).compareTo(value)
}
