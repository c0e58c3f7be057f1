/*
 * Runnable that focuses the SearchActivity's input field and opens the soft keyboard for it
 * through an InputMethodManager taken from the application context.
 */
package app.ui.feedback.listeners;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.base2.BaseActivity;
import app.keyboard.AppContextHolder;
import app.keyboard.KeyboardResultReceiver;
import app.module.news.databinding.impl.ActivityHotInputBinding;
import tools.text.codec.decoder.StringDecoder;
import app.search2.SearchActivity;

public final class ShowKeyboardRunnable implements Runnable {

    public final SearchActivity owner;

    public ShowKeyboardRunnable(SearchActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SearchActivity activity = this.owner;
        int flag = SearchActivity.DEFAULT_FLAG;
        View view = ((ActivityHotInputBinding) activity.getBinding()).inputEdit;
        Object systemService = AppContextHolder.INSTANCE.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 194));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // The view is made focusable in both modes before requestFocus(), which does nothing on a
        // view that cannot take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // new Handler() binds to the calling thread's Looper, so run() must execute on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        inputMethodManager.showSoftInput(view, 0, new KeyboardResultReceiver(handler));
        // Issued after showSoftInput as a second show request, with 2 (SHOW_FORCED) as show flags
        // and 1 (HIDE_IMPLICIT_ONLY) as hide flags.
        inputMethodManager.toggleSoftInput(2, 1);
    }
}
