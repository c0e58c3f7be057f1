package app.databinding.base

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.download.Callback2

/**
 * Base of a scene page that plays its scene in stages: it inflates its layout's binding, makes its view
 * model, sets up its views and observers, then shows the content, binds the items (the scene's work) and
 * hides the content again, each stage once the one before has ended; at the end the scene is over and the
 * page tells its host ([listener], set by the scene that opens the page).
 */
abstract class SceneFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    abstract val layoutId: Int

    abstract fun createViewModel(): VM

    lateinit var binding: B
        private set

    lateinit var viewModel: VM
        private set

    /** The host's callback: true once the scene has been played. */
    var listener: Callback2<in Boolean>? = null

    open fun setupViews() {}

    open fun observeCount() {}

    /** Runs the stages: show the content, bind the items, hide the content. */
    open fun onSceneStart() {
        showContent(nextStage {
            bindItem(nextStage {
                hideContentAndPlay(nextStage {
                    onSceneEnd()
                    listener?.accept(true)
                })
            })
        })
    }

    abstract fun showContent(callback: Callback2<Animator>)

    abstract fun bindItem(callback: Callback2<Animator>)

    abstract fun hideContentAndPlay(callback: Callback2<Animator>)

    /** Told when the page is shown or hidden. */
    open fun notifyVisibility(visible: Boolean) {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        notifyVisibility(!hidden)
    }

    open fun onSceneEnd() {}

    // Goes on once, while the page still has its view.
    private fun nextStage(next: () -> Unit): Callback2<Animator> = object : Callback2<Animator> {
        private var done = false

        override fun accept(value: Animator?) {
            if (done || view == null) return
            done = true
            next()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        setupViews()
        observeCount()
        onSceneStart()
    }
}
