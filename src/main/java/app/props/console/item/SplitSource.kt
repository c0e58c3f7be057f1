package app.props.console.item

import app.props.console.BaseConsoleFragment

/**
 * A console row cut from one text: [next] returns the row's value and may leave the row's name in [remaining],
 * which the row shows as its name once loaded.
 */
abstract class SplitSource(sequence: CharSequence) : BaseConsoleFragment.ConsoleItem(sequence) {

    var remaining: CharSequence = sequence

    abstract suspend fun next(): CharSequence

    override suspend fun loadValue(): CharSequence {
        val value = next()
        name = remaining
        return value
    }

    companion object {
        const val EMPTY_PART = ""
    }
}
