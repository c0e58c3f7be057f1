package com.app.scenes.service.scene.impl

import android.view.ViewGroup
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import app.cleanup.helper.BaseCleanupHelper
import app.crash.report.FragmentCommitHelper
import app.download.Callback2
import app.networktest.observers.AudioItem
import app.networktest.observers.EnvelopeTestFragment

/** The envelope test scene: its page tests the envelope apps' rows and tells the listener when it is done. */
class EnvelopeScene : BaseCleanupHelper() {
    /** The rows the page last listed. */
    var envelopeList: List<AudioItem>? = null

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, listener: Callback2<Boolean>) {
        val fragment = EnvelopeTestFragment()
        fragment.finishCallback = Consumer { listener.accept(it) }
        FragmentCommitHelper.commit(activity.supportFragmentManager, fragment, container.id, "")
    }
}
