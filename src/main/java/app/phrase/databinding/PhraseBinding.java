/*
 * Keeps the idiom page's views as final fields. The public constructor has mapBindings walk the
 * root view once and fill a ten-slot array, where slots 1 to 9 are the views whose ids viewIdMap
 * lists and slot 0 is container; the private constructor then casts each slot to its field. No
 * variables are bound, so the dirty flag only tracks the one rebind requested during construction.
 */
package app.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.phrase.R;
import app.toolbar.ToolbarView;

/** Binding of the game_phrase_fragment_phrase layout: the idiom grid, the options and their labels. */
public class PhraseBinding extends ViewDataBinding {

    /**
     * Slot numbers here must match the casts in the private constructor, or a field gets the wrong
     * view or the cast throws.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.correct_count_view, 2);
        viewIdMap.put(R.id.attempts_left_view, 3);
        viewIdMap.put(R.id.tab_list, 4);
        viewIdMap.put(R.id.phrases, 5);
        viewIdMap.put(R.id.remain_view, 6);
        viewIdMap.put(R.id.close_button, 7);
        viewIdMap.put(R.id.anchor, 8);
        viewIdMap.put(R.id.overlay_container, 9);
    }

    public final FrameLayout container;

    public final ToolbarView toolbar;

    public final TextView correctCountView;

    public final TextView attemptsLeftView;

    public final RecyclerView tabList;

    public final RecyclerView phrases;

    public final TextView remainView;

    public final ImageView closeButton;

    public final View anchor;

    public final FrameLayout overlayContainer;

    private long dirtyFlags = -1L;

    public PhraseBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: container plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private PhraseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has an observable to react to.
        super(bindingComponent, root, 0);
        container = (FrameLayout) bindings[0];
        toolbar = (ToolbarView) bindings[1];
        correctCountView = (TextView) bindings[2];
        attemptsLeftView = (TextView) bindings[3];
        tabList = (RecyclerView) bindings[4];
        phrases = (RecyclerView) bindings[5];
        remainView = (TextView) bindings[6];
        closeButton = (ImageView) bindings[7];
        anchor = (View) bindings[8];
        overlayContainer = (FrameLayout) bindings[9];
        container.setTag(null);
        // Tags the root with this binding under the library's dataBinding id, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag, which turns hasPendingBindings
            // false.
            dirtyFlags = 0L;
        }
    }
}
