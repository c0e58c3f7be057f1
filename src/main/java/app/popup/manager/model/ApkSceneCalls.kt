package app.popup.manager.model

import app.itemstore.model.AppInfo
import app.itemstore.model.Command
import app.itemstore.model.ItemDescriptor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// What the useless-APK and app-removal scenes call under other names.

/** The app-removal scene under the name its step files give it. */
typealias AppRemovePopupScenes = AppRemovePopupTask

/** A step, with its action under the name the app-removal scene passes it. */
internal fun Command(name: String, execute: suspend () -> Boolean): Command = app.itemstore.model.Command(name, execute)

/** The app-removal scene's check: finds what the removed app left ([findApk]). */
class FindApkCoroutine(private val scene: AppRemovePopupScenes) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = scene.findApk()
}

/** The app-removal scene's clean step ([cleanApk]). */
class AdCache(private val scene: AppRemovePopupScenes) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scene.cleanApk()
}

/** The useless-APK scene's clean step: deletes the APKs its check found. */
internal fun ApkUselessPopupScenes.queryTasks() = CleanApkCoroutine(this)()

internal fun ApkUselessPopupScenes.currentTasks(): List<AppInfo>? = getTasks()

internal val ApkUselessPopupScenes.taskRef: AtomicReference<List<AppInfo>>
    get() = tasks

// The card's texts under the names these scenes write them: the count their check highlights goes into the
// first text (the one both cards leave empty), the clean's outcome into the note and the footer.

internal fun ItemDescriptor.setTitleSpan(value: CharSequence) {
    summary = value
}

internal var ItemDescriptor.descSpan: CharSequence
    get() = summary
    set(value) {
        summary = value
    }

internal fun ItemDescriptor.setActionText(value: CharSequence) {
    note = value
}

internal fun ItemDescriptor.setMessageSpan(value: CharSequence) {
    footer = value
}
