package app.cleanup.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.report.FragmentCommitHelper
import app.download.Callback2
import app.model3.ItemGroup
import app.model3.Payload
import app.model3.SceneHolder
import app.model3.Token
import app.model3.Triple
import app.format.SizeFormatter
import app.permission.ui.PermissionUtils
import app.scenes2.ScenesActivity
import app.tools.ui.ScenesFragment
import com.framework.di.core.base.holder.ComponentHolder
import com.shield.text.codec.impl.StringCodec
import java.util.function.Consumer
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0

/** A clean-up scene: opened through [EventBus] by its id. */
abstract class BaseCleanupHelper {
    /** Opens the scene: the scenes host ([ScenesActivity]) plays the scene registered under its id; true when opened. */
    open fun onActionClicked(context: Context): Boolean {
        val intent = Intent(context, ScenesActivity::class.java)
            .putExtra(ScenesActivity.PAYLOAD, Payload(getOrCreateInfo().id, null, null, null, null))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return true
    }

    /** Sets the callback the scene's scan reports to when it ends (null clears it); a scene without a scan keeps none. */
    open fun addCallback(callback: (() -> Unit)?) = executorTask(callback)

    /** [addCallback] under the name the QQ scene overrides it. */
    open fun executorTask(callback: (() -> Unit)?) {}

    /** Whether the scene's card is left out of the menus (its app is missing or it found too little). */
    var isHidden = false

    /** [isHidden] under the name the QQ scene sets it. */
    var isDismissed: Boolean
        get() = isHidden
        set(value) {
            isHidden = value
        }

    /** Asks for the storage access the scene's page needs (the permission its [Token] names), then answers [callback]. */
    fun requestPermission(context: Context, callback: (Boolean) -> Unit) =
        PermissionUtils.requestPermission(context, getOrCreateInfo().requiredPermission, Consumer(callback))

    /**
     * Whether the app whose junk the scene cleans (2: WeChat, 4: QQ) is installed as a user app, by the package names
     * the WeChat/QQ clean page checks.
     */
    fun isInstalled(type: Int): Boolean {
        val packageName = when (type) {
            2 -> StringCodec.decode(byteArrayOf(), 47)
            4 -> ooOO0.oOooO0(byteArrayOf(), 212)
            else -> return false
        }
        return ComponentHolder.baseAppComponent.context().packageManager.getInstalledPackages(0).any {
            it.packageName == packageName && (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
        }
    }

    /** [isInstalled] under the name the QQ scene calls it. */
    fun hasInstalledPackage(type: Int): Boolean = isInstalled(type)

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
    open fun createInfo(): Token = getSceneDetail() ?: createDefaultConfig() as Token

    /** [createInfo] under the name the phone-speed scene gives it. */
    open fun getSceneDetail(): Token? = null

    /** The scene's icon in the menus. */
    open fun getIconRes(): Int = 0

    /** Ids of the scenes related to this one. */
    open fun getExcludedIds(): MutableList<Int> = getSupportedTypes()

    /** The excluded ids under the name the phone-speed scene extends them. */
    open fun getSupportedTypes(): MutableList<Int> = getBaseExcludedIds()

    /** The excluded ids under the name the short-video scene extends them. */
    open fun getBaseExcludedIds(): MutableList<Int> = mutableListOf()

    private var madeInfo: Token? = null

    fun getOrCreateInfo(): Token = madeInfo ?: createInfo().also { madeInfo = it }

    /** [getOrCreateInfo] under the name the QQ scene reads it. */
    val orCreateInfo: Token
        @JvmName("orCreateInfo") get() = getOrCreateInfo()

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

    /** [formatSizeRange] under the name the WeChat scene calls it. */
    fun requestPermissionText(size: Long, scanResult: Long): String = formatSizeRange(size, scanResult)

    /** The scene's animation, if it has one (in the short-video scene's form: its [Token], see [createInfo]). */
    open fun createDefaultConfig(): Any? = getSceneInfo()

    /** The scene's animation under the name the phone-speed scene gives it. */
    open fun getSceneInfo(): Triple? = null

    /** The scene's animation, if it has one. */
    open fun getAnimationConfig(): Triple? = createDefaultConfig() as? Triple

    open fun getTriple(): Triple? = getAnimationConfig()

    /** The steps the scene runs, if it has any. */
    open fun getDialogConfig(): ItemGroup? = getTaskData()

    /** The steps under the name the phone-speed scene gives them. */
    open fun getTaskData(): ItemGroup? = null

    open fun getItemGroup(): ItemGroup? = getDialogConfig()

    /** Whether the scene asks before it runs. */
    open fun needsConfirmation(): Boolean = false

    /**
     * Puts the scene's page into [container]: its own, else the generic scene page ([ScenesFragment]), which plays
     * the scene's animation and steps. The page tells [listener] when the scene is done.
     */
    open fun showFragment(activity: FragmentActivity, container: ViewGroup, listener: Callback2<Boolean>) {
        val page = ScenesFragment()
        page.callback = listener
        FragmentCommitHelper.commit(activity.supportFragmentManager, page, container.id, "")
    }

    /** Shows the head of the scene's result in [container] once the scene is done (a scene without one shows none). */
    open fun showLanding(activity: FragmentActivity, container: ViewGroup, holder: SceneHolder) =
        showFragmentForType(activity, container, holder)

    /** [showLanding] under the name the one-key clean scene gives it. */
    open fun showFragmentForType(activity: FragmentActivity, container: ViewGroup, holder: SceneHolder) {}

    /** Shows the body of the scene's result in [container], below its head (a scene without one shows none). */
    open fun showReport(activity: FragmentActivity, container: ViewGroup, holder: SceneHolder) =
        showFragmentForStep(activity, container, holder)

    /** [showReport] under the name the one-key clean and cache clean scenes give it (the cache clean ones close there). */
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

    /** [getExpiredIds] under the name the one-key clean scene reads it. */
    val expiredIds: List<Int>
        @JvmName("expiredIdList") get() = getExpiredIds()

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
