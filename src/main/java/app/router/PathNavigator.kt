package app.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

class PathNavigator private constructor() {

    fun getBuilder(path: String): Postcard = ARouter.getInstance().build(path)

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    class Builder {
        fun path(path: String): Postcard = ARouter.getInstance().build(path)
    }

    companion object {
        @get:JvmName("instance")
        val instance: PathNavigator by lazy { PathNavigator() }

        @JvmStatic
        fun getInstance(): PathNavigator = instance

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
