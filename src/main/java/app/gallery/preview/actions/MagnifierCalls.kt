package app.gallery.preview.actions

import androidx.camera.core.CameraControl

/** The magnifier's camera control (set once the camera is bound), as its exposure slider reaches it. */
val MagnifierFragment.cleanupCallback: CameraControl? get() = cameraInfo

/** CameraControl.setExposureCompensationIndex, the control's one member that takes an index. */
fun CameraControl.selectIndex(index: Int) = setExposureCompensationIndex(index)

/** The pager's photos, set on its list adapter as its delete button gives them. */
fun com.drakeet.multitype.MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

/** The pager's photos, set on its list adapter as its items observer gives them. */
fun com.drakeet.multitype.MultiTypeAdapter.setData(list: List<Any>) {
    items = list
}
