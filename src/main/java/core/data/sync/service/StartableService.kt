package core.data.sync.service

import com.alibaba.android.arouter.facade.template.IProvider

/** A routed service that is started once the monitor is up. */
interface StartableService : IProvider {
    fun start()
}
