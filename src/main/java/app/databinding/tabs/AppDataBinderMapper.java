/*
 * Routes the two tab layouts of this module to their binding classes for the data binding
 * framework. getLayoutId turns a tag string into a layout id through LayoutIdLookup. getDataBinder
 * looks the layout id up in tabTypes, checks the root view's tag and builds a PageFragment or a
 * TabItemBindingImpl. Layouts not listed here give null or 0, and collectDependencies lists the
 * other mappers that the framework also consults.
 */
package app.databinding.tabs;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapt.DataBinderMapperImpl;
import app.ad.binding2.AdBinderMapper;
import app.feature.modules.video.VideoBinderMapper;
import app.base.ui.common.core.CommonBinderMapper;
import app.cache3.AppBinder13;
import app.ui.home.tabs.item.PageFragment;
import app.ui.home.tabs.item.TabItemBindingImpl;
import app.core.util.WebDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import app.ui.home.tabs.R;

public class AppDataBinderMapper extends DataBinderMapper {

    // Binding kind for each layout id handled here
    public static final SparseIntArray tabTypes = new SparseIntArray(2);

    static {
        // Kinds start at 1 because SparseIntArray.get returns 0 for a missing key, so a kind of 0
        // means the layout is not handled here.
        tabTypes.put(R.layout.kits__layout_tab_home, 1);
        tabTypes.put(R.layout.kits_item_tab, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        ViewDataBinding binding = null;
        // This throws only when the array is non-empty, the layout has a kind and the first view
        // has no tag; otherwise binding is never assigned, so null is returned for every array.
        if (view!=null && view.length!=0 && tabTypes.get(layoutId)>0 && view[0].getTag()==null){
            throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 210));
        }

        return binding;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, which callers see as no layout.
        if (tag==null){
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = null;
        // For example, any layout id other than the two in tabTypes gives 0, skips the block and
        // returns null.
        int localizedLayoutId = tabTypes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The cases below compare against this tag, so an untagged root is rejected before the
            // switch.
            if(tag == null) {
                throw new RuntimeException(app.strings.decode.codec.bytes.ByteArrayStringDecoder.decode(new byte[]{}, 112));
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must equal the string built here; any other tag falls through to the
                    // IllegalArgumentException, whose message includes the tag.
                    if(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 194).equals(tag)) {
                        return new PageFragment(component, view);
                    }
                    throw new IllegalArgumentException(app.strings.format.log.LogUtil.decodeInto(new byte[]{}, 185, new StringBuilder(),tag));
                }
                case 2: {
                    if(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 214).equals(tag)) {
                        return new TabItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(app.strings.format.log.LogUtil.decodeInto(new byte[]{}, 61, new StringBuilder(),tag));
                }
            }
        }
        return binding;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 matches the seven mappers added below, which are returned in this order.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new VideoBinderMapper());
        result.add(new AdBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new AppBinder13());
        result.add(new WebDataBinderMapper());
        return result;
    }

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            layoutIds.put(app.strings.decode.codec.bytes.ByteArrayStringDecoder.decode(new byte[]{}, 138), R.layout.kits__layout_tab_home);
            layoutIds.put(app.strings.decode.codec.bytes.ByteArrayStringDecoder.decode(new byte[]{}, 226), R.layout.kits_item_tab);
        }
    }
}
