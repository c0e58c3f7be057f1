package app.cleanup.helper

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.model3.ItemGroup
import app.model3.SceneHolder
import app.model3.Token
import app.model3.Triple

/** A clean-up scene: opened through [EventBus] by its id. */
abstract class BaseCleanupHelper {
    /**
     * Opens the scene; true when it was opened. The scene page that would show it (the scenes host,
     * `app.scenes2.ScenesActivity`) is not in these sources, so a scene that names no page of its own opens none.
     */
    open fun onActionClicked(context: Context): Boolean = false

    /** What the scene shows of itself in the menus. */
    abstract fun createInfo(): Token

    /** The scene's icon in the menus. */
    open fun getIconRes(): Int = 0

    /** Ids of the scenes related to this one. */
    open fun getExcludedIds(): MutableList<Int> = mutableListOf()

    private var info: Token? = null

    fun getOrCreateInfo(): Token = info ?: createInfo().also { info = it }

    val title: String get() = getOrCreateInfo().title

    val subtitle: String get() = getOrCreateInfo().subtitle

    /** The scene's animation, if it has one. */
    open fun createDefaultConfig(): Triple? = null

    open fun getTriple(): Triple? = createDefaultConfig()

    /** The steps the scene runs, if it has any. */
    open fun getDialogConfig(): ItemGroup? = null

    open fun getItemGroup(): ItemGroup? = getDialogConfig()

    /** Whether the scene asks before it runs. */
    open fun needsConfirmation(): Boolean = false

    /** Called by the scene page when the steps are done and the next page is due; the page itself shows it. */
    open fun showFragmentForStep(activity: FragmentActivity, container: ViewGroup, holder: SceneHolder) {}

    /** The scenes the result page offers next: the registered ones that are not excluded. */
    fun getIds(): List<Int> = EventBus.getInstance().ids().filter { it !in getExcludedIds() }

    val resultIds: List<Int> get() = getIds()

    /** The scenes offered next on the result page (another name of [resultIds]; a scene may narrow them). */
    open val filteredIds: List<Int> get() = resultIds

    /** The scene registered under [id], if there is one. */
    fun findItemById(id: Int): BaseCleanupHelper? = EventBus.getInstance().helperFor(id)

    /** What the scene shows of itself (its [Token]), under the name the result page reads it. */
    val cacheInfo: Token get() = getOrCreateInfo()

    /** The name of the scene registered under [id]. */
    fun getNameById(id: Int): String? = EventBus.getInstance().helperFor(id)?.title

    /** The button text of the scene registered under [id]. */
    fun getLabel(id: Int): String? = EventBus.getInstance().helperFor(id)?.getOrCreateInfo()?.buttonText
}
