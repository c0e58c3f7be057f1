package app.wallpaper.detail

import app.lifecycle2.Observer2

class PlaylistObserver<T>(val viewModel: AppContextHolder) : Observer2 {

    override fun onChanged(o: Any?) {
        val list = o as List<Any?>?
        viewModel.pages.pageData!!.list = list
    }

}
