package app.ui.feedback.listeners;

import android.view.View;

import app.core.ui.screens.databinding.SearchBinding;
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
        String text = ((SearchBinding) owner.getBinding()).searchInput.getText().toString();
        CacheWidgetProvider.INSTANCE.saveText(text);
        WidgetUpdater.INSTANCE.update();
        owner.finish();
    }
}
