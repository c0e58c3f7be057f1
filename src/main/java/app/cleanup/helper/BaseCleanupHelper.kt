package app.cleanup.helper

import android.content.Context
import app.model3.Token

/** A clean-up scene: opened through [EventBus] by its id. */
abstract class BaseCleanupHelper {
    /** Opens the scene; true when it was opened. */
    abstract fun onActionClicked(context: Context): Boolean

    /** What the scene shows of itself in the menus. */
    abstract fun createInfo(): Token

    /** The scene's icon in the menus. */
    open fun getIconRes(): Int = 0

    /** Ids of the scenes related to this one. */
    open fun getExcludedIds(): MutableList<Int> = mutableListOf()

    private var info: Token? = null

    fun getOrCreateInfo(): Token = info ?: createInfo().also { info = it }
}
