package popup.scenes.manager

import androidx.annotation.DrawableRes
import com.app.scenes.R
import app.itemstore.model.ItemDescriptor
import app.itemstore.model.ItemGroup
import app.popup.scenes.pre.PopupScenesPreFragment
import app.download.BiAction
import common.ui.base.BaseFragment

/**
 *  表示弹窗场景以及场景描述
 */
abstract class PopupScene {

    /**
     * 当前场景图标
     */
    @DrawableRes
    open fun getIconRes() = R.drawable.news_icon_scenes_power_reminder_w

    /**
     *覆盖层
     */
    open fun getOverlay(): ItemGroup? = null

    /** The same steps under the name that some scenes override. */
    open fun getTaskData(): ItemGroup? = getOverlay()


    /**
     * 创建当前场景对应的页面
     */
    open fun findScene(action: BiAction<BaseFragment, Boolean>): BaseFragment = PopupScenesPreFragment.newInstance(action)


    /**
     * 检查场景是否要被显示
     */
    open suspend fun checkShow(arg: Any? = null): Boolean = false


    /**
     *   是否符合弹窗条件
     */
    open fun isAvailable(arg: Any?): Boolean = true


    /**
     * 创建当前场景信息，首次获取 scene 时调用
     */
    abstract fun createScene(): ItemDescriptor

    /**
     * 获取场景信息，首次访问时创建并缓存
     */
    val scene: ItemDescriptor by lazy(LazyThreadSafetyMode.NONE, ::createScene)

}
