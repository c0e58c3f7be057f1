package app.cleanup.junk.state

import android.text.SpannableStringBuilder
import app.format.SizeFormatter

/** How much junk is left after a clean: little (under 1000 KB), some (under 50 MB) or much. */
enum class AnimationPhase {
    LITTLE, SOME, MUCH;

    companion object {
        @JvmStatic
        fun phaseOf(size: Long): AnimationPhase = when {
            size < 1024000L -> LITTLE
            size < 52428800L -> SOME
            else -> MUCH
        }

        /** The size cleaned and the size left. */
        @JvmStatic
        fun formatResult(cleaned: Long, left: Long): CharSequence =
            SizeFormatter.formatFileSize(cleaned) + " / " + SizeFormatter.formatFileSize(left)

        /** Appends the size [size] to [builder]. */
        @JvmStatic
        fun appendSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder =
            builder.append(SizeFormatter.formatFileSize(size))
    }
}
