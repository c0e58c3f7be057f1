package app.loading.dialog

import android.app.Activity
import android.content.Intent
import app.feature.photo.PictureActivity

/**
 * Result of the photo-scan loading dialog: once the scan is complete (-3) it opens the result picture
 * page with the extras the scan page was started with; the scan page closes in any case.
 */
class NavigateAndFinishCallback(private val activity: Activity) : (Int) -> Unit {

    override fun invoke(resultCode: Int) {
        if (resultCode == -3) {
            activity.startActivity(Intent(activity, PictureActivity::class.java).putExtras(activity.intent))
        }
        activity.finish()
    }
}
