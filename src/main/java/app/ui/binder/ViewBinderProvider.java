/*
 * Maps seven cleanup-screen layout resource ids to their generated binding classes for Android
 * data binding. The single-view getDataBinder finds a case number for the layout in viewTypeIds,
 * requires the root view to carry a tag, and builds the matching binder only when the tag equals
 * that case's expected string; otherwise it throws. Layouts missing from the table return null.
 * getLayoutId goes the other way, turning a tag name into a layout id through IdNames.nameToId.
 * collectDependencies lists the other mappers that the data binding library consults alongside
 * this one.
 */
package app.ui.binder;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.cleanup.binder.databinding.PointItemBinder;
import app.ui.cleanup.binder.databinding.InstallTimeItemBinder;
import app.ui.cleanup.binder.databinding.UseFrequencyItemBinder;
import app.ui.cleanup.binder.databinding.AppSizeItemBinder;
import app.ui.cleanup.binder.databinding.PointBinder;
import app.ui.cleanup.binder.databinding.PointToolBinder;
import app.ui.cleanup.binder.databinding.FragmentManagerBinder;
import app.preview.ui.DrarerioDataBinderMapper;

import app.base.binding.BaseBinderMapper;
import app.base.ui.common.core.CommonBinderMapper;
import app.base.ui.common.action.ActionBinderFactory;
import app.action.ui.widgets.WidgetBinderMapper;
import app.user.account.footer.FooterBinderFactory;
import app.user.session.AppBinder08;
import app.ad.binding2.AdBinderMapper;
import app.adapt.DataBinderMapperImpl;
import app.main.button.ButtonBinderFactory;
import app.main.text.TextBinderFactory;
import app.ad.binding.AdDataBinderMapper;
import app.cleanup.binding.CleanupDataBinderMapper;
import app.databinding2.ViewDataBinderMapper;
import app.main.list.ListItemBinderFactory;
import app.databinding.BindingMapper;
import app.databinding.mapper2.AppDataBinderMapper;
import app.cache3.AppBinder13;
import app.core.util.WebDataBinderMapper;
import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.outline.MessageDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class ViewBinderProvider extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values 1 to 7 pick a case in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so both getDataBinder overloads read any id
     * of 0 or less as a layout not handled here.
     */
    public static final SparseIntArray viewTypeIds = new SparseIntArray(7);
    static {
        // Example: cleanup_item_point maps to 7, so getDataBinder takes case 7 and returns a
        // PointItemBinder when the view's tag matches.
        viewTypeIds.put(LayoutRes.cleanup_fragment_app_manager_main, 1);
        viewTypeIds.put(LayoutRes.cleanup_fragment_point, 2);
        viewTypeIds.put(LayoutRes.cleanup_fragment_point_tool, 3);
        viewTypeIds.put(LayoutRes.cleanup_item_app_manager_page_app_size, 4);
        viewTypeIds.put(LayoutRes.cleanup_item_app_manager_page_install_time, 5);
        viewTypeIds.put(LayoutRes.cleanup_item_app_manager_page_use_frequency, 6);
        viewTypeIds.put(LayoutRes.cleanup_item_point, 7);
    }
    /**
     * The multi-view overload never constructs a binder: it returns null unless it throws. A null
     * or empty array, or a layout absent from viewTypeIds, skips the checks entirely.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            final int id = viewTypeIds.get(layoutId);
            if (id > 0) {
                // Only the first view's tag is inspected; any other views in the array are
                // ignored.
                Object tag = views[0].getTag();
                if(tag == null) throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},194));
            }
        }
        return null;
    }

    /**
     * A null tag and a tag not found in IdNames.nameToId both return 0.
     */
    @Override
    public int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer id = IdNames.nameToId.get(tag);
        if (id != null) {
            // The Integer from the map is auto-unboxed to the int result.
            return id;
        }
        // not a user defined tag
        return 0;
    }

    /**
     * The view must carry a non-null tag whenever its layout is listed in viewTypeIds; layouts not
     * in the table skip the tag check and fall through to null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // find which tag is used in this class to prevent tags that do not match
        int id = viewTypeIds.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{},52));
            // Each case compares the tag with its own decoded string. A mismatch raises
            // IllegalArgumentException rather than returning null, so a listed layout never falls
            // back to another mapper.
            switch (id) {
                case 1: {
                    if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},98).equals(tag)) {
                        return new FragmentManagerBinder(component, view);
                    }
                    // The message decoder receives a fresh StringBuilder and the tag that failed
                    // the check.
                    throw new IllegalArgumentException(MessageDecoder.decodeMessage(new byte[]{},
                            25, new StringBuilder(), tag));
                }
                case 2: {
                    if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},45).equals(tag)) {
                        return new PointBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeMessage(new byte[]{},
                            139, new StringBuilder(), tag));
                }
                case 3: {
                    if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},99).equals(tag)) {
                        return new PointToolBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeMessage(new byte[]{},
                            143, new StringBuilder(), tag));
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{},117).equals(tag)) {
                        return new AppSizeItemBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeMessage(new byte[]{},
                            195, new StringBuilder(), tag));
                }
                case 5: {
                    if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},64).equals(tag)) {
                        return new InstallTimeItemBinder(component, view);
                    }
                    // Cases 5 and 7 build their messages with decodeMessageAlt, while the other
                    // cases use decodeMessage.
                    throw new IllegalArgumentException(MessageDecoder.decodeMessageAlt(new byte[]{},
                            198, new StringBuilder(), tag));
                }
                case 6: {
                    if (StringDecoder.decode(new byte[]{},82).equals(tag)) {
                        return new UseFrequencyItemBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeMessage(new byte[]{},
                            109, new StringBuilder(), tag));
                }
                case 7: {
                    if (StringDecoder.decode(new byte[]{},117).equals(tag)) {
                        return new PointItemBinder(component, view);
                    }
                    throw new IllegalArgumentException(MessageDecoder.decodeMessageAlt(new byte[]{},
                            128, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when viewTypeIds has no positive entry for layoutId.
        return null;
    }

    /**
     * Each call builds a new list of 21 mappers, which matches the initial capacity. The entries
     * are kept in the order they are added.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(21);
        // The class name is fully qualified because the imported DataBinderMapperImpl is a
        // different class from another package.
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new BaseBinderMapper());
        mappers.add(new CommonBinderMapper());
        mappers.add(new ActionBinderFactory());
        mappers.add(new WidgetBinderMapper());
        mappers.add(new FooterBinderFactory());
        mappers.add(new AppBinder08());
        mappers.add(new AdBinderMapper());
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new ButtonBinderFactory());
        mappers.add(new TextBinderFactory());
        mappers.add(new AdDataBinderMapper());
        mappers.add(new DrarerioDataBinderMapper());
        mappers.add(new CleanupDataBinderMapper());
        mappers.add(new ViewDataBinderMapper());
        mappers.add(new ListItemBinderFactory());
        mappers.add(new BindingMapper());
        mappers.add(new AppDataBinderMapper());
        mappers.add(new AppBinder13());
        // The class name is fully qualified because an unrelated AppDataBinderMapper is already
        // imported.
        mappers.add(new app.databinding.tabs.AppDataBinderMapper());
        mappers.add(new WebDataBinderMapper());
        return mappers;
    }

    /**
     * Holds the reverse lookup from tag names to layout ids that getLayoutId uses. It lists the
     * same seven layouts as viewTypeIds.
     */
    public static class IdNames {

        /**
         * The initial capacity of 7 matches the seven entries added in the static block.
         */
        public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(7);
        static {
            // The keys are decoded in the static initializer, so each one is computed once, when
            // IdNames is first loaded.
            nameToId.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},209), LayoutRes.cleanup_fragment_app_manager_main);
            nameToId.put(StringDecoder.decode(new byte[]{},222), LayoutRes.cleanup_fragment_point);
            nameToId.put(StringDecoder.decode(new byte[]{},235), LayoutRes.cleanup_fragment_point_tool);
            nameToId.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},88), LayoutRes.cleanup_item_app_manager_page_app_size);
            nameToId.put(StringDecoder.decode(new byte[]{},211), LayoutRes.cleanup_item_app_manager_page_install_time);
            nameToId.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{},166), LayoutRes.cleanup_item_app_manager_page_use_frequency);
            nameToId.put(StringDecoder.decode(new byte[]{},224), LayoutRes.cleanup_item_point);
        }
    }
}
