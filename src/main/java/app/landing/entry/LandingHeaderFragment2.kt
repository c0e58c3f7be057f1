/*
 * Fills a landing header report screen from two view models: a CoolDownViewModel shared with the
 * activity supplies the raw size and title, and a fragment-scoped CacheSizeViewModel holds that
 * size, a LiveData copy of it and three duration limits. observeDuration stores the size, keeps
 * the larger of it and a long read from KvStore, pushes that into valueLive and reformats
 * totalSizeText on every change. renderContent reads the cacheSize set by observeDuration to fill
 * the title, size, a randomized share of the size, three duration labels and a banded percentage.
 * When SettingsHolder is enabled, it also shows the header and attaches a GuideOverlay animation
 * once the action button is laid out; onDestroyView detaches it.
 */
package app.landing.entry

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.common.core.base.di.holder.AppComponentHolder
import app.kv.KvStore
import app.common.core.base.util.format.FileUtils
import app.cache3.AnalyticsHub
import app.ui.base.vm.BaseViewModel
import app.base.ui.fragment.SceneHeaderFragment as BindingFragment
import app.guide2.GuideOverlay
import app.ui.scenes.R
import app.ui.scenes.databinding.LandingHeaderReportBinding
import app.scene.viewmodel.CoolDownViewModel
import app.ui.scenes.landing.entry.CoolDownViewModelFactory
import app.ui.scenes.settings.data.store.SettingsHolder
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * The binding is cast to LandingHeaderReportBinding at every use, so the layout named by
 * getLayoutId must inflate to that binding type or each cast throws ClassCastException.
 */
class LandingHeaderFragment2 : BindingFragment() {

    /**
     * Holds the view returned by the last addAnimation call so that the next attach, or
     * onDestroyView, can pass it to detachView.
     */
    var rootView: View? = null
    /**
     * Created on first use; onDestroyView reads value too, so the overlay object is built there
     * even if no animation was ever attached.
     */
    private val presenterLazy = lazy { GuideOverlay() }
    /**
     * Scoped to this fragment with ViewModelProvider(this), unlike the CoolDownViewModel from
     * createViewModel, which is scoped to the activity and outlives this fragment.
     */
    private val viewModelLazy3 = lazy {
        ViewModelProvider(this).get(CacheSizeViewModel::class.java)
    }
    val viewModel3: CacheSizeViewModel
        get() = viewModelLazy3.value

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    override fun observeDuration() {
        // unitDivisor must print as a plain integer, because String.toLong throws
        // NumberFormatException on text such as "1.5".
        val value = (viewModel as CoolDownViewModel).getValue().unitDivisor.toString().toLong()
        viewModel3.cacheSize = value
        val kv = KvStore
        // The stored long defaults to 0 when absent, so the first run always takes the branch that
        // writes value.
        val prev = kv.getLong(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 73), 0)
        // The result is max(prev, value): for prev 500 and value 300 the screen keeps 500 and
        // writes nothing; for prev 300 and value 500 it writes and shows 500.
        val initialized = if (prev <= value) {
            kv.putLong(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 251), value)
            value
        } else {
            prev
        }
        // Set before observing, so the new observer gets this value as its first onChanged once
        // the lifecycle is active.
        viewModel3.valueLive.setValue(initialized)
        viewModel3.valueLive.observe(this, object : Observer<Any> {
            override fun onChanged(value: Any) {
                // Any non-Long posted to valueLive makes this cast throw ClassCastException.
                val bytes = value as Long
                val formatter = FileUtils
                val num = formatter.formatValue(bytes)
                val unit = formatter.formatUnit(bytes)
                val totalSizeText = (binding as LandingHeaderReportBinding).totalSizeText
                totalSizeText.setText(
                    o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0O0o(byteArrayOf(), 5, totalSizeText)
                        .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 10))
                        .append(num).append(unit)
                        .append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 238)).toString()
                )
            }
        })
    }
    override fun renderContent() {
        AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 196))
        val os = (viewModel as CoolDownViewModel).getValue().titleValue
        var osText = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 7)
        // The default text stays only when os equals the helper string; any other os replaces it
        // with text built from os.toString().
        if (o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 137) != os) {
            osText = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO00OOOO(byteArrayOf(), 136, StringBuilder().append(os.toString()))
        }
        (this.binding as LandingHeaderReportBinding).titleText.setText(osText)

        val num = viewModel3.cacheSize
        val formatter = FileUtils
        val str =formatter.formatValue(num)
        val str1 =formatter.formatUnit(num)
        (this.binding as LandingHeaderReportBinding).sizeText.setText(
            str + str1 + oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 145)
        )

        // read() returns a value in [0,1), so the divisor lies in [4,5) and the shown figure falls
        // between a fifth and a quarter of cacheSize; for 100 and a random 0.5, 100 / 4.5 = 22.2
        // rounds to 22.
        val num1 = (viewModel3.cacheSize / (4+ read())).roundToLong()
        val str1Res = formatter.formatValue(num1)
        val unit1 = formatter.formatUnit(num1)
        (this.binding as LandingHeaderReportBinding).percentText.setText(
            str1Res + unit1 + o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 29)
        )


        // The labels take these in order: cacheLabel gets largeLimit, fileLabel smallLimit and
        // itemLabel mediumLimit.
        val maxCacheTime = viewModel3.formatDuration(viewModel3.largeLimit)
        val knowCacheTime = viewModel3.formatDuration(viewModel3.smallLimit)
        val userName = viewModel3.formatDuration(viewModel3.mediumLimit)

        val cacheLabel = (this.binding as LandingHeaderReportBinding).cacheLabel
        cacheLabel.setText(
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0O0o(byteArrayOf(), 73, cacheLabel)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 251)).append(maxCacheTime).toString()
        )
        val fileLabel = (this.binding as LandingHeaderReportBinding).fileLabel
        fileLabel.setText(
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oO000oo0(byteArrayOf(), 24, fileLabel)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 161)).append(knowCacheTime).toString()
        )
        val itemLabel = (this.binding as LandingHeaderReportBinding).itemLabel
        itemLabel.setText(
            o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0O0o(byteArrayOf(), 28, itemLabel)
                .append(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 124)).append(userName).toString()
        )

        // Size steps of 8 MiB, each range mapped linearly onto its own percentage band
        val s = viewModel3.cacheSize
        val step = 8388608L
        // Branches are tried in order, so the third only receives sizes above 4 steps. Bands join
        // at their ends: 4 steps gives (3/3*10+10) = 20 from the second branch. 2 steps gives
        // 1/3*10+10 = 13.3, shown as 13. 150 steps gives 50/100*15+70 = 77.5, and roundToInt makes
        // that 78. Negative sizes and sizes above 500 steps fall to the helper string.
        val dt = when (s){
            in 0..step -> {
                (s.toFloat() / step * 10 + 0).roundToInt().toString()
            }
            in step + 1..4 * step -> {
                ((s - step).toFloat() / step / 3 * 10 + 10).roundToInt().toString()
            }
            in 1..10 * step -> {
                ((s - 4 * step).toFloat() / step / 6 * 10 + 20).roundToInt().toString()
            }
            in 10 * step + 1..20 * step -> {
                ((s - 10 * step).toFloat() / step / 10f * 10f + 30).roundToInt().toString()
            }
            in 20 * step + 1..50 * step -> {
                ((s - 20 * step).toFloat() / step / 30 * 10 + 40).roundToInt().toString()
            }
            in 50 * step + 1..100 * step -> {
                ((s - 50 * step).toFloat() / step / 25 * 10 + 50).roundToInt().toString()
            }
            in 100 * step + 1..200 * step -> {
                ((s - 100 * step).toFloat() / step / 100 * 15 + 70).roundToInt().toString()
            }
            in 200 * step + 1..500 * step -> {
                ((s - 200 * step).toFloat() / step / 300 * 13 + 85).roundToInt().toString()
            }
            else->{ o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 225) }
        }
        val detailText = (this.binding as LandingHeaderReportBinding).detailText
        // The helper seeds the builder from detailText, the next call adds the band text dt, and a
        // further helper string is appended before display.
        val builder = o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0O0o(byteArrayOf(), 232, detailText)
        o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.o000OooO(byteArrayOf(), 191, builder, dt)
        detailText.setText(builder.append(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 56)).toString())
        if (SettingsHolder.instance().isEnabled()) {
            (this.binding as LandingHeaderReportBinding).headerContainer.visibility = View.VISIBLE
            val ids = (viewModel as CoolDownViewModel).helper.getIds()
            // With a null ids list firstId is null and the button text is cleared; an empty list
            // makes get(0) throw IndexOutOfBoundsException.
            val firstId = ids?.get(0)
            (this.binding as LandingHeaderReportBinding).actionButton.text =
                firstId?.let { (viewModel as CoolDownViewModel).helper.getLabel(it) }
            (binding as LandingHeaderReportBinding).actionButton.setOnClickListener { view -> onActionClick(firstId) }
            val actionButton = (binding as LandingHeaderReportBinding).actionButton
            // The overlay is placed relative to the button, so it is attached at once only when
            // the button already has a finished layout; otherwise a layout-change listener is
            // registered and the early return is skipped.
            if (actionButton.isLaidOut && actionButton.isLayoutRequested.not()) {
                // Detaching the previous rootView first keeps repeated renders from stacking
                // overlays.
                this.presenterLazy.value.detachView(this.rootView)
                // The offset turns -30 into pixels with the density read from the helper's result;
                // at density 2, -60 + 0.5 = -59.5, and toInt truncates that toward zero to -59.
                this.rootView = this.presenterLazy.value.addAnimation(
                    (this.binding as LandingHeaderReportBinding).headerContainer,
                    (this.binding as LandingHeaderReportBinding).contentLayout,
                    20,
                    (-30f * o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(
                        byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources
                    ).density + 0.5f).toInt(),
                    100f
                )
                return
            }
            actionButton.addOnLayoutChangeListener(HeaderLayoutChangeListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.presenterLazy.value.detachView(this.rootView)
    }

    private fun onActionClick(id: Int?) {
    }

    /**
     * Performs the same detach-then-add as the immediate path in renderContent, with the same
     * container, content layout and numbers.
     */
    private fun onActionLayoutChange() {
        this.presenterLazy.value.detachView(this.rootView)
        this.rootView = this.presenterLazy.value.addAnimation(
            (this.binding as LandingHeaderReportBinding).headerContainer,
            (this.binding as LandingHeaderReportBinding).contentLayout,
            20,
            (-30f * o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOOO0OO(
                byteArrayOf(), 11, AppComponentHolder.baseAppComponent.context().resources
            ).density + 0.5f).toInt(),
            100f
        )
    }

    override fun initListeners() {}

    // 生成[0,1)的随机数
    private fun read(): Double {
        val random = Math.random()
        return random
    }

    companion object {
        /** The hand animation's presenter and the binding, as the layout listener reaches them. */
        fun getPresenter(fragment: LandingHeaderFragment2): GuideOverlay = fragment.presenterLazy.value

        /**
         * Throws ClassCastException if the fragment's binding is not a LandingHeaderReportBinding.
         */
        fun getBinding(fragment: LandingHeaderFragment2): LandingHeaderReportBinding =
            fragment.binding as LandingHeaderReportBinding
    }
}
