/*
 * Maps a single page layout to DrawBinding and its string key to the layout id, using the same
 * slot-and-tag scheme as the web mapper. layoutIds and LayoutKeys.keyToLayoutId are filled in
 * static initialisers. collectDependencies returns seven mappers, one of them WebDataBinderMapper.
 * Layouts not known here are therefore resolved through those mappers.
 */
package app.databinding.mapper2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapt.DataBinderMapperImpl;
import app.ad.binding2.AdBinderMapper;
import app.base.ui.common.action.ActionBinderFactory;
import app.base.ui.common.core.CommonBinderMapper;
import app.cache3.AppBinder13;
import app.core.util.WebDataBinderMapper;
import app.databinding.mapper.draw.DrawBinding;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class AppDataBinderMapper extends DataBinderMapper {

    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static  {
        
        // Slot 1 is the only entry, and 0 from get means the layout is not handled here.
        layoutIds.put(PageFragment.layout_h5_draw_ep, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Same rule as the web mapper: null, empty, unknown or already tagged input gives null,
        // and any other input throws.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null)
            return null;
        throw new RuntimeException(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 44));
    }

    @Override
    public int getLayoutId(String key) {
        // Returns 0 for a null key or a key not in LayoutKeys, and otherwise the unboxed layout
        // id.
        if (key == null) return 0; Integer layoutId = null;
        if ((layoutId = LayoutKeys.keyToLayoutId.get(key)) != null) {
        return layoutId.intValue();}

        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int mapLayoutId = this.layoutIds.get(layoutId);

        if (mapLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag throws instead of returning null.
            if (tag == null) throw new RuntimeException(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 138));

            // Slot 1 is the only value layoutIds holds; the tag must equal the expected string or
            // IllegalArgumentException is thrown with the actual tag in its message.
            if (mapLayoutId == 1) {
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 232).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOooo(new byte[]{}, 74, builder, tag));
                }

                return new DrawBinding(component, view);
            }
        }
        // Reached only for layout ids not in layoutIds.
        return null;
    }

    // Mappers of the modules this one depends on
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added; WebDataBinderMapper in turn lists three more
        // of its own.
        var mappers = new ArrayList<DataBinderMapper>(7);

        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new CommonBinderMapper());
        mappers.add(new ActionBinderFactory());
        mappers.add(new AdBinderMapper());
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new AppBinder13());
        mappers.add(new WebDataBinderMapper());

        return mappers;
    }

    public static class LayoutKeys {
        /**
         * Holds one key, which maps to the same layout resource as the single entry in layoutIds.
         */
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(1);

        static {
            
            keyToLayoutId.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 60), PageFragment.layout_h5_draw_ep);
        }
    }
}
