package app.network

import tools.text.codec.decoder.ByteArrayStringDecoder
import base.framework.common.core.support.log.Logger as DebugLog
import kotlinx.coroutines.delay
import tools.text.codec.decoder.ByteArrayStringDecoder as StringDecoder

suspend fun downloadTimeout(vm: NetworkTestViewModel): Unit? {
    delay(5000)
    DebugLog.logInfo(
        StringDecoder.StringDecoder(byteArrayOf(), 106),
        ByteArrayStringDecoder.StringDecoder(byteArrayOf(), 28)
    )
    return vm.timeoutJob?.stop()
}
