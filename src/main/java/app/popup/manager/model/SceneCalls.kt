package app.popup.manager.model

import android.content.pm.PackageInfo
import app.crash.report.Logger
import app.crash.report.ProcessUtils
import app.itemstore.model.ItemDescriptor
import popup.scenes.manager.PopupScene

// The scenes of this package reach their descriptor in the Java accessor form (getScene(), setNote(...)),
// which Kotlin does not offer for Kotlin properties; these calls hand on to the properties.

internal fun PopupScene.getScene(): ItemDescriptor = scene

internal fun ItemDescriptor.setTooltip(value: CharSequence) {
    tooltip = value
}

internal fun ItemDescriptor.setNote(value: CharSequence) {
    note = value
}

internal fun ItemDescriptor.setSubtitle(value: CharSequence) {
    subtitle = value
}

internal fun ItemDescriptor.setFooter(value: CharSequence) {
    footer = value
}

/** Writes a line about the card's scene to the log, under the card's name. */
internal fun ItemDescriptor.log(message: String) = Logger.log(name, message)

/** The install scene's check: is there a local APK of [packageName]? (AppInstallApkFinder keeps it.) */
internal fun checkApkPackage(scene: AppInstallPopupScenes, packageName: String): Boolean =
    AppInstallApkFinder(scene, packageName).findApk()

/** The install scene's scan step: the third-party apps installed now. */
internal fun scanInstalledApps(scene: AppInstallPopupScenes): List<PackageInfo>? =
    ProcessUtils.installedThirdPartyPackages
