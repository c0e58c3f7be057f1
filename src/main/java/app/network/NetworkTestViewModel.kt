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
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import app.context.AppContext
import app.lifecycle2.RecycledConfirmDialogCallback
import kotlinx.coroutines.launch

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

    // The test's share done (the download step sets 60)
    val progress: LiveEvent<Float> = LiveEvent()

    // Whether the steps are running (a page left before the end reports it)
    var testRunning: Boolean = false

    // Step 1: whether the device has a connection
    fun connectAction(): suspend () -> Boolean = {
        val manager = AppContext.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        manager.activeNetworkInfo?.isConnected == true
    }

    // Step 2: the download speed, stopped after 5 s at the latest
    fun speedAction(owner: RecycledConfirmDialogCallback): suspend () -> Boolean = {
        val timeout = viewModelScope.launch { downloadTimeout(this@NetworkTestViewModel) }
        try {
            getTaskData(owner)
        } finally {
            timeout.cancel()
        }
    }

    // Step 3: the delay (ping)
    fun delayAction(): suspend () -> Boolean = {
        testNetDelay()
        true
    }
}
