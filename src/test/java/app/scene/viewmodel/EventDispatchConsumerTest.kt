/*
 * Checks EventDispatchConsumer for a scene registered under id 43. Every ad event given to it ends
 * in an ArrayIndexOutOfBoundsException. Afterwards the callback has heard nothing and the cache
 * holds no entry under the scene's key.
 */
package app.scene.viewmodel

import android.content.Context
import app.cleanup.helper.BaseCleanupHelper
import app.cleanup.helper.EventBus
import app.download.Callback2
import app.model3.ItemGroup
import app.model3.Payload
import app.model3.Token
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.model.AdConfigHolder

@RunWith(RobolectricTestRunner::class)
class EventDispatchConsumerTest {

    private class Scene : BaseCleanupHelper() {
        override fun onActionClicked(context: Context) = true
        /**
         * This key is the one the last assert looks for in the cache.
         */
        override fun createInfo() = Token(43, "Cool down").apply { key = "scene_cool_down" }
        override fun getItemGroup() = ItemGroup("Cooling", "", emptyList())
    }

    @Test
    fun anAdEventOfTheSceneStopsAtItsLogLineBeforeTheKeyOrTheCallback() {
        EventBus.getInstance().register(43, Scene())
        val scene = TaskViewModelFactory().create(CoolDownViewModel::class.java)
        scene.selectTab(Payload(43, null, null, null, null))
        val answers = mutableListOf<Boolean>()
        val consumer = EventDispatchConsumer<Any?>(scene, "cool_down", Callback2 { answers.add(it) })
        // the log line's prefix is decoded inline from an empty array: every event stops there
        for (event in listOf(AdConfigHolder.COLD, AdConfigHolder.ERROR, AdConfigHolder.CLICK)) {
            assertTrue(runCatching { consumer.accept(event) }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        }
        // Both checks show the failure comes before either side effect: no answer was given and no
        // key was written.
        assertTrue(answers.isEmpty())
        assertFalse(MMKV.mmkvWithID("cache").containsKey("scene_cool_down"))
    }
}
