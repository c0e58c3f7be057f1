/*
 * Calling invoke finishes the activity hosting the fragment; requireActivity throws if it is
 * detached.
 */
package app.audio.fragment

import kotlin.jvm.functions.Function0

/*
 * 结束所在的 Activity
 */
internal class FinishActivityLambda(
    private val fragment: AudioFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
