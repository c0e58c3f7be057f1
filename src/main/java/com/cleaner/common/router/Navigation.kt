package com.cleaner.common.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

/** Opens a page through the app's route for [item] (`app.permission.request.navigateForResult`). */
fun Context.navigateForResult(item: String, callback: (Postcard) -> Unit) =
    app.permission.request.navigateForResult(this, item, callback)
