/*
 * Reacts to a Boolean LiveData value for NewsTTFragment. When the value passes the ValueCheck
 * test, it hides the empty view, builds a DPSdk news widget from the view model's parameters and
 * hands that widget's fragment to DialogShower for the container layout. Otherwise it starts SDK
 * initialization with the fragment's context and the view model's title.
 */
package app.news.feed.ui;

import android.content.Context;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.keyboard.DialogShower;
import app.core.feature.news.R;
import app.module.news.databinding.impl.FragmentTtBinding;
import app.ad.cpu.DpSdkInitializer;
import tools.text.codec.outline.ValueCheck;

public final class FeedStateObserver implements Observer {
    public final NewsTTFragment host;

    public FeedStateObserver(NewsTTFragment newsTTFragment) {
        this.host = newsTTFragment;
    }

    @Override
    public final void onChanged(Object changeValue) {
        NewsTTFragment newsTTFragment = host;
        // The cast assumes the observed LiveData emits Boolean; any other type throws
        // ClassCastException here.
        Boolean bool = (Boolean) changeValue;
        if (ValueCheck.matches(new byte[]{}, 52, bool)) {
            ((FragmentTtBinding) newsTTFragment.getBinding()).emptyView.setVisibility(View.GONE);
            // Both widget branches pass the same buildParams() result; only the factory method
            // differs.
            NewsTTViewModel pageFragment = (NewsTTViewModel) newsTTFragment.getViewModel();
            int i = newsTTFragment.position;
            IDPWidget iDPWidget;
            // Position 1 shows a single news feed, every other position the tabbed news widget
            if (i == 1) {
                iDPWidget = DPSdk.factory().createNewsOneTab(pageFragment.buildParams());
            } else {
                iDPWidget = DPSdk.factory().createNewsTabs(pageFragment.buildParams());
            }
            Fragment fragment = iDPWidget.getFragment();
            DialogShower dialogShower = DialogShower.INSTANCE;
            FragmentManager childFragmentManager = newsTTFragment.getChildFragmentManager();
            // The host's child fragment manager, not the activity's, is what receives the widget
            // fragment, with container_layout as the target and an empty tag.
            dialogShower.showDialog(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            Context requireContext = newsTTFragment.requireContext();
            DpSdkInitializer.initSdk(requireContext, ((NewsTTViewModel) newsTTFragment.getViewModel()).title);
        }
    }
}
