/*
 * A dialog fragment that copies four bundled model drawables into a storage folder, publishes
 * their paths as the view model's image list, and shows that list in a recycler view.
 * setupClickListeners works in two stages. First it writes the files and sets the LiveData. Then
 * it attaches the adapter and subscribes, so the observer receives the list that was already set.
 * Tapping an item resets TypeRegistry selection state and navigates through ARouter, passing the
 * item's path as a string extra.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.RecycledConfirmDialog
import app.base.util.log.Logger
import app.camera.dispatch.TypeRegistry
import app.crypto.StringDecoder
import app.photo.R
import app.photo.databinding.PhotoFragmentModelPictureBinding
import app.photo.list.PhotoItem
import app.photo.list.PhotoItemProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File
import shared.text.Strings

class PhotoFragment : RecycledConfirmDialog() {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and the lazy wrapper fetches
     * it on first use only.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(PhotoViewModel::class.java)
    }

    val viewModel get() = viewModelLazy.value

    /**
     * This method also prepares the data, and it needs binding to exist already because the second
     * block casts it.
     */
    override fun setupClickListeners() {
        viewModel.apply {
            // Prefer a folder in the shared media directory, fall back to app-private storage
            val externalMediaDir = context?.externalMediaDirs?.firstOrNull()?.let {
                // The result of mkdir is ignored; the exists() check below decides whether the
                // folder is used.
                File(it, resources.getString(R.string.app_name)).apply { mkdir() }
            }

            // If there is no external media dir, or the folder is still absent, filesDir is used
            // instead; if context is null, both branches give null and the !! throws.
            val writeDir = if (externalMediaDir != null && externalMediaDir.exists()) {
                externalMediaDir
            } else {
                context?.filesDir
            }!!.path

            val list = arrayListOf<PhotoItem>()
            // File names are decoded at runtime, and writeDrawableToFile skips files that already
            // exist, so reopening the dialog reuses the earlier copies.
            val nan1File = File(writeDir, StringDecoder.decode(byteArrayOf(), 154)).apply {
                writeDrawableToFile(this, R.drawable.photo_model_nan1)
            }
            val nv1File = File(writeDir, StringDecoder.decode(byteArrayOf(), 214)).apply {
                writeDrawableToFile(this, R.drawable.photo_model_nv1)
            }
            val nv2File = File(writeDir, StringDecoder.decode(byteArrayOf(), 83)).apply {
                writeDrawableToFile(this, R.drawable.photo_model_nv2)
            }
            val nan2File = File(writeDir, StringDecoder.decode(byteArrayOf(), 27)).apply {
                writeDrawableToFile(this, R.drawable.photo_model_nan2)
            }

            // The order of these adds sets the adapter positions, so position 0 is nan1 and
            // position 3 is nan2.
            list.add(PhotoItem(nan1File.path))
            list.add(PhotoItem(nv1File.path))
            list.add(PhotoItem(nv2File.path))
            list.add(PhotoItem(nan2File.path))

            // Setting the value synchronously makes it available before the observer is attached
            // below.
            viewModel.images.setValue(list)
        }

        (binding as PhotoFragmentModelPictureBinding).apply {
            val adapter = PhotoItemProvider()
            recyclerView.adapter = adapter
            // Observing with viewLifecycleOwner removes the subscription when the view is
            // destroyed, so each view recreation gets one fresh observer.
            viewModelLazy.value.images.observe(viewLifecycleOwner, PhotoListObserver<List<PhotoItem>>(adapter))
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    Logger.log(Strings.decode(byteArrayOf(), 52) + position)
                    // The position indexes the same list the adapter was given; the !! relies on
                    // the value set in the first block.
                    val text = viewModel.images.value!!
                        text.apply {
                            val imageUrl=this[position].imageUrl
                            // A null imageUrl becomes an empty string, so withString always
                            // receives a non-null value.
                            val url=if (imageUrl==null)
                            {
                                ""
                            }
                            else{
                                imageUrl
                            }
                            // Reset the viewer's shared state before opening it
                            TypeRegistry.selectedType = 0
                            TypeRegistry.selectedPosition = -1
                            // The route path and the extra key are both decoded at runtime.
                            ARouter.getInstance()
                                .build(StringDecoder.decode(byteArrayOf(), 234))
                                .withString(Strings.decode(byteArrayOf(), 154),url)
                                .navigation()

                        }

                }
            })
        }
    }

    /**
     * The view is inflated without attaching it to parent, and the binding is returned to the base
     * class.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return PhotoFragmentModelPictureBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }

    /**
     * Each emission is cast to List<PhotoItem> and replaces the adapter's whole data set through
     * setNewData.
     */
    class PhotoListObserver<T>(private val provider: PhotoItemProvider) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            @Suppress("UNCHECKED_CAST")
            (t as List<PhotoItem>).apply {
                provider.setNewData(this)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
