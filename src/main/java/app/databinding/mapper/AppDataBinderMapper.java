/*
 * Maps this module's two layout resources to the binding classes that serve them, and supplies the
 * other mappers to search when a layout is not one of its own. The static `layoutIds` table turns
 * a resource id into a small internal code, and both `getDataBinder` overloads use that code to
 * decide whether the layout is theirs. The single-view overload checks the view's tag against a
 * decoded expected string before building `XyBinding` or `KnlBinding`. The nested `LayoutIdLookup`
 * table serves the reverse lookup in `getLayoutId`, from tag string to resource id.
 */
package app.databinding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import cn.sample.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tools.text.codec.decoder.TextDecoder;
import tools.text.codec.outline.MessageDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import tools.text.codec.decoder.StringDecoder;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Internal codes start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0
     * always means "not a layout of this mapper".
     */
    private static final int LAYOUT_XY = 1;

    private static final int LAYOUT_KNL = 2;

    /**
     * Keyed by layout resource id, valued by `LAYOUT_XY` or `LAYOUT_KNL`; the unqualified name
     * `layoutIds` in this class always means this table, not the `HashMap` in `LayoutIdLookup`.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.xy, LAYOUT_XY);
        layoutIds.put(R.layout.knl, LAYOUT_KNL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips every check, and only the first view's tag is ever
        // inspected.
        if (views != null && views.length != 0) {
            if ((layoutIds.get(layoutId) > 0)) {
                if ((views[0].getTag()) == (null)) {
                        String s2 = TextDecoder.decode(new byte[]{}, 3);
                    throw new RuntimeException(s2);
                }
            }
        }
        // Every path that does not throw ends here with null, including a known layout whose first
        // view has a tag.
        return null;
    }

    @Override
    public int getLayoutId( String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // The null check keeps unboxing from throwing on a missing key, so any tag absent from
        // `LayoutIdLookup` yields 0.
        return (tmpVal == null) ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, `R.layout.knl` gives 2 and selects the `LAYOUT_KNL` branch, while any other
        // resource id gives 0 and the view is never touched.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // A layout of this mapper must arrive with a tag, so a missing one throws instead of
            // falling through to null.
            final Object tag = view.getTag();
            if(tag == null) {
                String s2 = TextDecoder.decode(new byte[]{}, 253);
                throw new RuntimeException(s2);
            }
            switch(localizedLayoutId) {
                case  LAYOUT_XY: {
                    // Calling `equals` on the decoded string means a non-String tag simply fails
                    // the match and reaches the `IllegalArgumentException` below.
                    if (StringDecoder.decode(new byte[]{}, 121).equals(tag)) {
                        return new app.main.mapper.layouts.XyBinding(bindingComponent, view);
                    }
                        // The message is built from decoded text plus the offending tag, so the
                        // failing tag value appears in the exception.
                        String s2 = MessageDecoder.decodeTo(new byte[]{}, 183, new StringBuilder(), tag);
                    throw new IllegalArgumentException(s2);
                }
                case  LAYOUT_KNL: {
                    if (StringDecoder.decode(new byte[]{}, 136).equals(tag)) {
                        return new app.main.mapper.layouts.KnlBinding(bindingComponent, view);
                    }
                        String s1 = MessageDecoder.decodeTo(new byte[]{}, 132, new StringBuilder(), tag);
                    throw new IllegalArgumentException(s1);
                }
            }
        }
        // Null for an unknown layout lets the caller try the mappers from `collectDependencies`.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The 45 is only an initial capacity and does not equal the number of mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(45);
        // mappers of parts not yet built: each comes back with its part
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.binding.BaseBinderMapper());
        result.add(new app.base.ui.common.core.CommonBinderMapper());
        result.add(new app.base.ui.common.action.ActionBinderFactory());
        result.add(new app.action.ui.widgets.WidgetBinderMapper());
        result.add(new app.feature.modules.game.GameBinderMapper());
        result.add(new app.user.account.footer.FooterBinderFactory());
        result.add(new app.camera.dispatch.LayoutBinderMapper());
        result.add(new app.databinding.libcommon.LibcommonDataBinderMapper());
        result.add(new app.feature.modules.home.HomeBinderMapper());
        result.add(new app.lottery.ui.LotteryDataBinderMapper());
        result.add(new app.magic.ui.MagicViewFactory());
        result.add(new app.photo.databinding.PhotoDataBinderMapper());
        result.add(new app.feature.modules.phrase.PhraseCardHolder());
        result.add(new app.feature.modules.video.VideoBinderMapper());
        // result.add(new app.scratch.binding.ScratchDataBinderMapper());
        result.add(new app.wallpaper.databinding.WallpaperDataBinderMapper());
        result.add(new app.databinding.changebg.ChangeBgDataBinderMapper());
        result.add(new app.network.time.ViewHolderFactory());
        result.add(new app.user.session.AppBinder08());
        result.add(new app.ad.binding2.AdBinderMapper());
        result.add(new app.adapt.DataBinderMapperImpl());
        result.add(new app.news.databinding.NewsDataBinderMapper());
        result.add(new app.main.button.ButtonBinderFactory());
        result.add(new app.main.text.TextBinderFactory());
        result.add(new app.main.magic.MagicBinderFactory());
        result.add(new app.ad.binding.AdDataBinderMapper());
        // result.add(new app.main.log.AppLogger());
        result.add(new app.ui.binder.ViewBinderProvider());
        result.add(new app.main.profile.layout.LayoutMapper());
        result.add(new app.mine.databinding.MineDataBinderMapper());
        result.add(new app.cleanup.binding.CleanupDataBinderMapper());
        result.add(new app.main.user.binding.UserBinderMapper());
        result.add(new app.databinding2.ViewDataBinderMapper());
        result.add(new app.main.list.ListItemBinderFactory());
        // result.add(new app.callback.IntentHandler());
        result.add(new app.databinding.BindingMapper());
        result.add(new app.main.cache.AdCache());
        result.add(new app.main.card.CardBinderFactory());
        result.add(new app.tab.binding.TabBinderFactory());
        // This and the `tabs` entry below are different classes from this one, despite sharing its
        // simple name.
        result.add(new app.databinding.mapper2.AppDataBinderMapper());
        result.add(new app.cache3.AppBinder13());
        result.add(new app.databinding.tabs.AppDataBinderMapper());
        result.add(new app.core.util.WebDataBinderMapper());
        result.add(new plugin.binding.PluginBinderMapper());
        // A new list of new mapper instances is built on every call, in the order added above.
        return result;
    }

    /**
     * Reverse lookup from a view tag string to a layout resource id, filled once when the nested
     * class is first initialized.
     */
    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(2);

        static {
            // Keys are decoded at class initialization, so `getLayoutId` compares against those
            // decoded strings.
            layoutIds.put(TextDecoder.decode(new byte[]{}, 115), R.layout.xy);
            layoutIds.put(StringDecoder.decode(new byte[]{}, 121), R.layout.knl);
        }
    }
}
