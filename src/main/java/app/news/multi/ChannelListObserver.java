/*
 * Applies a channel-list Resource to NewsMultiFragment, always hiding the loading view first. On
 * success with channels, it hands the list to the channel adapter and relabels each existing tab
 * with a ScalingTextView showing the matching channel key. On an empty or null success list, or on
 * failure, it shows the empty view only when the adapter holds no channels yet, so earlier
 * channels stay on screen; failure also shows a short toast. The adapter from adapter() is the
 * state that the list and the tab labels share.
 */
package app.news.multi;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.session.model.KeyValue;
import app.download.Resource;
import app.core.feature.news.R;
import app.core.feature.news.databinding.NewsMultiBinding;
import app.widget.view.ScalingTextView;
import tools.text.codec.decoder.StringCodec;

public final class ChannelListObserver implements Observer {
    public final NewsMultiFragment host;

    public ChannelListObserver(NewsMultiFragment newsMultiFragment) {
        this.host = newsMultiFragment;
    }

    @Override
    public final void onChanged(Object changeValue) {
        NewsMultiFragment newsMultiFragment = host;
        Resource resource = (Resource) changeValue;
        ((NewsMultiBinding) newsMultiFragment.getBinding()).loadingView.setVisibility(View.GONE);
        if (resource.isSuccess()) {
            List list = (List) resource.data;
            if (list != null && !list.isEmpty()) {
                // The adapter is attached only the first time; later updates reuse it and just
                // swap its channels.
                if (((NewsMultiBinding) newsMultiFragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((NewsMultiBinding) newsMultiFragment.getBinding()).recyclerView.setAdapter(newsMultiFragment.adapter());
                }
                NewsMultiFragment.ChannelAdapter adapter = newsMultiFragment.adapter();
                adapter.channels = list;
                // Channels are set before the tab loop because the loop reads them back from the
                // adapter.
                adapter.refresh();
                int tabCount = ((NewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabCount();
                if (tabCount > 0) {
                    // The loop visits indices 0 to tabCount-1 once each; with 3 tabs it handles 0,
                    // 1 and 2, then breaks when i3 reaches 3.
                    int i2 = 0;
                    while (true) {
                        int i3 = i2 + 1;
                        TabLayout.Tab tabAt = ((NewsMultiBinding) newsMultiFragment.getBinding()).tabLayout.getTabAt(i2);
                        // Missing tabs and null channel entries are skipped, leaving that tab's
                        // old label and view.
                        if (tabAt != null) {
                            List<KeyValue> channels = newsMultiFragment.adapter().channels;
                            KeyValue keyValue;
                            if (channels == null) {
                                keyValue = null;
                            } else {
                                keyValue = channels.get(i2);
                            }
                            if (keyValue != null) {
                                tabAt.setText(keyValue.key);
                                Context requireContext = newsMultiFragment.requireContext();
                                // A new ScalingTextView is made for each tab on every update and
                                // replaces any earlier custom view.
                                ScalingTextView scalingTextView = new ScalingTextView(requireContext);
                                scalingTextView.setText(keyValue.key);
                                // Tab labels use an 18dp base size, multiplied by the helper's scale factor
                                scalingTextView.setBaseTextSize(18.0F);
                                scalingTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                                tabAt.setCustomView(scalingTextView);
                            }
                        }
                        if (i3 >= tabCount) {
                            break;
                        }
                        i2 = i3;
                    }
                }
            } else {
                Collection channels = newsMultiFragment.adapter().channels;
                if (channels == null || channels.isEmpty()) {
                    ((NewsMultiBinding) newsMultiFragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            Collection channels = newsMultiFragment.adapter().channels;
            if (channels == null || channels.isEmpty()) {
                ((NewsMultiBinding) newsMultiFragment.getBinding()).emptyState.emptyView.setVisibility(View.VISIBLE);
            }
            // The toast is shown on every failure, even when older channels are still displayed.
            Toast.makeText(newsMultiFragment.requireContext(), StringCodec.decode(new byte[]{}, 160), Toast.LENGTH_SHORT).show();
        }
    }
}
