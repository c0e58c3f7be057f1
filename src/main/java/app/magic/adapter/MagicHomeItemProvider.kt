/*
 * Binds each cache entry key to a looping Lottie animation in a list row, choosing the animation
 * file and its image asset folder from the position of the entry's type. BaseQuickAdapter calls
 * convert for each row it shows. The init block registers the Lottie view for child clicks, so the
 * adapter's child-click listener receives taps on it.
 */
package app.magic.adapter

import com.airbnb.lottie.LottieAnimationView
import com.app.camera.magic.R
import app.cache.model.CacheEntryKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MagicHomeItemProvider(data: MutableList<CacheEntryKey>) :
    BaseQuickAdapter<CacheEntryKey, BaseViewHolder>(R.layout.magic_item_home, data) {
    override fun convert(helper: BaseViewHolder, item: CacheEntryKey) {
        val itemLottie = helper.getView<LottieAnimationView>(R.id.itemLottieView)
        // The branch depends on the enum ordinal, so reordering the type's constants changes which
        // animation each entry gets. Ordinals other than 0 to 3 skip both setters, and the
        // recycled view keeps its previous animation settings.
        when(item.type.ordinal){
            0->{
                itemLottie.setAnimation(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 139))
                itemLottie.imageAssetsFolder = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 212)
            }
            1->{
                itemLottie.setAnimation(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 109))
                itemLottie.imageAssetsFolder = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 21)
            }
            2->{
                itemLottie.setAnimation(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 75))
                itemLottie.imageAssetsFolder = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 183)
            }
            3->{
                itemLottie.setAnimation(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 250))
                itemLottie.imageAssetsFolder = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 31)
            }
        }
        // A repeat count of -1 is Lottie's infinite value, so the animation loops until it is
        // stopped or the view is released.
        itemLottie.repeatCount = -1
        itemLottie.playAnimation()
    }

    init {
        addChildClickViewIds(R.id.itemLottieView)
    }
}
