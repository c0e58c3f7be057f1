package app.network

import app.text.builder.codec.StringBuilderDecoder
import app.text.bytes.codec.impl.ByteArrayStringDecoder
import app.ui.base.vm.BaseViewModel
import app.scenes.data.model.NamedValue
import app.util.LocationParser
import app.util.Shell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.lifecycle2.LiveEvent

class NetworkTestViewModel : BaseViewModel() {

    companion object {
        val TAG = ByteArrayStringDecoder.StringDecoder(byteArrayOf(), 241)
    }

    // Runs the command off the main thread and publishes the parsed delay, or -1 when there is no output.
    suspend fun testNetDelay() {
        val arg = ByteArrayStringDecoder.StringDecoder(byteArrayOf(), 109)
        val command = StringBuilderDecoder.decodeInto(byteArrayOf(), 208, StringBuilder(), arg)
        var result: Shell.CommandResult? = null
        withContext(Dispatchers.IO) {
            result = Shell.exec2(command)
        }
        val stdout = result?.stdout
        if (stdout.isNullOrEmpty()) {
            delayLiveData.value = -1
        } else {
            val delay = LocationParser.parseLocation(arg, stdout)
            delayLiveData.value = delay.selectedGroup
        }
    }

    var pendingRequest: Job? = null
    var errorShown: Boolean = false
    var timeoutJob: RemoteFetcher? = null

    val timeoutLiveData: LiveEvent<NamedValue<Long>> = LiveEvent()
    val speedLiveData: LiveEvent<Float> = LiveEvent()
    val delayLiveData: LiveEvent<Int> = LiveEvent()
}
