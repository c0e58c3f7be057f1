/*
 * Resolves the lottery module's three data-binding layouts to their binding classes, and lists the
 * other modules' mappers that handle all remaining layouts. layoutIdMap first turns a layout
 * resource id into a small index from 1 to 3. The single-view getDataBinder switches on that
 * index, checks the root view's tag against an expected decoded string and builds the matching
 * binding. getLayoutId works the other way, from a layout tag string to a resource id through
 * LayoutIdLookup. collectDependencies supplies the mappers for layouts outside this module.
 */
package app.lottery.ui;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapt.DataBinderMapperImpl;
import app.ad.binding2.AdBinderMapper;
import app.databinding2.ViewDataBinderMapper;
import app.base.binding.BaseBinderMapper;
import app.base.ui.common.action.ActionBinderFactory;
import app.base.ui.common.core.CommonBinderMapper;
import app.action.ui.widgets.WidgetBinderMapper;
import app.user.session.AppBinder08;
import app.databinding.libcommon.LibcommonDataBinderMapper;
import app.lottery.ui.databinding.LotteryAdBinding;
import app.lottery.ui.databinding.LotteryFragmentBinding;
import app.lottery.ui.databinding.LotteryFullBinding;
import app.feature.modules.phrase.PhraseCardHolder;
import app.feature.modules.video.VideoBinderMapper;
import app.cache3.AppBinder13;
import app.core.util.WebDataBinderMapper;
import tools.text.codec.outline.LogUtil;
import app.databinding.mapper2.AppDataBinderMapper;
import app.util.text.codec.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LotteryDataBinderMapper extends DataBinderMapper {
    /**
     * Indexes 1 to 3 pick the binding class. 0 stays unused because SparseIntArray.get returns 0
     * for a missing key, so any positive result means the layout belongs to this mapper.
     */
    private static final int LAYOUT_LOTTERYFRAGMENT = 1;
    private static final int LAYOUT_LOTTERYFULL = 2;
    private static final int LAYOUT_LOTTERYAD = 3;
    // Layout resource id -> index of the binding class handling it
    public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    static {
        layoutIdMap.put(ResLayout.game_lottery_fragment_dial, LAYOUT_LOTTERYFRAGMENT);
        layoutIdMap.put(ResLayout.game_lottery_layout_lottery, LAYOUT_LOTTERYFULL);
        layoutIdMap.put(ResLayout.lottery_layout_lottery_foot, LAYOUT_LOTTERYAD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null without touching any view, and so does a layout id
        // missing from layoutIdMap, whose lookup yields 0.
        if (view == null || view.length == 0 || layoutIdMap.get(layoutId) <= 0) {
            return null;
        }
        final Object tag = view[0].getTag();
        if (tag == null) throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 35));
        return null;
    }

    /**
     * Maps each layout tag string to its layout resource id, with keys built by the decode calls
     * below. Only getLayoutId reads it.
     */
    public static class LayoutIdLookup {
        // Layout tag -> layout resource id
        public static final HashMap<String, Integer> nameToIdMap = new HashMap<>(3);

        static {
            nameToIdMap.put(StringDecoder.decode(new byte[]{}, 25), ResLayout.game_lottery_fragment_dial);
            nameToIdMap.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 26), ResLayout.game_lottery_layout_lottery);
            nameToIdMap.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 38), ResLayout.lottery_layout_lottery_foot);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componentRoot, View view, int layoutId) {
        // An unknown layout id comes back as 0 and skips straight to the null return at the end.
        final int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root view must carry a tag. A view inflated without one fails here with a
            // RuntimeException before any binding is built.
            final Object tag = view.getTag();
            if (tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 122));
            switch (localizedLayoutId) {
                case LAYOUT_LOTTERYFRAGMENT: {
                    // Each case accepts the view only if its tag equals the expected decoded
                    // string. A mismatch throws IllegalArgumentException with a message that
                    // includes the actual tag. For example, ResLayout.game_lottery_layout_lottery
                    // maps to index 2, so a matching tag yields a LotteryFullBinding.
                    if (!StringDecoder.decode(new byte[]{}, 211)
                            .equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 176, new StringBuilder(), tag));
                    }
                    return new LotteryFragmentBinding(componentRoot, view);
                }
                case LAYOUT_LOTTERYFULL: {
                    if (!StringDecoder.decode(new byte[]{}, 152)
                            .equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 84, new StringBuilder(), tag));
                    }
                    return new LotteryFullBinding(componentRoot, view);
                }
                case LAYOUT_LOTTERYAD: {
                    if (!StringDecoder.decode(new byte[]{}, 52)
                            .equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessageAlt(new byte[]{}, 210, new StringBuilder(), tag));
                    }
                    return new LotteryAdBinding(componentRoot, view);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from nameToIdMap both map to 0, meaning the layout is not
        // known here.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.nameToIdMap.get(tag);
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists sixteen mappers from other modules, in this order, so they can resolve the layouts
        // this class does not handle. The initial capacity equals that count.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new ActionBinderFactory());
        result.add(new WidgetBinderMapper());
        result.add(new LibcommonDataBinderMapper());
        result.add(new PhraseCardHolder());
        result.add(new VideoBinderMapper());
        result.add(new AppBinder08());
        result.add(new AdBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new ViewDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new AppBinder13());
        result.add(new app.databinding.tabs.AppDataBinderMapper());
        result.add(new WebDataBinderMapper());
        return result;
    }
}
