/*
 * Hosts a fragment and, when the activity stops, forwards the stop to the hosted fragment if it is
 * visible and implements ActionCallback.
 */
package app.host2

import android.os.Bundle

import ad.delay.control.ActionCallback
import app.kots.KotsTypedActivity

class FragmentHostActivity : KotsTypedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
    }

    override fun onStop() {
        super.onStop()
        // Nothing happens when mFragmentHost is null.
        mFragmentHost?.let {
            val baseFragment = it.fragment
            if (baseFragment.isVisible &&
                baseFragment is ActionCallback
            ) {
                baseFragment.onHostStop()
            }
        }
    }
}
