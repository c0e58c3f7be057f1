/*
 * Provides a search input screen. initData closes every other tracked activity, schedules the
 * keyboard, sets a transparent status bar with full-screen layout, and prefills the edit box from
 * an intent extra. The save, confirm and editor-action listeners each receive this activity.
 * submitSearch turns the typed text into a key through DpSdkInitializer and opens NewsActivity, or
 * shows a toast when no key comes back.
 */
package app.search2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.guard.strings.core.lookup.ByteStringLookup
import app.adapt.ActivityTracker
import app.config.DefaultTagLogger
import app.logging.log
import app.base2.ApiViewModel
import app.base2.DefaultApiViewModel
import app.base.ui.DataBindingActivity
import app.module.news.hot.R
import app.module.news.hot.databinding.SearchBinding
import app.ui.feedback.listeners.ConfirmClickListener
import app.ui.feedback.listeners.SaveClickListener
import app.ui.feedback.listeners.SearchActionListener
import app.ui.feedback.listeners.ShowKeyboardRunnable
import app.ad.cpu.DpSdkInitializer
import app.news.NewsActivity
import com.qq.e.base.IBase
import shared.text.codec.strings.StringDecoder

class SearchActivity : DataBindingActivity<SearchBinding, ApiViewModel>(), IBase {

    /**
     * Built on the activity's creating thread, which is the main thread, so posted runnables run
     * on the UI thread.
     */
    private val handler = Handler()

    companion object {
        const val DEFAULT_FLAG = 0

        init {
            ByteStringLookup.decode(byteArrayOf(), 41)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    override fun createViewModel(): ApiViewModel {
        return ViewModelProvider(this).get(DefaultApiViewModel::class.java)
    }

    override fun initView() {
        binding.saveButton.setOnClickListener(SaveClickListener(this))
        binding.inputEdit.setOnEditorActionListener(SearchActionListener(this))
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
    }

    override fun initListeners() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Finishes each tracked activity except this one, leaving this screen as the only one kept
        // open.
        for (activity in ActivityTracker.instance.activities) {
            if (this != activity) {
                activity.finish()
            }
        }

        // ShowKeyboardRunnable runs 500 ms later rather than at once.
        handler.postDelayed(ShowKeyboardRunnable(this), 500)

        super.getActionBar()?.hide()
        super.getSupportActionBar()?.hide()
        val window: Window = getWindow()
        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw behind the now transparent status bar while keeping insets stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
        }

        // A missing intent or extra yields an empty string, so the box starts empty and the caret
        // sits at 0.
        val keyword = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 92)) ?: ""
        log(DefaultTagLogger.instance, ByteStringLookup.decode(byteArrayOf(), 247), ByteStringLookup.decode(byteArrayOf(), 223) + keyword)
        binding.inputEdit.setText(keyword)
        val length = binding.inputEdit.text?.length ?: 0
        // Places the caret after the prefilled text; for "cats" the length is 4, so the selection
        // is 4.
        binding.inputEdit.setSelection(length)
    }

    fun submitSearch(): Boolean {
        val keyword = binding.inputEdit.text.toString()
        val apiKey = DpSdkInitializer.appendToStoredValue(keyword)
        // A null or empty key stops the search here with a short toast and returns false.
        if (apiKey == null || apiKey.isEmpty()) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), 7), Toast.LENGTH_SHORT).show()
            return false
        }
        // Passes the typed keyword and the key, with 2 and null as fixed arguments, then returns
        // true.
        NewsActivity.startActivity(this, keyword, apiKey, 2, null)
        return true
    }
}
