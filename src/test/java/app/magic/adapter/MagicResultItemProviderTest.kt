/*
 * Builds the result list for a 4x4 photo with AwardType.Aging and binds it through
 * MagicResultItemProvider into a horizontal RecyclerView laid out at 1080x400. The test checks
 * that every row's label equals its item's key. It checks that position 1 carries the selected
 * frame, position 0 the normal one, and position 2 a frame other than the selected one. It also
 * checks that a tap on a row's image reaches the child click listener with that row's position.
 */
package app.magic.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.dispatch.AwardType
import app.fenriza.result.list.ResultListBuilder
import app.share.model.ShareImage
import com.app.camera.magic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicResultItemProviderTest {

    @Test
    fun resultListShowsEachChoiceWithItsLabelMarksTheChosenEffectAndReportsATapOnAnImage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val results = ResultListBuilder.buildResultList(ShareImage("p", photo, null, AwardType.Aging)).toMutableList()
        val adapter = MagicResultItemProvider(results)
        var tapped = -1
        // Only taps on itemImg update tapped, so it stays -1 unless the image itself was clicked.
        adapter.setOnItemChildClickListener { _, view, position -> if (view.id == R.id.itemImg) tapped = position }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        activity.setContentView(list)
        // EXACTLY specs give the list a fixed size, and every row must fit inside it for the
        // childCount check below to hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)

        assertEquals(results.size, list.childCount)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        results.forEachIndexed { i, item ->
            assertEquals(item.key, row(i).findViewById<TextView>(R.id.itemTv).text.toString())
        }
        // the chosen effect (second row) is framed apart from the photo and the other effects
        fun frame(position: Int) = shadowOf(row(position).findViewById<View>(R.id.itemImg).background as BitmapDrawable)
            .createdFromResId
        assertEquals(R.drawable.magic_camera_result_iv_sel_bg, frame(1))
        assertEquals(R.drawable.magic_camera_result_iv_nor_bg, frame(0))
        assertNotEquals(frame(1), frame(2))

        row(2).findViewById<View>(R.id.itemImg).performClick()
        // The third row's image reports position 2.
        assertEquals(2, tapped)
        // The reported position must also be valid in the adapter.
        assertNotNull(adapter.getItem(tapped))
    }
}
