/*
 * Looks through ApkScanner's listed APK files for one whose label equals packageName, storing the
 * first match in manager.popupRef and logging it.
 */
package app.popup.manager.model

import app.itemstore.model.AppInfo as ApkInfo
import app.storage.scan.ApkScanner
import setupClickListeners.util.Strings.handle

internal class AppInstallApkFinder(private val manager: AppInstallPopupScenes, private val packageName: String) {
    /**
     * 尝试根据包名查找本地应用安装包
     */
    fun findApk(): Boolean {
        val list: List<ApkInfo> = ApkScanner.listApkFiles()
        for (i in list) {
            val label = i.label
            // Compares label, not a package field; the first equal entry wins.
            if (label == packageName) {
                manager.popupRef.set(i)
                manager.scene.log(i.name + handle(byteArrayOf(), 105))
                return true
            }
        }

        return false
    }
}
