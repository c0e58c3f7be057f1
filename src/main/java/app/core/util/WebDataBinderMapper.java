/*
 * Turns layout resource ids into generated binding objects for four web layouts, and turns string
 * keys into layout resource ids. Both lookup tables are static and are filled in class
 * initialisers before any method runs. getDataBinder(View) first maps the layout id to a slot
 * number through layoutIds. It then checks that the root view's tag equals the string expected for
 * that slot, and only then builds the binding. collectDependencies hands back the mappers of other
 * modules, so layouts not listed here are resolved through them.
 */
package app.core.util;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.ui.common.action.ActionBinderFactory;
import app.base.ui.common.core.CommonBinderMapper;
import app.databinding.core.util.binding.ActivityToolbarWebBinding;
import app.databinding.core.util.binding.WebEmbedBinding;
import app.databinding.core.util.binding.WebLayoutBinding;
import app.databinding.core.util.binding.WebToolbarBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.pipe.sense.web.R;

public class WebDataBinderMapper extends DataBinderMapper {

    /**
     * Slot numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so both
     * getDataBinder methods read 0 as "not one of these layouts".
     */
    private static final int LAYOUT_PI_ACTIVITY_TOOLBAR_WEB = 1;

    private static final int LAYOUT_PI_LAYOUT_WEB = 2;

    private static final int LAYOUT_PI_LAYOUT_WEB_EMBED = 3;

    private static final int LAYOUT_PI_LAYOUT_WEB_TOOLBAR = 4;

    /**
     * Static and shared by every instance; its capacity of 4 matches the four entries put in the
     * static block below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static  {
        
        layoutIds.put(R.layout.pi__activity_toolbar_web, LAYOUT_PI_ACTIVITY_TOOLBAR_WEB);
        
        layoutIds.put(R.layout.pi__layout_web, LAYOUT_PI_LAYOUT_WEB);
        
        layoutIds.put(R.layout.pi__layout_web_embed, LAYOUT_PI_LAYOUT_WEB_EMBED);
        
        layoutIds.put(R.layout.pi__layout_web_toolbar, LAYOUT_PI_LAYOUT_WEB_TOOLBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null when the array is null or empty, when the layout is not in layoutIds, or
        // when the first view already has a tag; in every other case it throws, so this multi-view
        // path never returns a binding here.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null)
            return null;
        throw new RuntimeException(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 220));
    }

    @Override
    public int getLayoutId(String key) {
        // A null key returns 0 before the map is touched; a key missing from keyToLayoutId makes
        // get return null, which also ends in 0.
        if (key == null) return 0; Integer layoutId = null;
        if ((layoutId = WebLayoutKeys.keyToLayoutId.get(key)) != null) {
        return layoutId.intValue();}

        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {

        // layoutIds is static, so this reads the shared table; for example, an id that was never
        // put gives 0 and skips straight to the final null return.
        int mapLayoutId = this.layoutIds.get(layoutId);


        if (mapLayoutId > 0) {

            // A recognised layout with no root tag is an error rather than a null result, so
            // callers learn the view was not inflated from the expected layout.
            Object tag = view.getTag();
            if (tag == null) throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 140));

            // Each branch compares the expected string with equals against the tag; on a mismatch
            // it throws IllegalArgumentException whose message is built from a fresh StringBuilder
            // and the actual tag.
            if (mapLayoutId == LAYOUT_PI_ACTIVITY_TOOLBAR_WEB) {
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 0).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0O(new byte[]{}, 42, builder, tag));
                }

                // The binding is only constructed after the tag check has passed, so its
                // constructor can assume the view matches this layout.
                return new ActivityToolbarWebBinding(component, view);
            } else if (mapLayoutId == LAYOUT_PI_LAYOUT_WEB) {
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 161).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOooo(new byte[]{}, 187, builder, tag));
                }

                return new WebLayoutBinding(component, view);
            } else if (mapLayoutId == LAYOUT_PI_LAYOUT_WEB_EMBED) {
                if (!o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 36).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOooo(new byte[]{}, 67, builder, tag));
                }

                return new WebEmbedBinding(component, view);
            } else if (mapLayoutId == LAYOUT_PI_LAYOUT_WEB_TOOLBAR) {
                if (!o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 178).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOooo(new byte[]{}, 129, builder, tag));
                }

                return new WebToolbarBinding(component, view);
            }
        }
        // Reached for layout ids not in layoutIds; the four slot branches cover every value the
        // table can hold.
        return null;
    }

    // Mappers of the modules this one depends on
    @Override
    public List<DataBinderMapper> collectDependencies() {

        // Capacity 3 matches the three mappers added; the returned list is a new ArrayList on
        // every call.
        var mappers = new ArrayList<DataBinderMapper>(3);

        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new CommonBinderMapper());
        mappers.add(new ActionBinderFactory());

        return mappers;
    }

    public static class WebLayoutKeys {
        /**
         * Public and mutable; its four keys come from the helper calls below and map to the same
         * layout resources as layoutIds.
         */
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(4);

        static {
            
            keyToLayoutId.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 192), R.layout.pi__activity_toolbar_web);
            
            keyToLayoutId.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 213), R.layout.pi__layout_web);
            
            keyToLayoutId.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 140), R.layout.pi__layout_web_embed);
            
            keyToLayoutId.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 155), R.layout.pi__layout_web_toolbar);
        }
    }
}
