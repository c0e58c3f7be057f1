/*
 * Router provider with a single call that takes a context and returns a success flag.
 */
package app.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5Provider : IProvider {
    fun openH5Draw(context: Context): Boolean
}
