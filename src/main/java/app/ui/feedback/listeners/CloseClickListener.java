/*
 * Click handler that closes the screen holding a ListDefaults fragment by finishing the fragment's
 * activity.
 */
package app.ui.feedback.listeners;

import android.app.Activity;
import android.view.View;

import lib.component.fragment.SupportFragment;

public final class CloseClickListener implements View.OnClickListener {

    public final ListDefaults owner;

    public CloseClickListener(ListDefaults owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SupportFragment fragment = this.owner;
        ListDefaults.Companion companion = ListDefaults.Companion;
        // getActivity() returns null while the fragment is detached, so the finish is skipped
        // instead of throwing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
