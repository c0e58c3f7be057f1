/*
 * Click handler that saves the text typed into the input field as the CacheWidgetProvider label,
 * asks WidgetUpdater for an update, then closes the SearchActivity.
 */
package app.ui.feedback.listeners;

import android.view.View;

import app.module.news.databinding.impl.ActivityHotInputBinding;
import app.widget.hot.update.WidgetUpdater;
import app.search2.SearchActivity;
import app.widget4.CacheWidgetProvider;

public final class SaveClickListener implements View.OnClickListener {

    public final SearchActivity owner;

    public SaveClickListener(SearchActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        SearchActivity owner = this.owner;
        int flag = SearchActivity.DEFAULT_FLAG;
        String text = ((ActivityHotInputBinding) owner.getBinding()).inputEdit.getText().toString();
        // The label is stored before update() is called, so the update request follows the new
        // text.
        CacheWidgetProvider.Companion.setLabel(text);
        WidgetUpdater.INSTANCE.update();
        owner.finish();
    }
}
