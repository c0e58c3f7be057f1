/*
 * Base for coroutine scopes that must also expose a ScopeLifecycle.
 */
package app.lifecycle2

import kotlinx.coroutines.CoroutineScope

abstract class ExpressAdManager : CoroutineScope {
    abstract val scope: ScopeLifecycle
}
