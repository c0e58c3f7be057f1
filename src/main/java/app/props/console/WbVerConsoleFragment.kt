/*
 * Builds the rows of a console list shown in a RecyclerView. Off the main thread it lists the
 * names in an assets folder and reads the entries of an XML config loader. It then adds two
 * config-value rows when entries exist, followed by one dash-splitting row per asset name. Each
 * row is a SplitSource subclass whose next() produces its content when asked.
 */
package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config3.XmlConfigLoader
import app.config3.loader.DefaultXmlConfigLoader
import app.props.console.ConsoleItem
import app.props.console.item.SplitSource
import app.props.databinding.ConsoleListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WbVerConsoleFragment : BaseConsoleFragment() {
    /**
     * Assigned in onCreateView; recyclerView and onActivityCreated read it, so neither may run
     * before the view is created.
     */
    lateinit var binding: ConsoleListBinding

    override fun onCreateView(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?
    ): ViewDataBinding {
        binding = ConsoleListBinding.inflate(layoutInflater, viewGroup, false)

        return binding
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val activity = requireActivity()
        val assets = withContext(Dispatchers.IO) {
            val assetManager = activity.assets
            // inline XOR-chain string decoding
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (177 xor bytes[0].toInt()).toByte()
            assetManager.list(String(bytes, Charsets.UTF_8))
        }
        // A null result from AssetManager.list counts as zero assets.
        val assetsCount = assets?.size ?: 0
        // The capacity covers the two config rows plus one row per asset; for example, 3 assets
        // reserve 5 slots.
        val consoleItems = ArrayList<ConsoleItem>(assetsCount + 2)

        val xmlConfigLoader: XmlConfigLoader = DefaultXmlConfigLoader(
            o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 220),
            oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 117)
        )
        // The entries only decide whether the config rows are added; the actual values are fetched
        // later through getValue in ConfigValueItem.next().
        val entries = withContext(Dispatchers.IO) {
            xmlConfigLoader.getEntries()
        }
        // With null or empty entries, no config rows are added, but the asset rows below are still
        // added.
        if (!entries.isNullOrEmpty()) {
            showMessage(
                consoleItems,
                ConfigValueItem(
                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 96),
                    xmlConfigLoader,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 153)
                )
            )
            showMessage(
                consoleItems,
                ConfigValueItem(
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 5),
                    xmlConfigLoader,
                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 212)
                )
            )
        }
        assets?.let { assetsFileNames ->
            assetsFileNames
                .forEach { assetSurfaceViewFileName ->
                    showMessage(
                        consoleItems, DashSplitter(assetSurfaceViewFileName)
                    )
                }
        }

        return consoleItems
    }

    /**
     * Each next() call asks the loader again for its key, so the row shows the loader's current
     * value rather than a cached copy.
     */
    class ConfigValueItem(sequence: CharSequence, val source: XmlConfigLoader, val key: String) : SplitSource(sequence) {
        override suspend fun next(): CharSequence {
            return source.getValue(key)
        }
    }

    class DashSplitter(sequence: CharSequence) : SplitSource(sequence) {
        // returns the part after the first dash and keeps the part before it as remaining
        override suspend fun next(): CharSequence {
            // For example, with remaining "a-b-c", the dash at index 1 gives the result "b-c" and
            // leaves "a"; the next call finds no dash.
            val indexOfDash = remaining.indexOf('-')
            if (indexOfDash != -1) {
                val result = remaining.subSequence(indexOfDash + 1, remaining.length)
                remaining = remaining.subSequence(0, indexOfDash)

                return result
            }

            // Remaining is left unchanged here, so every later call also returns EMPTY_PART.
            return EMPTY_PART
        }
    }

    override fun onRecycle() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after super.onActivityCreated, and it relies on binding having already been
        // assigned in onCreateView.
        binding.initialize(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 209))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
