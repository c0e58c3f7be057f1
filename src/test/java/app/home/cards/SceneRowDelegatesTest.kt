package app.home.cards

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.common.util.io.file.size.format.SizeFormatter
import app.home.scenes.model.ExpressAdManager
import app.model3.TimedTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The scene rows. A row binds its views by the root's tag alone, which the hidden tag strings stop (see README):
 * each row is inflated by its layout id here, and the delegate's own holder and binder take it from there.
 */
@RunWith(RobolectricTestRunner::class)
class SceneRowDelegatesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val parent = FrameLayout(activity)

    private fun inflate(layout: Int) =
        DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, parent, false).root

    @Test
    fun wifiDeviceRowShowsTheDeviceAddress() {
        val delegate = WifiDeviceDetailDelegate()
        val row = inflate(R.layout.scenes_item_wifi_device_detail)
        delegate.onBindViewHolder(delegate.WifiDeviceDetailViewHolder(row), ExpressAdManager("192.168.1.23"))
        assertEquals("192.168.1.23", row.findViewById<TextView>(R.id.textView).text.toString())
    }

    @Test
    fun junkGroupRowShowsItsTitleAndSize() {
        val delegate = CleanupJunkDelegate()
        val row = inflate(R.layout.cleanup_item_junk_detail_parent)
        delegate.onBindViewHolder(delegate.CleanupJunkViewHolder(row), TimedTask("App cache", 5L * 1024 * 1024, true, false))
        assertEquals("App cache", row.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(SizeFormatter.formatSize(5L * 1024 * 1024), row.findViewById<TextView>(R.id.sizeText).text.toString())
    }
}
