/*
 * Builds the registry through SceneFactory and checks all of its contents. The map of ids to
 * helper class names must equal the nineteen expected entries, with no extras or gaps. Each
 * helper's info id must equal the key it is stored under. Helper 10 must report its excluded ids
 * in the order shown.
 */
package app.cleanup.helper

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    @Test
    fun theRegistryMadeAtStartHoldsEveryCleanupSceneUnderTheIdOfItsOwnInfo() {
        // The cast fails unless SceneFactory is an EventBus.
        val registry = SceneFactory() as EventBus
        val scenes = mapOf(
            1 to "PhoneSpeedScenes", 2 to "CoolingFeature", 4 to "NetworkSpeedScenes", 6 to "CameraCheckScene",
            8 to "UninstallCleanScenes", 10 to "GarbageCleaningFunction", 12 to "PromptPage", 16 to "AppInfo",
            17 to "BoostSceneItem", 20 to "AppManagerFeature", 21 to "WechatCleanScene", 22 to "NewsViewModel",
            23 to "AntivirusScenes", 24 to "ShortVideoCleanScenes", 25 to "QQCleanScenes", 26 to "SpeedSceneTaskConfig",
            27 to "SpeedSceneProvider", 100 to "WechatCacheCleanScene", 101 to "QqCacheCleanScene"
        )
        // The comparison uses simple class names, so the map must hold exactly these classes under
        // exactly these ids.
        assertEquals(scenes, registry.getMap().mapValues { it.value.javaClass.simpleName })
        // getOrCreateInfo is called on every helper, so each must be able to build its info.
        registry.getMap().forEach { (id, scene) -> assertEquals(id, scene.getOrCreateInfo().id) }
        // the one-key clean scene's result page offers none of the clean scenes it excludes
        assertEquals(listOf(10, 1, 8, 16), registry.findHelper(10)!!.getExcludedIds())
    }
}
