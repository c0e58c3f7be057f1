/*
 * Maps the single layout game_phrase_fragment_phrase to its binding for the data-binding library.
 * getDataBinder turns the layout resource id into a local number, requires the root view's tag to
 * equal TAG_GAMEPHRASEFRAGMENTPHRASE and then returns a PhraseBinding. getLayoutId goes the other
 * way, from tag to resource id, and gives 0 for any other tag. collectDependencies lists the
 * library's base-adapters mapper as the only dependency.
 */
package app.feature.modules.phrase;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.phrase.R;
import app.phrase.databinding.PhraseBinding;

/** The idiom-game module's binder mapper: the game page's layout. */
public class PhraseCardHolder extends DataBinderMapper {

    private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 1;

    private static final String TAG_GAMEPHRASEFRAGMENTPHRASE = "layout/game_phrase_fragment_phrase_0";

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids read as 0 from the SparseIntArray, below the first local number 1, and end
        // in null. A known id with a wrong tag throws instead.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_GAMEPHRASEFRAGMENTPHRASE) {
                if (TAG_GAMEPHRASEFRAGMENTPHRASE.equals(tag)) {
                    return new PhraseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for game_phrase_fragment_phrase is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Several roots are never bound here. The result is null unless the layout is known and
        // the first view lacks a tag, in which case it throws.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_GAMEPHRASEFRAGMENTPHRASE.equals(tag) ? R.layout.game_phrase_fragment_phrase : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
