package app.home.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ScenesItemHostDelayBinding
import app.model.VideoPlayInfo
import app.ui.base.vm.ItemBindingAdapter as ViewBindingAdapter

/**
 * Adapter that binds VideoPlayInfo items to host delay rows, where each row is in one of three
 * states: loading, a measured delay, or no data. The shared showDelay flag decides whether
 * measurement results are shown at all.
 */
class HostDelayAdapter : ViewBindingAdapter<VideoPlayInfo>() {

    /**
     * While false, every row binds through showLoading whatever its measurement status is. Rows
     * that are already bound keep their current look until they are bound again.
     */
    var showDelay = false

    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches holder views
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        inflater.inflate(R.layout.scenes_item_host_delay, parent, false).let {
            return HostDelayViewHolder(it)
        }
    }

    inner class HostDelayViewHolder(itemView: View) : BindingViewHolder<VideoPlayInfo, ScenesItemHostDelayBinding>(itemView) {

        /**
         * Sets the icon from resolution, used as a drawable resource id, and the name from format.
         * It then picks the row state from showDelay, youtubeResponse and delay.
         */
        override fun bind(o: VideoPlayInfo) {
            binding.ivIcon.setImageResource(o.resolution)
            binding.tvName.text = o.format
            if (!showDelay) {
                showLoading()
            } else when (o.youtubeResponse) {
                // 1: still measuring, 2: measurement finished
                1 -> showLoading()
                // A finished measurement with a delay of -1 or lower counts as no data. Any other
                // value is shown as a number with a level label.
                2 -> when {
                    o.delay <= -1 -> {
                        showNoData(o)
                    }

                    else -> {
                        binding.tvDelay.apply {
                            // The progress bar is hidden explicitly because a recycled holder may
                            // still show it from an earlier showLoading call.
                            binding.progressBar.visibility = View.GONE
                            visibility = View.VISIBLE
                            setTextColor(
                                ResourcesCompat.getColor(resources, R.color.primaryTextColor, null)
                            )
                            text = o.delay.toString()
                        }
                        binding.tvLevel.apply {
                            visibility = View.VISIBLE
                            // The label is chosen by inclusive ranges that match the boundaries in
                            // getDelayColor, so text and color agree. For example, a delay of 45
                            // falls in 31..50 and gets that range's label and the green_60c48b
                            // color. Values above 500 reach the else branch.
                            text = when {
                                o.delay < 0 -> {
                                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 98)
                                }

                                o.delay in 0..30 -> {
                                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 96)
                                }
                                o.delay in 31..50 -> {
                                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 102)
                                }
                                o.delay in 51..100 -> {
                                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 227)
                                }
                                o.delay in 101..200 -> {
                                    o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 169)
                                }
                                o.delay in 201..500 -> {
                                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 59)
                                }
                                else -> {
                                    oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 245)
                                }
                            }
                            setTextColor(getDelayColor(o.delay, this))
                            background = null
                        }
                    }
                }
                else -> showNoData(o)
            }
        }


        /**
         * Reached for a finished measurement with a negative delay, or for any youtubeResponse
         * other than 1 or 2. It shows a label in tvLevel and a red message in tvDelay.
         */
        private fun showNoData(o: VideoPlayInfo) {
            if (showDelay) {
                binding.tvLevel.apply {
                    visibility = View.VISIBLE
                    text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 233)
                    // A negative delay matches none of the ranges in getDelayColor, so in that
                    // case the label is colored textRed.
                    setTextColor(getDelayColor(o.delay, this))
                }
            } else {
                binding.tvLevel.apply {
                    visibility = View.GONE
                }
            }

            // The progress bar is hidden and tvDelay is made visible, replacing whatever state the
            // recycled view held.
            binding.progressBar.visibility = View.GONE
            binding.tvDelay.apply {
                text = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 174)
                setTextColor(ResourcesCompat.getColor(resources, R.color.textRed, null))
                visibility = View.VISIBLE
            }
        }


        /**
         * tvLevel is made INVISIBLE rather than GONE, so it keeps its space in the layout. The
         * visibility of tvDelay is not changed here, so it stays as the last bind left it.
         */
        private fun showLoading() {
            binding.tvLevel.apply {
                visibility = View.INVISIBLE
            }
            binding.progressBar.visibility = View.VISIBLE
            binding.tvDelay.apply {
                text = o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 177)
                setTextColor(ResourcesCompat.getColor(resources, R.color.primaryTextColor, null))
            }
        }

        /**
         * Maps a delay to a color using inclusive ranges. For example, 120 falls in 101..200 and
         * gives red_f59285. Negative values and values above 500 both give textRed.
         */
        private fun getDelayColor(delay: Int, view: View): Int {
            return when {
                delay in 0..30 -> {
                    ResourcesCompat.getColor(view.context.resources, R.color.green_15b464, null)
                }
                delay in 31..50 -> {
                    ResourcesCompat.getColor(view.context.resources, R.color.green_60c48b, null)
                }
                delay in 51..100 -> {
                    ResourcesCompat.getColor(view.context.resources, R.color.green_7acc9c, null)
                }
                delay in 101..200 -> {
                    ResourcesCompat.getColor(view.context.resources, R.color.red_f59285, null)
                }
                delay in 201..500 -> {
                    ResourcesCompat.getColor(view.context.resources, R.color.red_f47f6f, null)
                }
                else -> {
                    ResourcesCompat.getColor(view.context.resources, R.color.textRed, null)
                }
            }
        }
    }
}
