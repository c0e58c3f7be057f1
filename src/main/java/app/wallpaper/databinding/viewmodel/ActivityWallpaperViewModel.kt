package app.wallpaper.databinding.viewmodel

import androidx.lifecycle.LiveData
import app.changebg.data.ImageList
import app.databinding.libcommon.base.Failure
import app.databinding.libcommon.base.LoadState
import app.databinding.libcommon.base.Loading
import app.databinding.libcommon.base.Success
import app.lifecycle2.LiveEvent
import app.ui.base.vm.BaseViewModel
import app.wallpaper.data.repository.ImageNetDataRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

/** The wallpaper catalogue shared by the wallpaper page and its category tabs. */
class ActivityWallpaperViewModel : BaseViewModel() {

    private val repository by lazy {
        ImageNetDataRepository()
    }

    val loadState = LiveEvent<LoadState>()

    /** The whole catalogue, as loaded. */
    val typeListData = LiveEvent<ImageList>()

    /** The catalogue as the category tabs read it. */
    val wallpapers: LiveData<ImageList> = typeListData

    /** The category names, one tab each. */
    val pagerData = LiveEvent<List<String?>>()

    val types = pagerData

    init {
        loadData(0)
    }

    /** Loads the catalogue from the network; [index] is the page it is shown from. */
    fun loadData(index: Int) {
        loadState.post(Loading)
        launch(Dispatchers.IO) {
            try {
                val imageList = repository.getWallpaperDataFromNet()
                typeListData.post(imageList)
                loadState.post(Success(imageList))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loadState.post(Failure)
            }
        }
    }
}
