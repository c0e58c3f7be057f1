/*
 * Hosts the background-change editor for one photo. initData reads the photo's position, type,
 * path, name and URL from the launch extras and copies the name and URL into the page model.
 * initView, which relies on the binding and fields set there, connects the canvas, toolbar, action
 * buttons and a paging thumbnail list to two activity-scoped view models. LiveData emissions
 * redraw the canvas, toggle the progress dialog, fill the thumbnails and close the screen. Taps
 * and settled scrolls update selectedIndex, selectedPosition and hasChanges. bindEditHandlers runs
 * last and attaches handler objects that each receive this activity.
 */
package vfx.background

import android.os.Build
import android.os.Bundle
import android.view.MotionEvent

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import app.core.util.EventTracker
import app.background.edit.handler.EditHost
import app.background.edit.handler.ExitDialogAction
import app.background.edit.handler.ExitTipAction
import app.background.edit.handler.ExitTipDialogHandler
import app.background.edit.handler.GroupedItemsObserver
import app.background.edit.handler.ItemClickListener
import app.background.edit.handler.LaunchBlock
import app.background.edit.handler.ResetLayoutAction
import app.background.edit.handler.TabTitlesObserver
import app.background.edit.handler.TitleObserver
import app.background.edit.handler.TouchFlagListener
import app.base.framework.core.ui.activity.BaseActivity
import app.common.ui.ext.setOnSingleClick
import app.modules.feature.changebg.R
import app.background.adapter.ThumbnailAdapter
import app.modules.feature.changebg.databinding.ChangeBgActivityEditBinding
import app.modules.feature.changebg.edit.viewmodel.BackgroundEditViewModel
import app.modules.feature.common.dialog.FrameDialogFragment
import app.modules.feature.common.dialog.LoadingDialog
import app.modules.feature.common.log.Logger
import app.modules.feature.common.model.BackgroundItem
import app.modules.feature.common.viewmodel.ChangeBackgroundViewModel
import app.support.text.codec.core.StringCodec

import core.dialog.ConfirmDialogFragment

import lib.reactive.core.ext.subscribeResult
import lib.recycler.widget.PageSnapHelper
import lib.recycler.widget.PagerLayoutManager

import support.strings.codec.cipher.StringCipher

/**
 * Registered with ARouter under this path, so callers open it through the route and pass the
 * extras that initData reads.
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity(), ConfirmDialogFragment.Listener {

    /**
     * The item this editor opened on. It keys selectionMap and is where the list jumps once
     * thumbnails load. Bundle.getInt returns 0 for a missing key, so the value then equals
     * defaultFlag.
     */
    var position: Int = defaultFlag
    /**
     * These three are assigned only inside the extras block of initData. If the intent carries no
     * extras, the first read, such as in initView's lookup or on save, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imagePath: String
    lateinit var imageName: String
    lateinit var imageUrl: String

    private lateinit var binding: ChangeBgActivityEditBinding
    /**
     * One instance serves the list, its touch listener and its scroll listener, so position
     * lookups read the same pager that lays out the list.
     */
    private val layoutManager by lazy { PagerLayoutManager(RecyclerView.HORIZONTAL, false) }
    /**
     * -1 means nothing is chosen. A drag resets it, and a tap or a settled scroll sets it.
     */
    var selectedIndex = -1
    /**
     * The saved position last read from selectionMap for the settled item. Each settle compares
     * against it to detect a change, and it becomes -1 when nothing is stored.
     */
    var selectedPosition = 0

    // Saved background positions per item, indexed by background type
    var selectionMap: HashMap<Int, List<Int>> = HashMap()

    /**
     * Both models are scoped to this activity through NewInstanceFactory, which needs a
     * no-argument constructor, and each is created on first access.
     */
    val pageViewModel: BackgroundEditViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(BackgroundEditViewModel::class.java)
    }
    val viewModel: ChangeBackgroundViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ChangeBackgroundViewModel::class.java)
    }
    /**
     * The load observer clears and refills this list in place rather than reassigning the field.
     */
    var items: MutableList<BackgroundItem> = arrayListOf()
    lateinit var adapter: ThumbnailAdapter
    /**
     * Picks the first save handler's branch: true opens the frame dialog and false just finishes.
     * It is set by tapping a different thumbnail, by settling on a new saved position or by any
     * background emission, and nothing here resets it.
     */
    var hasChanges = false

    /** Set when the user touches the background list, cleared when a tab is chosen. */
    var loading = false
    var isPreviewMode = false
    /**
     * Index into each list stored in selectionMap. It is 0 when the extra is absent.
     */
    var bgType = defaultFlag
    val canvasView by lazy { binding.canvasView }
    private val loadingDialog by lazy { LoadingDialog() }
    /** The waiting dialog while the photo is segmented; the result observer closes it. */
    val adapterFactory = lazy { LoadingDialog() }

    override fun initData(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        intent.extras?.run {
            // Each key is decoded at runtime, and each value is logged right after it is read.
            position = getInt(StringCodec.decode(byteArrayOf(), 151))
            Logger.get().d(StringCodec.decode(byteArrayOf(), 18) + position)
            bgType = getInt(StringCipher.decode(byteArrayOf(), 0))
            Logger.get().d(StringCipher.decode(byteArrayOf(), 188) + bgType)

            // getString gives null for a missing key, and toString() turns that into the text
            // "null" instead of throwing, so these fields never hold null.
            imagePath = getString(StringCodec.decode(byteArrayOf(), 66)).toString()
            Logger.get().d(StringCipher.decode(byteArrayOf(), 17) + imagePath)

            imageName = getString(StringCipher.decode(byteArrayOf(), 252)).toString()
            Logger.get().d(StringCodec.decode(byteArrayOf(), 9) + imageName)

            imageUrl = getString(StringCipher.decode(byteArrayOf(), 236)).toString()
            Logger.get().d(StringCipher.decode(byteArrayOf(), 68) + imageUrl)

            // LiveData hands its latest value to observers registered later, so the title and
            // canvas observers in initView still receive these values.
            pageViewModel.imageUrl.value = imageUrl
            pageViewModel.imageName.value = imageName
        }
    }

    override fun initView() {
        // Draw behind the status bar and into the display cutout
        window.statusBarColor = 0
        window.decorView.systemUiVisibility = 1280
        // layoutInDisplayCutoutMode exists only from API 28, hence the guard. The attributes are
        // assigned back so that the window applies the change.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = 1
            window.attributes = attributes
        }
        // Replaces the flags assigned above, so only this value stays in effect.
        window.decorView.systemUiVisibility = 9216
        EventTracker.logEvent(StringCodec.decode(byteArrayOf(), 58))
        // The screen opens with the selection overlay hidden and clipping off. postInvalidate,
        // unlike invalidate, may also be called off the main thread.
        canvasView.showSelectView = false
        canvasView.invalidate()
        canvasView.noClip = true
        canvasView.postInvalidate()
        binding.btnBack.setOnSingleClick {
            finish()
        }
        binding.layoutToolbar.tvBack.setOnSingleClick {
            finish()
        }
        binding.layoutToolbar.btnCancel.setOnSingleClick {
            finish()
        }
        binding.layoutToolbar.btnSave.setOnSingleClick {
            // Unchanged edits skip the frame dialog and simply close the editor.
            if (hasChanges) {
                openEditor(imageName, imagePath)
            } else {
                finish()
            }
        }
        binding.layoutAction.btnGenerate.setOnSingleClick {
            // Generate and Re-edit mirror each other: each sets isPreviewMode and flips
            // showSelectView and noClip to opposite values.
            isPreviewMode = true
            canvasView.showSelectView = false
            canvasView.invalidate()
            canvasView.noClip = true
            canvasView.postInvalidate()
        }

        binding.layoutAction.btnReedit.setOnSingleClick {
            isPreviewMode = false
            canvasView.showSelectView = true
            canvasView.invalidate()
            canvasView.noClip = false
            canvasView.postInvalidate()
        }
        // MainScope dispatches on the main thread and is not cancelled with this activity, so the
        // suspend lookup can still finish after finish(). It stores the opening item's saved
        // positions under position.
        MainScope().launch {
            selectionMap[position] = viewModel.getSelectedPosition(position, imageName)
        }
        pageViewModel.listPreview.observe(this) {
            // A non-null preview list turns preview mode on, and null turns it off.
            isPreviewMode = it != null
        }
        pageViewModel.imageName.observe(this) {
            canvasView.invalidate()
        }
        pageViewModel.imageUrl.observe(this) {
            canvasView.postInvalidate()
        }
        // Only true shows the dialog. False or null dismisses it, and the isAdded check skips
        // dismissing a dialog that was never shown.
        pageViewModel.isProgress.observe(this) { isProgress ->
            if (isProgress == true) {
                loadingDialog.show(supportFragmentManager, null)
            } else if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
        // Any background emission counts as an edit and redraws the canvas.
        pageViewModel.background.observe(this) {
            hasChanges = true
            canvasView.invalidate()
        }
        pageViewModel.saveResult.observe(this) {
            openEditor(imageName, imagePath)
        }
        adapter = ThumbnailAdapter(items)
        binding.layoutList.rvBackground.run {
            adapter = this@BackgroundEditActivity.adapter
            layoutManager = this@BackgroundEditActivity.layoutManager
            val pagerSnapHelper = PageSnapHelper()
            pagerSnapHelper.attachToRecyclerView(this)
        }
        // Only a tap on a different thumbnail scrolls and flags a change. For example, with
        // selectedIndex 2, tapping 5 scrolls to 5, sets hasChanges and stores 5. Tapping 5 again
        // only repeats the assignment.
        adapter.onItemClick = { index, _ ->
            if (selectedIndex != index) {
                binding.layoutList.rvBackground.smoothScrollToPosition(index)
                hasChanges = true
            }
            selectedIndex = index
        }
        // Lifting the finger stops the pager's scroll. Returning false leaves the event to the
        // list, so its own touch handling still runs.
        binding.layoutList.rvBackground.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    layoutManager.stopScroll()
                }
            }
            false
        }
        binding.layoutList.rvBackground.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // When the list comes to rest (state 0), the first visible item's saved
                    // position for bgType is compared with selectedPosition. For example, with
                    // bgType 1, firstVisible 3 and selectionMap[3] = [4, 7], currentPosition is 7.
                    // If selectedPosition was 0, it becomes 7, selectedIndex becomes 3 and
                    // hasChanges is set. A missing key, or a list with no entry at bgType, gives
                    // -1.
                    0 -> {
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        if (firstVisible != RecyclerView.NO_POSITION) {
                            val currentPosition = selectionMap[firstVisible]?.getOrNull(bgType) ?: -1
                            if (selectedPosition != currentPosition) {
                                selectedPosition = currentPosition
                                selectedIndex = firstVisible
                                hasChanges = true
                            }
                        }
                    }
                    1 -> {
                        // State 1 clears the selection until the list settles again.
                        selectedIndex = -1
                    }
                }
            }
        })
        viewModel.getSelectionPosition()
        // Refills the list in place (a null result leaves it empty), rebinds all rows, then
        // selects the opening position and jumps there without animation.
        viewModel.onImageLoadedLiveData.observe(this) {
            items.clear()
            it?.let { it1 -> items.addAll(it1) }
            adapter.notifyDataSetChanged()
            selectedIndex = position
            binding.layoutList.rvBackground.scrollToPosition(position)
        }
        viewModel.updateLiveData.observe(this) {
            finish()
        }
        // Runs after the adapter and the list listeners exist, because the handlers attach to
        // them.
        bindEditHandlers()
    }

    /**
     * The editor's handlers (app.background.edit.handler): category tabs, the list grouped by category,
     * the title, item clicks, preview/re-edit, save to the gallery, the exit tip and the exit confirmation.
     */
    private fun bindEditHandlers() {
        // the model derives the categories on load and again for each config the list observer gets
        Transformations.distinctUntilChanged(viewModel.types).observe(this, TabTitlesObserver<Any>(this))
        viewModel.config.observe(this, GroupedItemsObserver<Any>(this))
        pageViewModel.imageName.observe(this, TitleObserver<Any>(this))
        adapter.setOnItemClickListener(ItemClickListener(this))
        binding.layoutToolbar.tvBack.setOnSingleClick(ExitTipDialogHandler(this))
        binding.layoutToolbar.btnCancel.setOnSingleClick(ExitDialogAction(this))
        // Each click builds a new LaunchBlock around an EditHost for this activity.
        binding.layoutToolbar.btnSave.setOnSingleClick { LaunchBlock(EditHost(this)).invoke() }
        // Compared with the Generate block in initView, this one also hides the action and tool
        // layouts, shows the preview layout and sets the canvas's own isPreviewMode. It leaves
        // noClip unchanged.
        binding.layoutAction.btnGenerate.setOnSingleClick {
            isPreviewMode = true
            binding.editActionLayout.visibility = android.view.View.INVISIBLE
            binding.editToolLayout.visibility = android.view.View.INVISIBLE
            binding.previewLayout.visibility = android.view.View.VISIBLE
            canvasView.showSelectView = false
            canvasView.isPreviewMode = true
            canvasView.invalidate()
        }
        binding.layoutAction.btnReedit.setOnSingleClick(ResetLayoutAction(this))
        // a touch on the list marks it (a chosen tab clears the mark); the list's own listener keeps stopping the scroll
        val touchFlag = TouchFlagListener(this)
        // The wrapper forwards every intercept call to the flag listener. A true result makes the
        // list claim the gesture from its items.
        binding.layoutList.rvBackground.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = touchFlag.onTouch(rv, e)
        })
    }

    /**
     * Back presses go through ExitTipAction with btnBack as the view instead of finishing
     * directly.
     */
    override fun onBackPressed() {
        ExitTipAction(this).invoke(binding.btnBack)
    }

    /** The exit confirmation's "leave" once the activity was recreated and the dialog lost the listener it was shown with. */
    override fun onConfirm(dialog: DialogFragment) = finish()

    /**
     * Logs an event and passes the name and path to FrameDialogFragment as arguments. Each onNext
     * from its result stream finishes this activity. At both call sites imageUri receives
     * imageName.
     */
    private fun openEditor(imageUri: String, imagePath: String) {
        EventTracker.logEvent(StringCipher.decode(byteArrayOf(), 71))
        val bundle = Bundle()
        bundle.putString(StringCipher.decode(byteArrayOf(), 235), imageUri)
        bundle.putString(StringCipher.decode(byteArrayOf(), 29), imagePath)
        val frameFragment = FrameDialogFragment()
        frameFragment.arguments = bundle
        frameFragment.showForResult(
            supportFragmentManager, StringCipher.decode(byteArrayOf(), 5)
        ).subscribeResult(onNext = { finish() })
    }

    companion object {
        /**
         * Starting value for position and bgType until initData reads the extras.
         */
        const val defaultFlag = 0
    }
}
