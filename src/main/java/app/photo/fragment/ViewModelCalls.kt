package app.photo.fragment

import android.app.Application
import android.content.Context
import app.context.application
import app.photo.list.PhotoItem
import app.photo.list.PhotoItemProvider
import app.ui.base.vm.BaseViewModel

/** The application the photo view models read resources and the media store through. */
@Suppress("UNCHECKED_CAST")
fun <T : Application> BaseViewModel.getApplication(): T = application as T

fun BaseViewModel.getContext(): Context = application

/** The device photos that [updateImages] publishes: the view model's [PhotoViewModel2.images]. */
val PhotoViewModel2.mImages
    get() = images

/** Shows [list] in the adapter, which keeps a list of its own. */
fun PhotoItemProvider.setNewData(list: List<PhotoItem>) = setNewData(list.toMutableList())
