/*
 * Hosts the junk detail fragment on a plain activity and checks it in two ways. The first test
 * seeds the memory cache with scan entries and registers a clean scene under id 10. It then
 * follows the page from its category list through opening a category, unchecking an app and
 * pressing the clean button. That press writes the checked files back to the cache and opens the
 * scene. The second test calls the row click listeners directly on a TimedTask group and its
 * Flagged entries. It checks how checking spreads from the group to its entries and back.
 */
package app.scenes.ui.viewmodel

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.clean.data.junk.JunkFile
import app.clean.scene.databinding.CleanupFragmentJunkDetailBinding
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.common.utils.data.cache.memory.MemoryCache
import app.common.utils.data.format.size.FileUtils
import app.download.ListItem
import app.model3.Flagged
import app.model3.TimedTask
import app.model3.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tools.text.codec.decoder.StringDecoder

@RunWith(RobolectricTestRunner::class)
class JunkDetailFragmentTest {

    /**
     * Counts how many times the page opens the scene; onActionClicked always reports success.
     */
    private class CleanScene : BaseCleanupHelper() {
        var opened = 0
        override fun onActionClicked(context: Context): Boolean {
            opened++
            return true
        }

        override fun createInfo() = Token(10, "Junk clean")
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so that RecyclerView creates child
     * views without a real window; it returns only the rows that were laid out, not every adapter
     * item.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.title() = findViewById<TextView>(R.id.titleText).text.toString()

    @Test
    fun thePageListsTheFoundJunkByCategoryAndAppAndCleansWhatIsChecked() {
        // the junk scan's result, under its hidden cache key (the placeholder the page reads)
        val cache = MemoryCache(null).also { MemoryCache.instance = it }
        // The two chat files add up to 4,000,000 and the shop file is 2,000,000, matching the
        // sizes of their ListItems.
        val chatCache = JunkFile("/sdcard/chat/a.tmp", 3_000_000, 1, "com.example.chat")
        val chatLog = JunkFile("/sdcard/chat/b.log", 1_000_000, 2, "com.example.chat")
        val shopCache = JunkFile("/sdcard/shop/c.tmp", 2_000_000, 1, "com.example.shop")
        // The empty first Chat entry adds 0 to the totals below.
        cache.put(
            StringDecoder.decode(byteArrayOf(), 163), mutableListOf(
                // an app's first scan entry may come without files
                ListItem(1, 1, "com.example.chat", "Chat", 0, null, null),
                ListItem(1, 1, "com.example.chat", "Chat", 4_000_000, null, mutableListOf(chatCache, chatLog)),
                ListItem(1, 1, "com.example.shop", "Shop", 2_000_000, null, mutableListOf(shopCache))
            )
        )
        val cleanScene = CleanScene()
        EventBus.getInstance().register(10, cleanScene)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = JunkDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.binding as CleanupFragmentJunkDetailBinding

        // two categories, closed, everything checked
        assertEquals(StringDecoder.decode(byteArrayOf(), 87), activity.title.toString())
        var rows = binding.recyclerView.rows()
        assertEquals(listOf(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 216)), rows.map { it.title() })
        // Every app starts checked: 4,000,000 plus 2,000,000 gives the 6,000,000 on the button.
        assertEquals(StringDecoder.decode(byteArrayOf(), 96) + FileUtils.formatSize(6_000_000L), binding.button.text.toString())

        // opening the first category lists its apps; unchecking one takes its size off the total
        rows[0].performClick()
        rows = binding.recyclerView.rows()
        // The opened category stays at index 0, so its apps follow at 1 and 2; Chat appears once
        // even though the cache holds two Chat entries.
        assertEquals(listOf("Chat", "Shop"), rows.subList(1, 3).map { it.title() })
        // Unchecks Shop, taking its 2,000,000 off and leaving Chat's 4,000,000.
        rows[2].performClick()
        assertEquals(StringDecoder.decode(byteArrayOf(), 96) + FileUtils.formatSize(4_000_000L), binding.button.text.toString())

        // the clean button (taps closer than 0.5 s after the clock's start count as repeats) hands the checked
        // apps' files on and opens the clean scene
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        binding.button.performClick()
        // Only the checked app's files reach the cache, in the order they were listed.
        assertEquals(listOf(chatCache, chatLog), cache.get(StringDecoder.decode(byteArrayOf(), 207)))
        assertEquals(1, cleanScene.opened)
        // opened equals 1 and cleanTriggered is set, so the single press was handled once.
        assertTrue(page.viewModel.cleanTriggered.value!!)
    }

    @Test
    fun theRowListenersOfTheTaskFormCheckAGroupWithItsEntriesAndOpenIt() {
        // A fresh, empty cache, so nothing from the other test reaches this page.
        MemoryCache.instance = MemoryCache(null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = JunkDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val group = TimedTask("App cache", 5_000_000, false, true)
        val entries = listOf(
            Flagged(group, Flagged.Target(null, "Chat", null, 1_000_000)),
            Flagged(group, Flagged.Target(null, "Logs", null, 4_000_000))
        )
        // entries is assigned only after the Flagged objects exist, because each of them refers
        // back to group.
        group.entries = entries
        val checkMark = View(activity).apply { id = app.core.scenes.R.id.item_check_iv }

        // the check mark unchecks the group and all its entries; a tap elsewhere opens it
        ItemCheckListener(page).onItemClick(checkMark, 0, group)
        // A tap on a view whose id is item_check_iv clears the group's repeating flag and the flag
        // of every entry.
        assertFalse(group.repeating)
        assertTrue(entries.none { it.flag })
        // A view with any other id takes the open path, which sets enabled.
        ItemCheckListener(page).onItemClick(View(activity), 0, group)
        assertTrue(group.enabled)

        // the group counts as checked once none of its entries is unchecked
        GroupToggleListener(page).onItemClick(View(activity), 1, entries[0])
        // After the first toggle the second entry is still unchecked, so the group stays
        // unchecked; toggling the second entry completes the set.
        assertFalse(group.repeating)
        GroupToggleListener(page).onItemClick(View(activity), 2, entries[1])
        assertTrue(group.repeating)
    }
}
