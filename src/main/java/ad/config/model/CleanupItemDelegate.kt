/*
 * An identity string function that PathRoute passes as the join transform, so each joined item
 * stays unchanged.
 */
package ad.config.model

/**
 * Returns each item unchanged.
 */
internal class CleanupItemDelegate private constructor() : (String) -> String {

    override fun invoke(item: String): String {
        return item
    }

    companion object {
        val FIRST_ACTION: (String) -> String = CleanupItemDelegate()
        val CLEAR_ACTION: (String) -> String = CleanupItemDelegate()
    }
}
