/*
 * Implements the feed's reload callback by starting a LoadNewsContinuation in the layer's view
 * model with the layer's current keyValue.
 */
package app.news.single;

import java.util.Objects;

import app.session.model.KeyValue;
import tools.text.codec.decoder.StringLookup;

import framework.ui.recycler.feed.ReloadCallback;

import support.runtime.checks.Preconditions;

public final class ReloadAction implements ReloadCallback {

    public final BaseLayer fragment;

    public ReloadAction(BaseLayer baseLayer) {
        this.fragment = baseLayer;
    }

    @Override
    public final void reload() {
        BaseLayer baseLayer = this.fragment;
        BaseLayer.Companion companion = BaseLayer.Companion;
        Preconditions.checkNotNull(baseLayer, StringLookup.ByteStringLookup(new byte[]{}, 218));
        NewsSingleViewModel newsSingleViewModel = (NewsSingleViewModel) baseLayer.getViewModel();
        // keyValue is read on every call, so each reload uses whatever key the layer holds at that
        // moment.
        KeyValue keyValue = baseLayer.keyValue;
        // If getViewModel returns null, requireNonNull throws a NullPointerException before
        // anything is launched.
        Objects.requireNonNull(newsSingleViewModel);
        newsSingleViewModel.launch(new LoadNewsContinuation(false, newsSingleViewModel, keyValue, null));
    }
}
