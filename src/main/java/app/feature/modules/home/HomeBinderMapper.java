/*
 * Lets the data-binding library build the binding for one layout, cleanup_fragment_home_vest. A
 * layout resource id is turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected layout tag, and a HomeBinding is returned on a
 * match. getLayoutId maps the tag back to the resource id. collectDependencies adds the library's
 * base-adapters mapper as its one dependency.
 */
package app.feature.modules.home;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.card.databinding.HomeBinding;
import app.home.card.R;

/** The home module's binder mapper: the home page's layout. */
public class HomeBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_CLEANUPFRAGMENTHOMEVEST = 1;

    private static final String TAG_CLEANUPFRAGMENTHOMEVEST = "layout/cleanup_fragment_home_vest_0";

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home_vest, LAYOUT_CLEANUPFRAGMENTHOMEVEST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown id, and local numbers start at 1, so any
        // other layout falls through to null; a known id with the wrong tag throws instead.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_CLEANUPFRAGMENTHOMEVEST) {
                if (TAG_CLEANUPFRAGMENTHOMEVEST.equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cleanup_fragment_home_vest is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // This overload either throws or returns null. It throws when the layout is known and the
        // first view has no tag. No binding is built from several roots, and a null or empty array
        // returns null before any check.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_CLEANUPFRAGMENTHOMEVEST.equals(tag) ? R.layout.cleanup_fragment_home_vest : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
