package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.RecycledConfirmDialog
import app.photo.databinding.PhotoFragmentModelPictureBinding
import app.photo.list.PhotoItem
import app.photo.list.PhotoItemProvider

/** The gallery's first tab: the device's photos, read from the media store and reloaded when it changes. */
class PhotoListFragment : RecycledConfirmDialog() {

    private val viewModel by lazy { ViewModelProvider(this).get(PhotoViewModel2::class.java) }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return PhotoFragmentModelPictureBinding.inflate(inflater, parent, false)
    }

    override fun setupClickListeners() {
        val adapter = PhotoItemProvider()
        (binding as PhotoFragmentModelPictureBinding).recyclerView.adapter = adapter
        viewModel.images.observe(viewLifecycleOwner, PhotoFragment.PhotoListObserver<List<PhotoItem>>(adapter))
        // the view model's own launch: a failed query is printed and leaves the list as it is
        viewModel.launch { viewModel.updateImages() }
    }
}
