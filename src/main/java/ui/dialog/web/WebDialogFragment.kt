/*
 * Shows a full-screen dialog with a toolbar above a child web fragment. inflateContentView creates
 * the binding. onActivityCreated then reads title, url and content from the arguments, shows the
 * title in the toolbar and makes its navigation button dismiss the dialog. It builds a WebRequest
 * from url and title and gets a fragment for it from WebNavigator. Dismissing the dialog passes 1
 * to registerResult.
 */
package ui.dialog.web

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.open.module.R
import app.open.module.databinding.DialogWebBinding
import app.common.base.ui.dialog.BaseDialogFragment
import app.web2.WebNavigator
import app.web2.WebNavigator.WebRequest
import app.util.reflect.invoke.HiddenCalls
import app.util.text.codec.impl.StringDecoder

import vendor.text.codec.strings.StringCipher

@Route(path = "/open/dialog/web")
class WebDialogFragment : BaseDialogFragment() {
    
    var title: String = ""
    var url: String = ""
    var content: String = ""
    /**
     * Reading this before inflateContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogWebBinding
    
    override fun getTheme(): Int = R.style.OpenThemeDialog_Full
    
    override fun createBackground(): Drawable {
        return resources.getDrawable(android.R.color.white, null);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val window = dialog?.window
        if (window != null) {
            val view = HiddenCalls.invokeForView(byteArrayOf(), 235, window, 0)
            HiddenCalls.invokeWithInt(byteArrayOf(), 144, view, 1280)
            // The cutout mode field only exists from API 28, and setting attributes back on the
            // window is what applies the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = window.attributes
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = attributes
            }
        }
        // Without an arguments bundle, the safe call yields null and toString() turns it into the
        // text "null". A missing key gives the "" default instead.
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 175), "").toString()
        url = arguments?.getString(StringCipher.decode(byteArrayOf(), 153), "").toString()
        content = arguments?.getString(StringDecoder.decode(byteArrayOf(), 171), "").toString()
        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        requireContext()
        val request = WebRequest(
            url = url,
            title = title,
        )
        val fragment = WebNavigator.openFragment(request)
        // On recreation the child fragment manager restores the fragment it already holds, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            ft.add(binding.fragmentContainer.id, fragment, StringCipher.decode(byteArrayOf(), 67))
            ft.commit()
        }
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        registerResult(1)
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogWebBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Because width and height are both MATCH_PARENT, the dialog fills the window from the top.
     */
    override fun getGravity(): Int = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun releaseListeners() {
        
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Runs once when the class is loaded.
        init {
            StringCipher.decode(byteArrayOf(), 46)
        }
    }
}
