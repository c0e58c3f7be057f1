package app.clean.fragment

import app.R
import app.model.UserProfile
import com.framework.di.core.base.holder.ComponentHolder

/**
 * The WeChat (2) / QQ (4) clean page's settings: the animation shown when the app is missing (images folder in
 * `firstName`, file in `lastName`) with its text (`email`), and the headings of the found junk by priority
 * (1: `street`, 4: `city`, others: `zipCode`).
 */
object CleanConfigs {
    fun forType(type: Int): UserProfile {
        val res = ComponentHolder.baseAppComponent.context().resources
        return UserProfile(
            firstName = "images",
            lastName = "tencent_clean_empty.json",
            email = res.getString(if (type == 4) R.string.tencent_clean_empty_qq else R.string.tencent_clean_empty_wechat),
            street = res.getString(R.string.tencent_clean_group_first),
            city = res.getString(R.string.tencent_clean_group_fourth),
            zipCode = res.getString(R.string.tencent_clean_group_other)
        )
    }
}
