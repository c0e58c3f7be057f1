package app.launch

import android.Manifest
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The system calls of the jobs that the device refuses (SecurityException, or an empty answer) to an app whose manifest
 * does not name their permission; Robolectric checks none of them, so the manifest is read here.
 */
@RunWith(RobolectricTestRunner::class)
class DeclaredPermissionsTest {

    @Test
    fun theManifestNamesThePermissionOfEachSystemCallTheJobsMake() {
        val needed = listOf(
            Manifest.permission.SET_WALLPAPER, // WallpaperApplyDialog: WallpaperManager.setBitmap
            Manifest.permission.VIBRATE, // VibrationController (dust removal): Vibrator.vibrate
            Manifest.permission.ACCESS_WIFI_STATE, // NetworkDataImp: WifiManager.getScanResults / getConnectionInfo
            Manifest.permission.KILL_BACKGROUND_PROCESSES, // ProcessUtils.killBackgroundApps (speed-up scene)
            Manifest.permission.QUERY_ALL_PACKAGES, // the app scans and lists: PackageManager.getInstalledPackages
            Manifest.permission.PACKAGE_USAGE_STATS, // AppUsageStats: UsageStatsManager, granted in the usage-access settings
        )
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions!!.toSet()
        assertEquals(emptyList<String>(), needed.filterNot { it in declared })
    }
}
