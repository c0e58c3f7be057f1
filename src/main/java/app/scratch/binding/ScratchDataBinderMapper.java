/*
 * Maps this module's two layouts to their generated binding classes for the data binding runtime.
 * getLayoutId turns a layout tag into a layout id through ScratchIdLookup. getDataBinder turns a
 * layout id and its inflated root into a binding: it converts the id into a small kind number
 * through layoutIds, then checks the root's tag against that kind's expected tag.
 * collectDependencies gives the runtime the mappers of other modules.
 */
package app.scratch.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.scratch.binding.impl.ScratchFragmentBinding;
import app.scratch.binding.impl.ScratchLayoutBinding;
import tools.text.codec.outline.MessageFormatter;
import tools.text.codec.decoder.StringCodec;
import tools.text.codec.decoder.TextAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class ScratchDataBinderMapper extends DataBinderMapper {

    // layout id -> binding kind
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(ScratchLayouts.game_scratch_fragment_scratchers, 1);
        layoutIds.put(ScratchLayouts.scratch_layout_scratchers, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent object, View[] view, int id) {

        // Only a non-empty array of roots for a known layout is checked, and a null tag on the
        // first root throws. When it does not throw, this overload returns null in every case.
        if (view != null && view.length != 0 && layoutIds.get(id) > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException(TextAdapters.decode(new byte[]{}, 74));
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, so the caller gets no layout id from this mapper.
        if (tag == null) return 0;

        final Integer id = ScratchIdLookup.idsByName.get(tag);
        return id != null ? id : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent object, View view, int id) {
        // For example, an id missing from layoutIds gives 0, skips the whole block and returns
        // null.
        final int localizedId = layoutIds.get(id);
        if (localizedId > 0) {
            Object tag = view.getTag();
            // A root with no tag cannot be matched against an expected tag, so it fails with a
            // RuntimeException.
            if(tag == null) {
                throw new RuntimeException(StringCodec.decode(new byte[]{}, 99));
            } else {
                switch(localizedId) {
                    case 1: {
                        // Kind 1 is bound only when the tag equals its expected decoded tag. Any
                        // other tag throws an IllegalArgumentException whose message is built
                        // around that tag.
                        if (StringCodec.decode(new byte[]{}, 180).equals(tag)) {
                            return new ScratchLayoutBinding(object, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 3, new StringBuilder(), tag));
                    }
                    case 2: {
                        // Kind 2 makes the same check against its own expected tag before building
                        // its binding.
                        if (TextAdapters.decode(new byte[]{}, 139).equals(tag)) {
                            return new ScratchFragmentBinding(object, view);
                        }
                        throw new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 101, new StringBuilder(), tag));
                    }
                }
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the sixteen mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.binding.BaseBinderMapper());
        result.add(new app.core.ui.components.views.ViewsBinderMapper());
        result.add(new app.core.ui.components.actions.ActionBinderFactory());
        result.add(new app.core.ui.widgets.WidgetsBinderMapper());
        result.add(new app.databinding.libcommon.LibcommonDataBinderMapper());
        result.add(new app.modules.main.pages.PagesBinderMapper());
        result.add(new app.modules.main.shared.SharedBinderMapper());
        result.add(new app.modules.main.extras.ExtrasBinderMapper());
        result.add(new app.ad.binding2.AdBinderMapper());
        result.add(new app.adapt.DataBinderMapperImpl());
        result.add(new app.databinding2.ViewDataBinderMapper());
        result.add(new app.databinding.mapper2.AppDataBinderMapper());
        result.add(new app.platform.browser.core.BrowserBinderMapper());
        result.add(new app.databinding.tabs.AppDataBinderMapper());
        result.add(new app.core.util.WebDataBinderMapper());
        return result;
    }

    // layout tag -> layout id
    public static class ScratchIdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(2);
        static {
            idsByName.put(StringCodec.decode(new byte[]{}, 71), ScratchLayouts.game_scratch_fragment_scratchers);
            idsByName.put(StringCodec.decode(new byte[]{}, 24), ScratchLayouts.scratch_layout_scratchers);
        }
    }
}
