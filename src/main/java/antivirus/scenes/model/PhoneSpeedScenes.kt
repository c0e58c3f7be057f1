/*
 * Builds a phone-speed cleanup scene: a task group of three timed steps, a scene info record, a
 * supported type list, and a detail card. The steps share one running byte total. The first and
 * third steps start background scans (all-apps and APK) whose callbacks add to that total, and
 * every step redraws the shown size from it. The used share of external storage is computed once
 * at construction, and the detail card embeds it as highlighted text.
 */
package antivirus.scenes.model

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.core.text.codec.bytes.StringDecoder
import app.junk.executor.JunkExecutor
import app.cache.scan.ScanCache
import app.scan.apk.AllAppsScanTask
import app.scan.apk.ApkScanner
import app.keyboard.ScopeHelper
import app.lib.scenes.R
import app.model3.ActionStep
import app.model3.ItemGroup
import app.model3.Resolution
import app.lib.scenes.data.SceneInfo
import app.model3.Token
import network.data.NetworkData
import app.cleanup.helper.BaseCleanupHelper
import app.lib.scenes.manager.scenes.state.SceneConfig
import guard.text.codec.strings.StringCipher
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode

class PhoneSpeedScenes : BaseCleanupHelper() {
    /**
     * Set only in the init block, so it reflects storage use when the object was built, not when
     * the card is shown.
     */
    private val usedPercent: String

    // Shows the scanned size plus a random extra, or a fixed text while the config flag is set.
    private fun refreshScene(size: Long) {
        // The random extra is drawn again on each call, from 400 to 700 inclusive, so the shown
        // range can change between steps even when total stays the same.
        getOrCreateInfo().value = if (SceneConfig.getInstance().isRestricted) StringDecoder.decode(byteArrayOf(), 26) else formatSizeRange(size, (400L..700L).random())
    }


    override fun getTaskData(): ItemGroup {
        // Captured by all three step lambdas and their scan callbacks, so bytes from both scans
        // add into one sum.
        var total = 0L
        val info = NetworkData.loadConnectInfo().connectInfo
        val data = info.value
        val list = mutableListOf<ActionStep>()
        list.add(
            ActionStep(StringDecoder.decode(byteArrayOf(), 163)) {
                // The scan runs in its own launched coroutine, so the step does not wait for it
                // and only pauses a fixed second before reporting success.
                ScopeHelper.launch {
                    val scanCache = ScanCache.getInstance()
                    val taskList = ArrayList<AllAppsScanTask>()
                    taskList.add(AllAppsScanTask())
                    val builder = JunkExecutor.Builder()
                    // The all-apps scan gets a limit of 1 while the APK scan in the third step
                    // gets 8.
                    builder.setLimit(1)
                    builder.setTasks(taskList)
                    builder.listener = null
                    scanCache.launch(JunkExecutor(builder)) {
                        // Each callback adds that item's downloadedBytes. Two reports of 300 and
                        // 200 leave total at 500.
                        total += it.downloadedBytes
                    }
                    // Runs once scanCache.launch returns, showing whatever has been summed by
                    // then.
                    refreshScene(total)
                }
                delay(1000)
                true
            }
        )
        list.add(
            ActionStep(StringCipher.decode(byteArrayOf(), 232)) {
                // Adds no bytes itself; it redraws with the sum the first step's scan has reached
                // so far.
                refreshScene(total)
                delay(1000)
                true
            }
        )
        list.add(
            ActionStep(StringDecoder.decode(byteArrayOf(), 54)) {
                ScopeHelper.launch {
                    val scanCache = ScanCache.getInstance()
                    val taskList = ArrayList<ApkScanner>()
                    taskList.add(ApkScanner())
                    val builder = JunkExecutor.Builder()
                    builder.setLimit(8)
                    builder.setTasks(taskList)
                    builder.listener = null
                    scanCache.launch(JunkExecutor(builder)) {
                        total += it.downloadedBytes
                    }
                    refreshScene(total)
                }
                delay(1000)
                true
            }
        )
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 229), "", list)
    }

    override fun getSceneInfo(): SceneInfo {
        return SceneInfo("", StringCipher.decode(byteArrayOf(), 60), null, Resolution(0,60), Resolution(60, 117))
    }

    override fun getSupportedTypes(): MutableList<Int> {
        val list = super.getSupportedTypes()
        // Appends 1, 8, 10 and 16 to the parent's list rather than replacing it.
        list.addAll(listOf(1, 8, 10, 16))
        return list
    }

    // Used share of the external storage in percent, cut down to two decimals.
    init {
        val extPath = Environment.getExternalStorageDirectory()
        val statFs = StatFs(extPath.path)
        val count: Long = statFs.blockCount.toLong()
        val freeCount: Long = statFs.availableBlocks.toLong()
        val size: Double = statFs.blockSize.toDouble()


        // Total bytes, as block count times block size.
        val fenmu = count * size
        // The used share is one minus the available fraction. For example, 1000 blocks with 250
        // available gives 100 * (1 - 0.25) = 75.0.
        var percent = 100 * (1 - (freeCount * size).toDouble() / fenmu);

        // RoundingMode.DOWN truncates, so 75.456 becomes 75.45, not 75.46.
        percent = BigDecimal(percent).setScale(2, RoundingMode.DOWN).toDouble()

        usedPercent = percent.toString() + "%";
    }

    override fun getSceneDetail(): Token {
        val firstText: String =
            StringDecoder.decode(byteArrayOf(), 29)
        val secondText: String =
            StringDecoder.decode(byteArrayOf(), 216)
        val buttonText: String =
            StringDecoder.decode(byteArrayOf(), 146)
        val secondColor: String =
            StringCipher.decode(byteArrayOf(), 149)
        val secondSize: String = StringDecoder.decode(byteArrayOf(), 95)
        val deleteBgRes: String = StringDecoder.decode(byteArrayOf(), 209)
        val statusBgRes: String = ""

        var buttonStatus = 1


        val mainFileSize: String = StringDecoder.decode(byteArrayOf(), 197)

        var textContent: SpannableString? = null;

        val textContentString = StringCipher.decode(byteArrayOf(), 228) + usedPercent;
        val memFree = usedPercent.toString()

        val processInfoHexColor = StringCipher.decode(byteArrayOf(), 170)

        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour.
        val processInfoColor: Int = Color.parseColor(processInfoHexColor)
        textContent = SpannableString(textContentString);
        // A parsed colour of 0 leaves the text without any spans.
        if (processInfoColor == 0) {

        } else {
            // indexOf finds the first match, so the percent must not also appear earlier in the
            // prefix, or the spans land there.
            val memFreeStart: Int = textContentString.indexOf(memFree);
            if (memFreeStart >= 0 && memFreeStart >= 0) {
                val memFreeEnd = memFreeStart + memFree.length;

                // The true flag makes the size 30 dip rather than 30 pixels.
                textContent.setSpan(
                    AbsoluteSizeSpan(30, true),
                    memFreeStart,
                    memFreeEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                textContent.setSpan(
                    ForegroundColorSpan(processInfoColor),
                    memFreeStart,
                    memFreeStart + memFree.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                textContent.setSpan(
                    StyleSpan(Typeface.BOLD),
                    memFreeStart,
                    memFreeStart + memFree.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

            }
        }
        // The card gets button status 1 and autoStart false, so the scene is not started on its
        // own from here.
        return Token(buttonStatus, firstText, secondText, buttonText, secondColor, secondSize, deleteBgRes, statusBgRes, mainFileSize, textContent = textContent, autoStart = false)
    }

    override fun getIconRes(): Int {
        return R.drawable.ic__mobilacceleration_function
    }
}
