/*
 * Shows the device volume as a percentage on a frame-based animation and a text label, above a
 * list. Setup wires the title bar and back button to finish the host activity, binds the adapter
 * to the initially empty item list and routes volume-change callbacks into animateProgress. Each
 * call to animateProgress runs a 500 ms animation from initialIndex to the new value. initialIndex
 * changes only when an animation ends, so the next run starts where the last completed one
 * stopped.
 */
package app.audio.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import kotlin.math.roundToInt

import app.cache3.AnalyticsHub
import base.fragment.BaseFragment
import unnamed.TitleBarStyle

import app.R
import app.databinding.AudioFragmentBinding
import app.model.scan.ItemInfo
import app.settings.notify.adapter.AudioAdapter
import app.feedback.VolumeController

@Route(path = "/new_tools/audio")
class AudioFragment : BaseFragment<AudioFragmentBinding>() {
    var showMessage: Animator? = null
    /**
     * Percentage the last completed animation ended on, used as the start value of the next one.
     */
    var initialIndex = 0
    private val audioAdapter: AudioAdapter by lazy { AudioAdapter() }
    private val viewModel: ArrayList<ItemInfo> by lazy {
        arrayListOf<ItemInfo>()
    }
    private val tabList: VolumeController by lazy {
        VolumeController(requireContext())
    }
    val volumeController: VolumeController
        get() = tabList
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): AudioFragmentBinding {
        return AudioFragmentBinding.inflate(inflater, container, false)
    }
    override fun setupClickListeners() {
        AnalyticsHub.onEvent(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 41))
        with(binding) {
            animationView.setAnimation(
                o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 63),
            )
            val title = oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 161)
            val back = R.color.back
            titleBar.setTitle(title, back)
            titleBar.setBackColor(back)
            titleBar.initStyle()
            titleBar.setActions({ activity?.finish() }, TitleBarStyle.DEFAULT)
            // Float division keeps fractional volumes. For example, volume 7 of max 15 gives
            // 46.67, which rounds to 47.
            animateProgress((tabList.getVolume().toFloat() / tabList.maxVolume * 100).roundToInt())
            recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            recyclerView.setAdapter(audioAdapter)
            audioAdapter.setItems(viewModel)
            // The value passed here goes straight to animateProgress, which treats it as a
            // percentage.
            tabList.onVolumeChanged = { volume ->
                animateProgress(volume)
            }
            backButton.setOnClickListener {
                activity?.let {
                    it.finish()
                }
            }
            // A click only redraws the clicked row; selectIndex reaches this same callback.
            audioAdapter.onItemClick = { position ->
                audioAdapter.notifyItemChanged(position)
            }
            audioAdapter.setOnItemChildClickListener(ItemChildClickListener(this@AudioFragment))
            // Registering the controller as a lifecycle observer ties it to this fragment's
            // lifecycle.
            lifecycle.addObserver(tabList)
        }
    }
    fun animateProgress(progress: Int) {
        // Snap values close to the 20, 60 and 80 marks onto them
        val finalProgress = when (progress) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> progress
        }
        with(binding) {
            // Fall back to a fixed frame count when the animation reports none
            val maxFrame = animationView.maxFrame.takeIf { it != 0f } ?: 71f
            ValueAnimator.ofInt(initialIndex, finalProgress).apply {
                addUpdateListener { animator ->
                    val currentValue = animator.animatedValue as Int
                    // Maps the percentage onto the animation's frames. For example, 50% of 71
                    // frames is 35.5, which rounds to frame 36.
                    val targetFrame = (currentValue / 100f * maxFrame).roundToInt()
                    binding.animationView.setFrame(targetFrame)
                    binding.progressText.text = "$currentValue%"
                }

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // A cancelled animation leaves initialIndex at its previous value, because
                        // only this callback updates it.
                        initialIndex = finalProgress
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                this.duration = 500L
                // Keeps a reference to the most recently started animator.
                showMessage = this

                start()
            }
        }
    }

    /**
     * Runs the same handler as a tap on the row at this index.
     */
    fun selectIndex(index: Int) {
        audioAdapter.onItemClick(index)
    }

    override fun initData() {}


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
