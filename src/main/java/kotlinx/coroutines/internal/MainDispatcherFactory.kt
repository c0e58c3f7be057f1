package kotlinx.coroutines.internal

import shadedx.coroutines.MainCoroutineDispatcher

/**
 * Factory of the main [MainCoroutineDispatcher].
 */
public interface MainDispatcherFactory {
    /**
     * Creates the main dispatcher; [allFactories] holds all loaded factories.
     */
    public fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher

    /**
     * Load priority of this factory.
     */
    public val loadPriority: Int

    /**
     * Hint for the error message when the main dispatcher is missing.
     *
     * @return The hint or `null` if there is none.
     */
    public fun hintOnError(): String?
}
