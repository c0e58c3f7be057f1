package app.camera.result.vm

import app.changebg.data.ImageBundle
import app.changebg.data.ImageConfigItem
import app.wallpaper.data.repository.ImageNetDataRepository
import app.cache.kv.TagLogger
import app.ui.base.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import app.lifecycle2.LiveEvent

class ChangeBgMainViewModel : BaseViewModel() {

    private val repository by lazy {
        ImageNetDataRepository()
    }

    val config = LiveEvent<ImageBundle>()
    val types = LiveEvent<List<String?>>()

    /** The background editor's list: the loaded config's images. */
    val onImageLoadedLiveData = LiveEvent<List<ImageConfigItem>>()

    /** Posting closes the background editor. */
    val updateLiveData = LiveEvent<Any>()

    init {
        loadConfig()
    }

    fun loadConfig() {
        launch(Dispatchers.IO) {
            val imageBundle = repository.getImageDataFromNet()
            config.post(imageBundle)
            onImageLoadedLiveData.post(imageBundle.images)

            TagLogger.getInstance().log(
                oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 27) + imageBundle.images.getOrNull(0)
            )

            if (imageBundle.images.isEmpty()) return@launch
            extractTypes(imageBundle)
        }
    }


    /** Starts the list afresh: the page's retry once the network is back loads the configuration again. */
    fun clearItems() = loadConfig()

    /** Hands the editor the images again once they are loaded. */
    fun getSelectionPosition() {
        config.value?.let { onImageLoadedLiveData.post(it.images) }
    }

    /** The positions of the images named [imageName] in the loaded list. */
    fun getSelectedPosition(position: Int, imageName: String): List<Int> =
        config.value?.images.orEmpty().withIndex().filter { it.value.name == imageName }.map { it.index }

    /**
     * 这里需要对原始数据进行处理：
     * 提取所有的图片类型（按 type 去重，按 typeSort 排序）
     */
    fun extractTypes(imageBundle: ImageBundle) {
        val list = ArrayList<String?>()
        // 去重
        val set = HashSet<String?>()
        val source = ArrayList<ImageConfigItem>()
        for (image in imageBundle.images) {
            val sign = set.add(image.type)
            if (sign) {
                source.add(image)
            }
        }
        // 按 typeSort 排序
        val configDatabase = source.sortedWith(Comparator { p0, p1 ->
            val p00 = p0.typeSort!!.toInt()
            val p01 = p1.typeSort!!.toInt()
            compareValues(p00, p01)
        })
        for (item in configDatabase) {
            val type = item.type
            list.add(type)
        }
        types.post(list)
    }

}
