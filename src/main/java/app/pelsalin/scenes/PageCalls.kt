package app.pelsalin.scenes

import ad.delay.control.PopupScenesViewModel
import app.itemstore.model.ItemDescriptor
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

// The useless-APK page reads its card under these names: its name, the text the scene's check highlights (the
// card's first text) and its second text (as app.scenes.listener.SceneCardTexts does for the install page).

internal val ItemDescriptor.title: CharSequence
    get() = name

internal val ItemDescriptor.description: CharSequence
    get() = summary

internal val ItemDescriptor.buttonText: CharSequence
    get() = detail

/** The parameters the page reports its tap with. */
internal val PopupScenesViewModel.sceneParams: Map<String, String>
    get() = getReportParams()

/** Registers a row binder written for items of any type for the rows of [clazz]. */
@Suppress("UNCHECKED_CAST")
internal fun MultiTypeAdapter.register(clazz: KClass<*>, delegate: ItemViewDelegate<Any, *>) =
    register(clazz.java as Class<Any>, delegate)
