/*
 * Shows a non-cancellable two-button dialog whose title and message come from the fragment
 * arguments. onCreateView inflates the layout into binding, then onActivityCreated locks the
 * dialog against Back and outside touches, fills in the texts and wires the buttons. Each button
 * logs a page event, reports a result code through notifyResult and dismisses.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.dialog.BaseDialogFragment
import app.cache3.AnalyticsHub
import app.camera.dispatch.AppLayouts
import app.ui.databinding.ChangeBgDialogBinding
import androidx.databinding.ViewDataBinding

class ChangeBgDialog : BaseDialogFragment() {

	lateinit var binding: ChangeBgDialogBinding

	var title = ""
	var message = ""

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		dialog?.setCancelable(false)
		dialog?.setCanceledOnTouchOutside(false)
		dialog?.setOnKeyListener(ChangeBgBackKeyListener())

		// With no arguments, title and message stay empty; a missing key also falls back to empty.
		arguments?.let {
			title = it.getString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 155), "")
			message = it.getString(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 208), "")
		}

		binding.titleText.text = title
		binding.messageText.text = message

		binding.positiveButton.setOnClickListener {
			AnalyticsHub.instance.trackPage(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 38))
			// -1 equals DialogInterface.BUTTON_POSITIVE.
			notifyResult(-1)
			dismissAllowingStateLoss()
		}

		binding.neutralButton.setOnClickListener {
			AnalyticsHub.instance.trackPage(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 113))
			// -3 equals DialogInterface.BUTTON_NEUTRAL.
			notifyResult(-3)
			dismissAllowingStateLoss()
		}
	}

	/**
	 * Must run before onActivityCreated, which throws on the unset lateinit binding otherwise.
	 */
	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
		binding = ViewDataBinding.inflateInternal(
			inflater,
			AppLayouts.change_bg_dialog_tips,
			group,
			false,
			null,
		) as ChangeBgDialogBinding
		return binding
	}


	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		init {
			oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(byteArrayOf(), 157)
			o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(byteArrayOf(), 221)
		}
	}
}
