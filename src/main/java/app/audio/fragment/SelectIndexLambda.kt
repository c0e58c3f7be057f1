/*
 * Calling invoke with an index forwards it unchanged to the fragment's selectIndex.
 */
package app.audio.fragment

import kotlin.jvm.functions.Function1

/*
 * 选中位置
 */
internal class SelectIndexLambda(
    private val fragment: AudioFragment,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        fragment.selectIndex(index)
    }
}
