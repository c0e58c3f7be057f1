/*
 * Connects the twelve ad layouts of this module to their generated data binding classes, so that
 * the data binding framework can inflate and bind them. A tag name is turned into a layout id
 * through the LayoutIdLookup name table, and a layout id is turned into a type number through
 * layoutIdToType. The single-view getDataBinder then switches on that type number, checks that the
 * root view's tag holds the expected value, and builds the matching binding. collectDependencies
 * hands the framework the mappers of other modules, so layouts not listed here are looked up
 * there.
 */
package app.ad.binding2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.binding2.nativebinding.BannerNativeBinding;
import app.ad.binding2.nativebinding.CardBottomBtnImageBinding;
import app.ad.binding2.nativebinding.CardBtnImageBinding;
import app.ad.binding2.nativebinding.FullNativeBinding;
import app.ad.binding2.nativebinding.MiniTileBinding2;
import app.ad.binding2.nativebinding.NewsNative2Binding;
import app.ad.binding2.nativebinding.NewsNativeBinding;
import app.ad.binding2.nativebinding.SimpleNativeBinding;
import app.ad.binding2.nativebinding.SingleMediaNativeBinding;
import app.ad.binding2.nativebinding.TipNativeBinding;
import app.ad.binding2.nativebinding.TipWhiteNativeBinding;
import app.ad.binding2.nativebinding.TwoBtnImageBinding;
import tools.text.codec.outline.LogUtil;
import tools.text.codec.decoder.TextDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import tools.text.codec.decoder.StringDecoder;

public class AdBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the binding type handled in getDataBinder.
    public static final SparseIntArray layoutIdToType = new SparseIntArray(12);

    static {
        // The numbers 1 to 12 stored here are the case labels of the switch in the single-view
        // getDataBinder, so adding a layout needs a new entry here and a matching case there. No
        // entry may use 0, because 0 is the value SparseIntArray returns for an unknown key.
        layoutIdToType.put(ImageLayer.ad__tmpl_card_bottom_btn_image, 1);
        layoutIdToType.put(ImageLayer.ad__tmpl_card_btn_image, 2);
        layoutIdToType.put(ImageLayer.ad__tmpl_mini_tile, 3);
        layoutIdToType.put(ImageLayer.ad__tmpl_two_btn_image, 4);
        layoutIdToType.put(ImageLayer.ad_render_banner_native, 5);
        layoutIdToType.put(ImageLayer.ad_render_full_native, 6);
        layoutIdToType.put(ImageLayer.ad_render_news_native, 7);
        layoutIdToType.put(ImageLayer.ad_render_news_native2, 8);
        layoutIdToType.put(ImageLayer.ad_render_simple_native, 9);
        layoutIdToType.put(ImageLayer.ad_render_single_media_native, 10);
        layoutIdToType.put(ImageLayer.ad_render_tip_native, 11);
        layoutIdToType.put(ImageLayer.ad_render_tip_white_native, 12);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent host, View[] views, int layoutId) {
        // A null or empty array is answered with null before any lookup, so views[0] below is only
        // read when at least one view exists.
        if (null == views || views.length == 0) return null;

        // SparseIntArray.get returns 0 for a layout id that has no entry, which is why the next
        // line tests for type <= 0. For example, ad_render_banner_native gives 5, and an id from
        // another module gives 0 and returns null.
        int type = layoutIdToType.get(layoutId);
        if (type <= 0) return null;

        // Only the first view's tag is checked. A known layout whose first view has no tag fails
        // at once instead of returning a binding.
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 7));
        }
        // For a known layout with a tagged first view, this overload builds no binding and returns
        // null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value given for an unknown name, so callers need only one
        // check for "not found".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        // HashMap.get returns null for a name with no entry. Unboxing that null straight into the
        // int return would throw a NullPointerException, so it is mapped to 0 here.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent host, View view, int layoutId) {
        // The type number comes from the same table as in the array overload, so a layout id owned
        // by another module gives 0, skips the block and falls through to return null.
        int type = layoutIdToType.get(layoutId);
        if (type > 0) {
            Object tag = view.getTag();
            // A known layout must carry a tag on its root view. Without one the method throws
            // rather than binding a view whose layout it cannot confirm.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 19));
            }
            // The view's tag must match the expected layout tag for its binding type.
            switch (type) {
                case 1: {
                    // Each case compares the decoded string against the view's tag before building
                    // the binding. If a view was inflated from a different layout variant than the
                    // id suggests, it fails here with an IllegalArgumentException whose message
                    // includes the tag it found.
                    if (!StringDecoder.decode(new byte[]{}, 9).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 46, new StringBuilder(), tag));
                    }
                    // The binding is built on the given view and host. No view is inflated or
                    // cached here, so each call creates a new binding object.
                    return new CardBottomBtnImageBinding(host, view);
                }
                case 2: {
                    if (!TextDecoder.decode(new byte[]{}, 89).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.composeMessage(new byte[]{}, 149, new StringBuilder(), tag));
                    }
                    return new CardBtnImageBinding(host, view);
                }
                case 3: {
                    if (!StringDecoder.decode(new byte[]{}, 184).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.composeMessage(new byte[]{}, 26, new StringBuilder(), tag));
                    }
                    return new MiniTileBinding2(host, view);
                }
                case 4: {
                    if (!TextDecoder.decode(new byte[]{}, 43).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.composeMessage(new byte[]{}, 199, new StringBuilder(), tag));
                    }
                    return new TwoBtnImageBinding(host, view);
                }
                case 5: {
                    if (!StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.composeMessage(new byte[]{}, 160, new StringBuilder(), tag));
                    }
                    return new BannerNativeBinding(host, view);
                }
                case 6: {
                    if (!TextDecoder.decode(new byte[]{}, 242).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.composeMessage(new byte[]{}, 157, new StringBuilder(), tag));
                    }
                    return new FullNativeBinding(host, view);
                }
                case 7: {
                    if (!StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.composeMessage(new byte[]{}, 178, new StringBuilder(), tag));
                    }
                    return new NewsNativeBinding(host, view);
                }
                case 8: {
                    if (!StringDecoder.decode(new byte[]{}, 8).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 12, new StringBuilder(), tag));
                    }
                    return new NewsNative2Binding(host, view);
                }
                case 9: {
                    if (!TextDecoder.decode(new byte[]{}, 6).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 152, new StringBuilder(), tag));
                    }
                    return new SimpleNativeBinding(host, view);
                }
                case 10: {
                    if (!TextDecoder.decode(new byte[]{}, 47).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.composeMessage(new byte[]{}, 113, new StringBuilder(), tag));
                    }
                    return new SingleMediaNativeBinding(host, view);
                }
                case 11: {
                    if (!StringDecoder.decode(new byte[]{}, 57).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.composeMessage(new byte[]{}, 103, new StringBuilder(), tag));
                    }
                    return new TipNativeBinding(host, view);
                }
                case 12: {
                    if (!StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 136, new StringBuilder(), tag));
                    }
                    return new TipWhiteNativeBinding(host, view);
                }
            }
        }
        // Reached for type 0 and for any type number that has no case in the switch.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The six mappers returned here let the framework resolve layouts that belong to the base
        // adapters library and other app modules. The capacity of 6 matches the number of add
        // calls below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(6);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new app.base.ui.common.core.CommonBinderMapper());
        mappers.add(new app.base.ui.common.action.ActionBinderFactory());
        mappers.add(new app.action.ui.widgets.WidgetBinderMapper());
        mappers.add(new app.cache3.AppBinder13());
        mappers.add(new app.core.util.WebDataBinderMapper());
        return mappers;
    }

    /**
     * Holds the name-to-id table that getLayoutId reads. It is filled once in its static
     * initializer, the first time the class is used.
     */
    public static class LayoutIdLookup {
        /**
         * Keys are the decoded tag names, and values are the same layout ids used as keys in
         * layoutIdToType. Every name therefore resolves to an id that getDataBinder can also map
         * to a type.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<>(12);

        static {
            // Each put must pair a layout's tag name with that layout's id. A name paired with the
            // wrong id would make getLayoutId return an id whose binding expects a different tag,
            // so the tag check in getDataBinder would fail.
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 234), ImageLayer.ad__tmpl_card_bottom_btn_image);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 92), ImageLayer.ad__tmpl_card_btn_image);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 17), ImageLayer.ad__tmpl_mini_tile);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 187), ImageLayer.ad__tmpl_two_btn_image);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 183), ImageLayer.ad_render_banner_native);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 177), ImageLayer.ad_render_full_native);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 50), ImageLayer.ad_render_news_native);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 87), ImageLayer.ad_render_news_native2);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 106), ImageLayer.ad_render_simple_native);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 255), ImageLayer.ad_render_single_media_native);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 75), ImageLayer.ad_render_tip_native);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 242), ImageLayer.ad_render_tip_white_native);
        }
    }
}
