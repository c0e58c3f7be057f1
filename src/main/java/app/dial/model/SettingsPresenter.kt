/*
 * Holds a dial's value settings and restores the saved value. loadSettings reads a JSON record
 * from KvStore, parses it with the shared Gson and reports either the restored value or the
 * default to its callback. applyModeStep derives the step size from the mode's digit count.
 */
package app.dial.model

import app.kv.KvStore
import app.strings.Strings
import base.framework.common.core.support.log.Logger
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.math.pow

class SettingsPresenter {

    var defaultValue: Float = 0f

    var currentValue: Float = 0f

    var lowerLimit: Float = 0f

    var upperLimit: Float = 0f

    var stepSize: Float = 1f

    var mode: AppLogger = AppLogger.DEFAULT

    var defaultRange: PageLayout? = null

    val gson = Gson()

    var disposable: CompositeDisposable? = CompositeDisposable()

    private val logger = Logger.create(SettingsPresenter::class.java.simpleName)

    fun getLogger(): Logger.Printer = logger

    fun getRange(): PageLayout? = defaultRange

    // One step is one unit of the last digit shown.
    fun applyModeStep(mode: AppLogger) {
        // For DEFAULT, with 2 digits, the step becomes 10^2 = 100.
        stepSize = 10f.pow(mode.digits)
    }

    // Reads the value saved by ProgressTracker.setProgress, else starts from the default value.
    fun loadSettings(callback: (Float) -> Unit) {
        val json = KvStore.getString(Strings.decode(byteArrayOf(), 186))
        // An empty stored string skips parsing, and malformed JSON is logged and treated as no
        // record.
        val record = if (json.isEmpty()) null else try {
            gson.fromJson(json, ProgressRecord::class.java)
        } catch (e: Exception) {
            getLogger().warn(e.message)
            null
        }
        // A location that is not a number, such as "abc", falls back to defaultValue, while "12.5"
        // gives 12.5; the callback then runs synchronously with that value.
        currentValue = record?.location?.toFloatOrNull() ?: defaultValue
        callback(currentValue)
    }
}
