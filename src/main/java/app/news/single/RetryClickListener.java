/*
 * Turns a tap on the retry view into a call to the held layer's refreshPage, the same reload
 * RefreshListener starts on swipe.
 */
package app.news.single;

import android.view.View;

import tools.text.codec.decoder.StringDecoder;

import support.runtime.checks.Preconditions;

public final class RetryClickListener implements View.OnClickListener {

    public final BaseLayer fragment;

    public RetryClickListener(BaseLayer baseLayer) {
        this.fragment = baseLayer;
    }

    @Override
    public final void onClick(View view) {
        BaseLayer baseLayer = this.fragment;
        BaseLayer.Companion companion = BaseLayer.Companion;
        Preconditions.checkNotNull(baseLayer, StringDecoder.decode(new byte[]{}, 145));
        baseLayer.refreshPage();
    }
}
