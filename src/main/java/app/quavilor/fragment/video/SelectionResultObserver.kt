/*
 * Handles a Resource result on the video screen by logging it and then choosing one of two paths.
 * If its data holds a fragment, that fragment is committed into the binding's fragment container
 * through the child fragment manager. Otherwise the player view is set up, the loading view is
 * hidden and the result message is shown.
 */
package app.quavilor.fragment.video

import android.view.View
import androidx.fragment.app.Fragment
import app.core.data.download.AppInfo
import app.download.Resource
import base.framework.common.core.support.log.Logger
import app.core.util.tools.PageFragment
import app.main.module.dazibao.databinding.VideoFragmentBinding

class SelectionResultObserver<T>(private val fragment: VideoFragment) : AppInfo<Resource<*>> {

	override fun accept(it: Resource<*>) {
		Logger.log(
			o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 228),
			oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 180) + it
		)
		// The cast is nullable, so data that is null takes the player branch below.
		val page = it.data as Fragment?
		if (page != null) {
			o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO0oo0o(byteArrayOf(), 3, fragment.getBinding<VideoFragmentBinding>().statusLayout, 8)
			val fragmentVideo = fragment.getBinding<VideoFragmentBinding>().fragmentContainer
			PageFragment.commit(fragment.childFragmentManager, page, fragmentVideo.id, "")
		} else {
			fragment.initPlayerView()
			fragment.getBinding<VideoFragmentBinding>().loadingView.visibility = View.GONE
			// A null message leaves the text empty.
			fragment.getBinding<VideoFragmentBinding>().messageText.text = it.message ?: ""
		}
	}
}
