/*
 * Keeps one shared progress value tied to a SettingsPresenter, which ensureInitialized builds on
 * first need. scrollBy derives a step from the presenter's page layout, capped by the distance
 * left to upperLimit. setProgress adds a delta to the LiveEvent value and clamps it to upperLimit.
 * It then copies the result into the presenter and saves a JSON ProgressRecord through the
 * key-value store, handling results on the Android main thread.
 */
package app.dial.model

import app.kv.store.KvStoreProvider
import app.lifecycle2.LiveEvent
import app.strings.Strings
import app.ui.animation2.formatFloat

class ProgressTracker {

    companion object {
        /**
         * Synchronized lazy, so concurrent first callers get the same tracker.
         */
        @get:JvmName("instance") val instance: ProgressTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { 
            ProgressTracker() 
        }
        
        fun getInstance(): ProgressTracker = instance

        /**
         * Returns 0 when the presenter has no range; otherwise takes a random value from the
         * current page's range, scaled and divided by stepSize.
         */
        @JvmStatic
        fun scrollBy(tracker: ProgressTracker, scaleBySegments: Boolean = false): Float {
            tracker.ensureInitialized()
            val presenter = tracker.presenter
            val layout = presenter.getRange()
            val scrollAmount = if (layout != null) {
                val scale: Float

                // Falls back to 1 segment if no range is returned at this call.
                val segmentCount = presenter.getRange()?.getSegmentCount(presenter.currentValue)?.toFloat() ?: 1f
                
                val pages = layout.pages
                if (pages.isNotEmpty()) {
                    var index = layout.findPageIndex(presenter.currentValue)
                    // Keeps the index within the list; with 5 pages, an index of 7 becomes 4.
                    if (index > pages.size - 1) {
                        index = pages.size - 1
                    }
                    
                    val pageScale = if (scaleBySegments) {
                        // Example: page range 2..4 picks 3 and segmentCount is 2, giving 6 before
                        // the division by stepSize.
                        pages[index].random(kotlin.random.Random.Default) * segmentCount
                    } else {
                        pages[index].random(kotlin.random.Random.Default).toFloat()
                    }
                    
                    scale = pageScale / presenter.stepSize
                } else {
                    presenter.getLogger().warn(SettingsPresenter::class.java.simpleName + Strings.decode(byteArrayOf(), 203))
                    scale = 1f / presenter.stepSize
                }
                
                // Step no further than the distance left to the upper limit; nothing once it is reached
                val diff = presenter.upperLimit - presenter.currentValue
                // E.g. upperLimit 10, currentValue 9.5, scale 2: diff is 0.5, 0.5 − 2 ≤ 0, so the
                // result is 0.5; with currentValue 11 the result is 0.
                val result = if (diff - scale > 0) scale else if (diff > 0) diff else 0f
                
                presenter.getLogger().info(Strings.decode(byteArrayOf(), 240) + result)
                result
            } else {
                0f
            }
            
            return scrollAmount
        }
    }

    /**
     * Assigned only in ensureInitialized, which is why callers run it before reading this field.
     */
    lateinit var presenter: SettingsPresenter

    /**
     * Building the subject first sets up the presenter, so any path through getProgressSubject has
     * one.
     */
    private val progressSubject: Lazy<LiveEvent<Float>> = lazy {
        ensureInitialized()
        LiveEvent()
    }

    fun getProgressSubject(): LiveEvent<Float> = progressSubject.value

    fun getProgress(): Float {
        ensureInitialized()
        // Gives 0 until the subject holds a value.
        return getProgressSubject().value ?: 0f
    }

    fun getPageIndex(): Int {
        ensureInitialized()
        val current = presenter
        // Returns the segment count at the current value, or 1 without a range.
        return current.getRange()?.getSegmentCount(current.currentValue) ?: 1
    }

    fun formatProgress(value: Float): String {
        ensureInitialized()
        return presenter.run { formatFloat(value, mode.digits) }
    }

    fun setProgress(delta: Float) {
        // Does nothing while the subject is empty, so this method never sets the first value.
        val current = getProgressSubject().value ?: return
        var newValue = current + delta
        
        val upper = presenter.upperLimit
        // E.g. upper 10, current 9, delta 3: 12 is clamped to 10.
        if (newValue > upper) {
            newValue = presenter.upperLimit
        }
        getProgressSubject().value = newValue
        
        presenter.run {
            currentValue = if (newValue >= upperLimit) upperLimit else newValue
            val formatted = formatFloat(currentValue, mode.digits)
            // lowerLimit and upperLimit go in as text, the formatted value as location and
            // mode.digits as page.
            val json = gson.toJson(ProgressRecord(lowerLimit.toString(), upperLimit.toString(), formatted, mode.digits))
            val disposable = disposable
            // With no disposable container, the save is never subscribed.
            disposable?.add(
                KvStoreProvider.getStore().where(Strings.decode(byteArrayOf(), 186), json)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ProgressSaveConsumer<Any>(this, json), ErrorConsumer<Any>(this))
            )
        }
    }

    fun ensureInitialized() {
        if (!::presenter.isInitialized) {
            // The presenter is assigned before the second loadSettings. Any ensureInitialized call
            // reached from that load therefore finds it set instead of building another.
            val created = SettingsPresenter().apply {
                defaultValue = 8.88f
                mode = AppLogger.DEFAULT
                applyModeStep(mode)
                lowerLimit = 100f
                upperLimit = 90f
                defaultRange = SpeedRangeProvider()
                loadSettings(NoOpFloatFunction())
            }
            presenter = created
            created.loadSettings(ValueSetterFunction(this@ProgressTracker))
        }
    }
}
