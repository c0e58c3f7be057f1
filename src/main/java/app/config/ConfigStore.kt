/*
 * Forwards SessionApi calls to an inner SessionApi held in the inherited Box value, with one
 * shared instance reached through the companion. Each member reads that value first. When it is
 * null, the member logs an error and returns a fallback: false, null, or a callback answered with
 * false. Readiness and active checks log their result at info level through DefaultTagLogger
 * before returning it, and loadPage logs the requested index first.
 */
package app.config

import app.db.monitor.Box
import ArrayHelpers.AdLogger
import app.download.Callback2
import app.ui.animation3.PageFragment.BaseFragment

class ConfigStore private constructor() : Box<SessionApi>(), SessionApi {

    companion object {

        /**
         * The private constructor is called only here, so instance is the only way to get a
         * ConfigStore.
         */
        private val lazyInstance = AdLogger.lazy {
            ConfigStore()
        }

        val instance: ConfigStore
            get() = lazyInstance.value

    }

    override fun isReady(): Boolean {
        // Read once into a local, so the null check and the later call use the same snapshot even
        // if value is replaced in between.
        val value = value
            ?: run {
                DefaultTagLogger.error(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 91),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 91)
                )

                return false
            }
        val ready = value.isReady()
        DefaultTagLogger.info(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 253),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 184) + ready
        )
        return ready
    }


    override fun loadPage(i: Int, tag2: String): BaseFragment? {
        DefaultTagLogger.info(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 12),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 83) + i
        )
        val value = value
            ?: run {
                DefaultTagLogger.error(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 54),
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 220)
                )

                return null
            }
        return value.loadPage(i, tag2)
    }


    override fun setReadyCallback(readyCallback: Callback2<Boolean>) {
        DefaultTagLogger.info(
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 113),
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 70)
        )
        val write = value
            ?: run {
                DefaultTagLogger.error(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 230),
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 139)
                )

                // With no delegate, the callback is still answered with false, so callers waiting
                // on it still get a result.
                readyCallback.accept(false)
                return@setReadyCallback
            }
        write.setReadyCallback(readyCallback)
    }


    /**
     * Follows the same pattern as isReady and yields false when no delegate is set.
     */
    override val isActive: Boolean
        get() {
            val value = value
                ?: run {
                    DefaultTagLogger.error(
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 196),
                        oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 173)
                    )

                    return false
                }
            val active = value.isActive
            DefaultTagLogger.info(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 126),
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 176) + active
            )
            return active
        }


}
