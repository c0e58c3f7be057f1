/*
 * Turns layout ids into view-binding holder objects for twelve layouts, and turns layout names
 * into those ids. The single-view getDataBinder reads a layout's view type from viewTypes, checks
 * the root view's tag against an expected decoded string, and builds the matching holder.
 * getLayoutId resolves a name through the lazily built MagicIdLookup table, and
 * collectDependencies lists further mappers that cover layouts from other modules. Unknown layouts
 * give null or 0 rather than an error, while a known layout with a missing or mismatched tag
 * throws.
 */
package app.magic.ui;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.binding2.AdBinderMapper;
import app.databinding2.ViewDataBinderMapper;
import app.adapt.DataBinderMapperImpl;
import app.base.binding.BaseBinderMapper;
import app.databinding.libcommon.LibcommonDataBinderMapper;
import app.magic.ui.core.databinding.CameraRedCountHolder;
import app.magic.ui.core.databinding.FeatureTipsHolder;
import app.magic.ui.core.databinding.GetRewardHolder;
import app.magic.ui.core.databinding.ResultFragmentHolder;
import app.magic.ui.core.databinding.LayoutResultHolder;
import app.magic.ui.core.databinding.WallpaperRecommendHolder;
import app.magic.ui.core.databinding.FragmentMainHolder;
import app.magic.ui.core.databinding.ToastDialogHolder;
import app.magic.ui.core.databinding.ScrollPartHolder;
import app.magic.ui.core.databinding.FragmentTabHolder;
import app.magic.ui.core.databinding.NewUserGuideHolder;
import app.magic.ui.core.databinding.NewUserRecommendHolder;
import app.feature.modules.video.VideoBinderMapper;
import app.user.session.AppBinder08;
import app.user.account.footer.FooterBinderFactory;
import app.network.time.ViewHolderFactory;
import app.camera.dispatch.LayoutBinderMapper;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import tools.text.codec.outline.TagMessages;
import app.databinding.mapper2.AppDataBinderMapper;
import app.cache3.AppBinder13;
import app.core.util.WebDataBinderMapper;
import app.base.ui.common.action.ActionBinderFactory;
import app.base.ui.common.core.CommonBinderMapper;
import app.action.ui.widgets.WidgetBinderMapper;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import tools.text.codec.decoder.StringDecoder;

/**
 * Subclass of the androidx DataBinderMapper, so data binding calls these overrides with a layout
 * id or name, and the mappers from collectDependencies take over layouts that are not in
 * viewTypes.
 */
public class MagicViewFactory extends DataBinderMapper {

    // Maps each layout id to the internal view type used to pick its binding class.
    public static final SparseIntArray viewTypes = new SparseIntArray(12);

    static {
        // Types run from 1 to 12 and must stay positive, because SparseIntArray.get returns 0 for
        // a missing key and the callers read 0 or less as an unknown layout; each number must
        // match a case in the switch of the single-view getDataBinder.
        viewTypes.put(AppInfo.magic_camera_red_count_time, 1);
        viewTypes.put(AppInfo.magic_dialog_feature_tips, 2);
        viewTypes.put(AppInfo.magic_dialog_get_reward, 3);
        viewTypes.put(AppInfo.magic_dialog_new_user_recommand, 4);
        viewTypes.put(AppInfo.magic_fragment_main, 5);
        viewTypes.put(AppInfo.magic_fragment_main_scroll_part, 6);
        viewTypes.put(AppInfo.magic_fragment_result, 7);
        viewTypes.put(AppInfo.magic_fragment_tab, 8);
        viewTypes.put(AppInfo.magic_fragment_toast_dialog, 9);
        viewTypes.put(AppInfo.magic_layout_result, 10);
        viewTypes.put(AppInfo.magic_new_user_guide_dialog, 11);
        viewTypes.put(AppInfo.magic_wallpaper_recommend_dialog, 12);
    }

    // None of the known layouts binds to several root views; a known layout without a tag is rejected.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent host, View[] views, int layoutId) {
        // Returns null for a null or empty array, for a layout not in viewTypes, or when the first
        // view has a tag; only views[0] is examined, and any further views are ignored.
        if (views == null || views.length == 0 || viewTypes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        } else {
            // Reached only for a known layout whose first root view has a null tag, so the array
            // form never returns a binding.
            throw new RuntimeException(ByteArrayStringDecoder.decode(new byte[]{}, 93));
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of mappers added below; adding a mapper only makes
        // the list grow past it, with no other effect.
        List<DataBinderMapper> provider = new ArrayList<>(18);
        // A new instance of each mapper is built on every call, and the list is returned without
        // being cached here.
        provider.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        provider.add(new BaseBinderMapper());
        provider.add(new CommonBinderMapper());
        provider.add(new ActionBinderFactory());
        provider.add(new WidgetBinderMapper());
        provider.add(new FooterBinderFactory());
        provider.add(new LayoutBinderMapper());
        provider.add(new LibcommonDataBinderMapper());
        provider.add(new VideoBinderMapper());
        provider.add(new ViewHolderFactory());
        provider.add(new AppBinder08());
        provider.add(new AdBinderMapper());
        provider.add(new DataBinderMapperImpl());
        provider.add(new ViewDataBinderMapper());
        provider.add(new AppDataBinderMapper());
        provider.add(new AppBinder13());
        provider.add(new app.databinding.tabs.AppDataBinderMapper());
        provider.add(new WebDataBinderMapper());
        return provider;
    }

    @Override
    public int getLayoutId(String str) {
        // A null name returns the same 0 that an unknown name returns, so the caller cannot tell
        // the two cases apart.
        if (str == null) {
            return 0;
        }
        // The null check is needed because unboxing a missing entry directly into the int return
        // would throw a NullPointerException.
        Integer num = MagicIdLookup.idsByName.get(str);
        return num != null ? num : 0;
    }

    /**
     * Holding the table in a nested class delays its static initializer, and with it all twelve
     * key decodings, until MagicIdLookup is first touched, which happens on the first getLayoutId
     * call with a non-null name.
     */
    public static class MagicIdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(12);

        static {
            // Keys are decoded once at class initialization; if two calls decoded to the same
            // string, the later put would replace the earlier entry and one layout id would become
            // unreachable by name.
            idsByName.put(StringDecoder.decode(new byte[]{}, 3), AppInfo.magic_camera_red_count_time);
            idsByName.put(ByteArrayStringDecoder.decode(new byte[]{}, 102), AppInfo.magic_dialog_feature_tips);
            idsByName.put(ByteArrayStringDecoder.decode(new byte[]{}, 248), AppInfo.magic_dialog_get_reward);
            idsByName.put(ByteArrayStringDecoder.decode(new byte[]{}, 154), AppInfo.magic_dialog_new_user_recommand);
            idsByName.put(StringDecoder.decode(new byte[]{}, 156), AppInfo.magic_fragment_main);
            idsByName.put(ByteArrayStringDecoder.decode(new byte[]{}, 182), AppInfo.magic_fragment_main_scroll_part);
            idsByName.put(StringDecoder.decode(new byte[]{}, 215), AppInfo.magic_fragment_result);
            idsByName.put(StringDecoder.decode(new byte[]{}, 109), AppInfo.magic_fragment_tab);
            idsByName.put(ByteArrayStringDecoder.decode(new byte[]{}, 125), AppInfo.magic_fragment_toast_dialog);
            idsByName.put(StringDecoder.decode(new byte[]{}, 202), AppInfo.magic_layout_result);
            idsByName.put(StringDecoder.decode(new byte[]{}, 36), AppInfo.magic_new_user_guide_dialog);
            idsByName.put(ByteArrayStringDecoder.decode(new byte[]{}, 26), AppInfo.magic_wallpaper_recommend_dialog);
        }
    }

    // Creates the binding for a known layout after checking that the root view carries the expected tag.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent host, View view, int layoutId) {
        // For example, AppInfo.magic_fragment_tab gives 8 and leads to case 8, while an id absent
        // from viewTypes gives 0 and returns null below without touching the view.
        int viewType = viewTypes.get(layoutId);
        if (viewType <= 0) {
            return null;
        }
        // The view must be non-null here, since getTag is called on it directly; a null view
        // throws a NullPointerException rather than returning null.
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout whose root has no tag is treated as an error, not as "not mine", so
            // no other mapper gets a chance at it.
            throw new RuntimeException(ByteArrayStringDecoder.decode(new byte[]{}, 96));
        }
        // Each case compares a freshly decoded expected string with the tag through String.equals,
        // so a tag that is not a String never matches and falls through to that case's
        // IllegalArgumentException.
        switch (viewType) {
            case 1:
                if (ByteArrayStringDecoder.decode(new byte[]{}, 0).equals(tag)) {
                    // The holder is built from the same host and root view that were passed in;
                    // only the tag check comes before it.
                    return new CameraRedCountHolder(host, view);
                }
                // The exception message is built by TagMessages from a decoded prefix and the
                // actual tag, so the rejected tag appears in the message.
                throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 215, new StringBuilder(), tag));
            case 2:
                if (StringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                    return new FeatureTipsHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessageAlt(new byte[]{}, 132, new StringBuilder(), tag));
            case 3:
                if (StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                    return new GetRewardHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 238, new StringBuilder(), tag));
            case 4:
                if (StringDecoder.decode(new byte[]{}, 140).equals(tag)) {
                    return new NewUserRecommendHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessageAlt(new byte[]{}, 137, new StringBuilder(), tag));
            case 5:
                if (StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
                    return new FragmentMainHolder(host, view);
                }
                // buildMessageAlt is used in some cases and buildMessage in others; both take the
                // same arguments, with the tag passed last.
                throw new IllegalArgumentException(TagMessages.buildMessageAlt(new byte[]{}, 12, new StringBuilder(), tag));
            case 6:
                if (ByteArrayStringDecoder.decode(new byte[]{}, 151).equals(tag)) {
                    return new ScrollPartHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 11, new StringBuilder(), tag));
            case 7:
                if (StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
                    return new ResultFragmentHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 189, new StringBuilder(), tag));
            case 8:
                if (StringDecoder.decode(new byte[]{}, 87).equals(tag)) {
                    return new FragmentTabHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessageAlt(new byte[]{}, 206, new StringBuilder(), tag));
            case 9:
                if (ByteArrayStringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                    return new ToastDialogHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 160, new StringBuilder(), tag));
            case 10:
                if (StringDecoder.decode(new byte[]{}, 104).equals(tag)) {
                    return new LayoutResultHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 193, new StringBuilder(), tag));
            case 11:
                if (ByteArrayStringDecoder.decode(new byte[]{}, 37).equals(tag)) {
                    return new NewUserGuideHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 192, new StringBuilder(), tag));
            case 12:
                // The expected tag here is decoded with the same arguments as in case 5.
                if (StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
                    return new WallpaperRecommendHolder(host, view);
                }
                throw new IllegalArgumentException(TagMessages.buildMessage(new byte[]{}, 102, new StringBuilder(), tag));
            // Reached only if viewTypes holds a value that has no case here; the result is then
            // null, the same as for an unknown layout.
            default:
                return null;
        }
    }
}
