/*
 * A tab item view that shows an icon, a title and either a number badge or a dot badge. Each
 * setter stores its value in a field first and pushes it to the binding only once the binding
 * exists. On the first attach, onAttachedToWindow inflates the layout, applies the
 * BottomTextDefaults styling, and then replays the stored fields. Each setBadge overload hides the
 * other kind of badge, so the last call wins.
 */
package app.ui.factory2

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.TabItemBinding
import app.ui.defaults.BottomTextDefaults

// 徽标组件
class TabBadgeView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), BadgeSetter {

    private lateinit var binding: TabItemBinding

    // 徽号
    var mBadgeNumber = 0

    // 角标
    var mBadgeShow = false

    // 图标资源
    var mResId = 0

    // 文字
    var mName: CharSequence = ""

    // 当此视图附加到窗口时调用
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 使用 DataBinding 加载布局
        val binding: TabItemBinding = if (::binding.isInitialized) this.binding else
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        // Keeping the binding means a later attach reuses it instead of adding another inflated
        // layout.
        this.binding = binding
        // 配置全局设置文字样式和颜色
        // 应用文字大小
        if (BottomTextDefaults.textSize >= 0) {
            binding.title.textSize = BottomTextDefaults.textSize
        }
        // 应用选中状态文字颜色
        if (BottomTextDefaults.bottomTextRes != 0) {
            // A resource of 0 skips this step and keeps the layout's colors.
            val colorStateList = ContextCompat.getColorStateList(context, BottomTextDefaults.bottomTextRes)
            binding.title.setTextColor(colorStateList)
        }
        // 应用字体
        binding.title.typeface = Typeface.DEFAULT
        // 直接设置属性
        binding.icon.setImageResource(mResId)
        binding.title.text = mName
        // Copies this view's selected state onto the inflated root so that its selectors match.
        binding.root.isSelected = isSelected
        // 配置徽标
        if (mBadgeNumber > 0) setBadge(mBadgeNumber) else setBadge(mBadgeShow)
    }

    // 当此视图与窗口分离时调用
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 释放绑定
        binding.unbind()
    }

    // 设置徽标
    override fun setBadge(badgeNumber: Int) {
        this.mBadgeNumber = badgeNumber
        // Before the first attach only the field is set; onAttachedToWindow applies it later and
        // prefers the number when it is above 0.
        if (!::binding.isInitialized) return
        // 数字角标优先
        binding.badgeDot.visibility = View.GONE
        // For example, 5 shows the text "5", while 0 or a negative number hides both badges.
        if (badgeNumber > 0) {
            binding.badgeText.visibility = View.VISIBLE
            binding.badgeText.text = badgeNumber.toString()
        } else {
            binding.badgeText.visibility = View.GONE
        }
    }

    // 设置徽标
    override fun setBadge(showBadge: Boolean) {
        this.mBadgeShow = showBadge
        if (!::binding.isInitialized) return
        // 点角标优先
        binding.badgeText.visibility = View.GONE
        if (showBadge) {
            binding.badgeDot.visibility = View.VISIBLE
        } else {
            binding.badgeDot.visibility = View.GONE
        }
    }

    // 设置图标资源
    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::binding.isInitialized) return
        binding.icon.setImageResource(resId)
    }

    // 设置文字
    fun setText(text: CharSequence) {
        this.mName = text
        if (!::binding.isInitialized) return
        binding.title.text = text
    }
}
