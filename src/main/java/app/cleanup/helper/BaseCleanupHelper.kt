package app.cleanup.helper

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.download.Callback2
import app.model3.ItemGroup
import app.model3.SceneHolder
import app.model3.Token
import app.model3.Triple
import app.format.SizeFormatter

/** A clean-up scene: opened through [EventBus] by its id. */
abstract class BaseCleanupHelper {
    /**
     * Opens the scene; true when it was opened. The scene page that would show it (the scenes host,
     * `app.scenes2.ScenesActivity`) is not in these sources, so a scene that names no page of its own opens none.
     */
    open fun onActionClicked(context: Context): Boolean = false

    /** Sets the callback the scene's scan reports to when it ends (null clears it); a scene without a scan keeps none. */
    open fun addCallback(callback: (() -> Unit)?) {}

    /** When the scene was last opened from its card (0: never). */
    var lastOpenedAt = 0L
        private set

    /** Records that the scene is being opened now. */
    fun saveTimestamp() {
        lastOpenedAt = System.currentTimeMillis()
    }

    /**
     * What the scene shows of itself in the menus. A scene of the other form (the short-video scene) gives it
     * from [createDefaultConfig] and its animation from [getAnimationConfig].
     */
    open fun createInfo(): Token = createDefaultConfig() as Token

    /** The scene's icon in the menus. */
    open fun getIconRes(): Int = 0

    /** Ids of the scenes related to this one. */
    open fun getExcludedIds(): MutableList<Int> = getBaseExcludedIds()

    /** The excluded ids under the name the short-video scene extends them. */
    open fun getBaseExcludedIds(): MutableList<Int> = mutableListOf()

    private var madeInfo: Token? = null

    fun getOrCreateInfo(): Token = madeInfo ?: createInfo().also { madeInfo = it }

    /** What the scene shows of itself, under the name the result list's click report reads it. */
    val info: Token get() = getOrCreateInfo()

    /** The same, under the name the scene's ad-event consumer calls. */
    fun info(): Token = getOrCreateInfo()

    val title: String get() = getOrCreateInfo().title

    val subtitle: String get() = getOrCreateInfo().subtitle

    /** The scene's info under the name the short-video scene reads it (to set its status line, [Token.message]). */
    fun getAdCache(): Token = getOrCreateInfo()

    /** The status line of a scene's card: the size found and the number of files, as "12.3MB/532". */
    fun formatSizeRange(size: Long, scanResult: Long): String = SizeFormatter.formatFileSize(size) + "/" + scanResult

    /** The scene's animation, if it has one (in the short-video scene's form: its [Token], see [createInfo]). */
    open fun createDefaultConfig(): Any? = null

    /** The scene's animation, if it has one. */
    open fun getAnimationConfig(): Triple? = createDefaultConfig() as? Triple

    open fun getTriple(): Triple? = getAnimationConfig()

    /** The steps the scene runs, if it has any. */
    open fun getDialogConfig(): ItemGroup? = null

    open fun getItemGroup(): ItemGroup? = getDialogConfig()

    /** Whether the scene asks before it runs. */
    open fun needsConfirmation(): Boolean = false

    /** Puts the scene's own page into [container]; the page tells [listener] when the scene is done. */
    open fun showFragment(activity: FragmentActivity, container: ViewGroup, listener: Callback2<Boolean>) {}

    /** Shows the scene's landing page in [container] once its steps are done; the scene page shows its own without. */
    open fun showLanding(activity: FragmentActivity, container: ViewGroup, holder: SceneHolder) {}

    /** Shows the scene's report page in [container]; the scene page shows its own without. */
    open fun showReport(activity: FragmentActivity, container: ViewGroup, holder: SceneHolder) {}

    /** Called by the scene page when the steps are done and the next page is due; the page itself shows it. */
    open fun showFragmentForStep(activity: FragmentActivity, container: ViewGroup, holder: SceneHolder) {}

    /** The scenes the result page offers next: the registered ones that are not excluded. */
    fun getIds(): List<Int> = EventBus.getInstance().ids().filter { it !in getExcludedIds() }

    val resultIds: List<Int> get() = getIds()

    /** The scenes offered next on the result page (another name of [resultIds]; a scene may narrow them). */
    open fun getFilteredIds(): List<Int> = resultIds

    /** [getFilteredIds] under the name the result pages read it. */
    val filteredIds: List<Int>
        @JvmName("filteredIdList") get() = getFilteredIds()

    /** The offered scenes, the one opened longest ago first. */
    fun getExpiredIds(): List<Int> = resultIds.sortedBy { findItemById(it)?.lastOpenedAt ?: 0L }

    /** The scene registered under [id], if there is one. */
    fun findItemById(id: Int): BaseCleanupHelper? = EventBus.getInstance().helperFor(id)

    /** What the scene shows of itself (its [Token]), under the name the result page reads it. */
    val cacheInfo: Token get() = getOrCreateInfo()

    /** The name of the scene registered under [id] (empty when none is). */
    fun getNameById(id: Int): String = EventBus.getInstance().helperFor(id)?.title ?: ""

    /**
     * The scene's report state, which the result list's click report tells apart (201 adds the offered scenes' names,
     * 202 a fixed mark); a scene that has one overrides it.
     */
    open val sessionState: Int get() = 0

    /** The button text of the scene registered under [id]. */
    fun getLabel(id: Int): String? = EventBus.getInstance().helperFor(id)?.getOrCreateInfo()?.buttonText
}
