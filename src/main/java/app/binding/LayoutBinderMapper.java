/*
 * Resolves Android data-binding layout resource ids and root-view tags to seventeen generated
 * binding classes, and lists the other mappers to consult for layouts it does not register. Two
 * static tables drive it. layoutIds turns a resource id into a dense index from 1 to 17, and
 * LayoutIdLookup.layoutIdByName turns a tag string back into a resource id. getDataBinder for a
 * single view looks up the index, checks the root view's tag against a decoded expected string,
 * and constructs the matching binding. getLayoutId serves the reverse lookup. Both tables are
 * filled in static initializers, so they are complete before any instance method can run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.user.session.AppBinder08;
import app.action.ui.widgets.WidgetBinderMapper;
import app.base.ui.common.action.ActionBinderFactory;
import app.base.ui.common.core.CommonBinderMapper;
import app.ad.binding2.AdBinderMapper;
import app.main.text.TextBinderFactory;
import app.databinding2.ViewDataBinderMapper;
import app.cache3.AppBinder13;
import app.databinding.tabs.AppDataBinderMapper;
import app.core.util.WebDataBinderMapper;
import modules.lock.main.BaseLayer;
import modules.lock.main.bindings.AnimationPhase;
import modules.lock.main.bindings.ActionButtons;
import modules.lock.main.bindings.ClipPreBinder;
import modules.lock.main.bindings.EmptyScreenBinder;
import modules.lock.main.bindings.ExpressAdManager;
import modules.lock.main.bindings.GamePushBinder;
import modules.lock.main.bindings.ImgCleanFragment;
import modules.lock.main.bindings.LifecycleCallback;
import modules.lock.main.bindings.ListFunction;
import modules.lock.main.bindings.PreAppInstallBinder;
import modules.lock.main.bindings.PreApkBinder;
import modules.lock.main.bindings.PreSceneBinder;
import modules.lock.main.bindings.RecycledConfirmDialog;
import modules.lock.main.bindings.TaskBinder;
import modules.lock.main.bindings.UnlockAdVideoBinder;
import plugin.binding.PluginBinderMapper;
import tools.text.codec.outline.MessageFormatter;
import tools.text.codec.decoder.StringDecoder;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import tools.text.codec.decoder.TextDecoder;

/**
 * Extends androidx DataBinderMapper, so the data-binding runtime calls these overrides with a
 * layout resource id or a tag and expects either a binding, null for a layout this mapper does not
 * know, or an exception for a known layout with a bad tag.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Binding indexes run 1 through 17 with no gaps, and none may be 0. SparseIntArray.get returns
     * 0 for an absent key, and both getDataBinder methods treat only positive values as registered
     * layouts.
     */
    private static final int LAYOUT_eclayoutemptyscreen = 1;

    private static final int LAYOUT_escontentadview = 2;

    private static final int LAYOUT_lsclayoutbatchaklcontainer = 3;

    private static final int LAYOUT_lsclayoutdialoglockscreencontainer = 4;

    private static final int LAYOUT_nffragmentgamepush = 5;

    private static final int LAYOUT_nffragmentscenes = 6;

    private static final int LAYOUT_nffragmentscenesamin = 7;

    private static final int LAYOUT_nffragmentscenesbatrrypre = 8;

    private static final int LAYOUT_nffragmentscenesclippre = 9;

    private static final int LAYOUT_nffragmentscenespre = 10;

    private static final int LAYOUT_nffragmentscenespreapk = 11;

    private static final int LAYOUT_nffragmentscenespreappinstall = 12;

    private static final int LAYOUT_nffragmentscenesresult = 13;

    private static final int LAYOUT_nffragmentscenestask = 14;

    private static final int LAYOUT_ullayoutunlockadvideo = 15;

    private static final int LAYOUT_ullayoutunlockredpackplus = 16;

    private static final int LAYOUT_ullayoutunlocktemp1 = 17;

    // Maps layout resource ids to the binding index used in the switch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(17);

    static {
        // Each BaseLayer resource id gets one index. If two of these constants had the same value,
        // the later put would overwrite the earlier, and that layout would be routed to the wrong
        // switch case.
        layoutIds.put(BaseLayer.ec__layout_empty_screen, LAYOUT_eclayoutemptyscreen);
        layoutIds.put(BaseLayer.es_content_ad_view, LAYOUT_escontentadview);
        layoutIds.put(BaseLayer.lsc__layout_bat_cha_kl_container, LAYOUT_lsclayoutbatchaklcontainer);
        layoutIds.put(BaseLayer.lsc__layout_dialog_lockscreen_container, LAYOUT_lsclayoutdialoglockscreencontainer);
        layoutIds.put(BaseLayer.nf_fragment_game_push, LAYOUT_nffragmentgamepush);
        layoutIds.put(BaseLayer.nf_fragment_scenes, LAYOUT_nffragmentscenes);
        layoutIds.put(BaseLayer.nf_fragment_scenes_amin, LAYOUT_nffragmentscenesamin);
        layoutIds.put(BaseLayer.nf_fragment_scenes_batrry_pre, LAYOUT_nffragmentscenesbatrrypre);
        layoutIds.put(BaseLayer.nf_fragment_scenes_clip_pre, LAYOUT_nffragmentscenesclippre);
        layoutIds.put(BaseLayer.nf_fragment_scenes_pre, LAYOUT_nffragmentscenespre);
        layoutIds.put(BaseLayer.nf_fragment_scenes_pre_apk, LAYOUT_nffragmentscenespreapk);
        layoutIds.put(BaseLayer.nf_fragment_scenes_pre_app_install, LAYOUT_nffragmentscenespreappinstall);
        layoutIds.put(BaseLayer.nf_fragment_scenes_result, LAYOUT_nffragmentscenesresult);
        layoutIds.put(BaseLayer.nf_fragment_scenes_task, LAYOUT_nffragmentscenestask);
        layoutIds.put(BaseLayer.ul__layout_unlock_ad_video, LAYOUT_ullayoutunlockadvideo);
        layoutIds.put(BaseLayer.ul__layout_unlock_red_pack_plus, LAYOUT_ullayoutunlockredpackplus);
        layoutIds.put(BaseLayer.ul__layout_unlock_temp1, LAYOUT_ullayoutunlocktemp1);
    }

    /**
     * Multi-root variant. It returns null at once for a null or empty array and looks only at the
     * tag of views[0]. For a registered layout id, a null tag raises RuntimeException, and every
     * path that does not throw returns null.
     */
    @Override
    public ViewDataBinding  getDataBinder(DataBindingComponent bindingHost, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // An unregistered id yields 0 here, so unknown layouts skip the tag check entirely.
        if(layoutIds.get(layoutId) > 0){
            Object tag = views[0].getTag();
            if (tag == null) {
                // The message string is decoded only on this error path, when the exception is
                // actually built.
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 116));
            }
        }
        return null;
    }

    /**
     * Single-root variant and the one that builds bindings: resource id to index, index to switch
     * case, then an exact tag match to the binding constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingHost, View view, int layoutId) {
        // A value of 0 means the layout is not one of this mapper's seventeen, and control falls
        // through to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0){
            // A registered layout must carry a tag on its root view. A null tag is an error here,
            // not a reason to return null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 76));
            }
            // For example, a resource id equal to BaseLayer.nf_fragment_game_push maps to 5 and
            // selects case LAYOUT_nffragmentgamepush. If the tag equals the string TextDecoder
            // yields there, a new GamePushBinder wraps the view; any other tag throws
            // IllegalArgumentException with a message MessageFormatter builds from the tag.
            switch(localizedLayoutId) {
                // Every case has the same shape: a match returns one binding, and a mismatch
                // throws. No case falls through to the next.
                case  LAYOUT_eclayoutemptyscreen:{
                    // equals is called on the decoded String rather than on the tag, so a
                    // non-String tag simply fails the match and reaches the throw instead of
                    // causing a ClassCastException.
                    if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new EmptyScreenBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.decodeAndAppend(new byte[]{}, 181, new StringBuilder(), tag));
                }
                case  LAYOUT_escontentadview:{
                    if (StringDecoder.decode(new byte[]{}, 184).equals(tag)) {
                        return new modules.lock.main.bindings.PageFragment(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.decodeAndAppend(new byte[]{}, 16, new StringBuilder(), tag));
                }
                // The expected tag comes from TextDecoder in some cases and StringDecoder in
                // others. Changing a case means keeping its decoder call and arguments as they
                // are, or the tag check will stop matching.
                case  LAYOUT_lsclayoutbatchaklcontainer:{
                    if (TextDecoder.decode(new byte[]{}, 85).equals(tag)) {
                        return new modules.lock.main.bindings.BatChargeBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 186, new StringBuilder(), tag));
                }
                case  LAYOUT_lsclayoutdialoglockscreencontainer:{
                    if (StringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new RecycledConfirmDialog(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.decodeAndAppend(new byte[]{}, 206, new StringBuilder(), tag));
                }
                case  LAYOUT_nffragmentgamepush:{
                    if (TextDecoder.decode(new byte[]{}, 134).equals(tag)) {
                        return new GamePushBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 22, new StringBuilder(), tag));
                }
                case  LAYOUT_nffragmentscenes:{
                    if (StringDecoder.decode(new byte[]{}, 51).equals(tag)) {
                        return new ExpressAdManager(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.decodeAndAppend(new byte[]{}, 150, new StringBuilder(), tag));
                }
                // The binding type per case is fixed by this switch, not by the layout's name;
                // index 7 builds ListFunction and index 8 builds AnimationPhase.
                case  LAYOUT_nffragmentscenesamin:{
                    if (TextDecoder.decode(new byte[]{}, 124).equals(tag)) {
                        return new ListFunction(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 63, new StringBuilder(), tag));
                }
                case  LAYOUT_nffragmentscenesbatrrypre:{
                    if (TextDecoder.decode(new byte[]{}, 37).equals(tag)) {
                        return new AnimationPhase(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 68, new StringBuilder(), tag));
                }
                case  LAYOUT_nffragmentscenesclippre:{
                    if (TextDecoder.decode(new byte[]{}, 67).equals(tag)) {
                        return new ClipPreBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 35, new StringBuilder(), tag));
                }
                case  LAYOUT_nffragmentscenespre:{
                    if (StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
                        return new PreSceneBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 169, new StringBuilder(), tag));
                }
                case  LAYOUT_nffragmentscenespreapk:{
                    if (TextDecoder.decode(new byte[]{}, 69).equals(tag)) {
                        return new PreApkBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 194, new StringBuilder(), tag));
                }
                case  LAYOUT_nffragmentscenespreappinstall:{
                    if (StringDecoder.decode(new byte[]{}, 70).equals(tag)) {
                        return new PreAppInstallBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.decodeAndAppend(new byte[]{}, 90, new StringBuilder(), tag));
                }
                // Index 13 builds ActionButtons, and index 14 builds TaskBinder. A new layout
                // needs a new index constant, a layoutIds entry, a layoutIdByName entry and a case
                // here.
                case  LAYOUT_nffragmentscenesresult:{
                    if (TextDecoder.decode(new byte[]{}, 30).equals(tag)) {
                        return new ActionButtons(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 84, new StringBuilder(), tag));
                }
                case  LAYOUT_nffragmentscenestask:{
                    if (TextDecoder.decode(new byte[]{}, 125).equals(tag)) {
                        return new TaskBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.decodeAndAppend(new byte[]{}, 33, new StringBuilder(), tag));
                }
                case  LAYOUT_ullayoutunlockadvideo:{
                    if (StringDecoder.decode(new byte[]{}, 161).equals(tag)) {
                        return new UnlockAdVideoBinder(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 192, new StringBuilder(), tag));
                }
                // Index 16 builds ImgCleanFragment, and index 17 builds LifecycleCallback.
                case  LAYOUT_ullayoutunlockredpackplus:{
                    if (StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
                        return new ImgCleanFragment(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 136, new StringBuilder(), tag));
                }
                case  LAYOUT_ullayoutunlocktemp1:{
                    if (StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
                        return new LifecycleCallback(bindingHost, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.appendDecoded(new byte[]{}, 208, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for ids absent from layoutIds. Any registered id maps to 1..17, and each of
        // those cases returns or throws inside the switch.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id. A null tag and an unmapped tag
     * both give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, so the result is checked before unboxing.
        // Returning it directly as an int would throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list on every call, holding one fresh instance of each of thirteen other
     * mappers. The initial capacity of 13 equals that count, so the list never grows. The androidx
     * DataBinderMapperImpl comes first, and app.adapt.DataBinderMapperImpl is written with its
     * full name because its simple name is already taken by the import.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new ActionBinderFactory());
        result.add(new WidgetBinderMapper());
        result.add(new AppBinder08());
        result.add(new AdBinderMapper());
        result.add(new app.adapt.DataBinderMapperImpl());
        result.add(new TextBinderFactory());
        result.add(new ViewDataBinderMapper());
        result.add(new AppBinder13());
        result.add(new AppDataBinderMapper());
        result.add(new WebDataBinderMapper());
        result.add(new PluginBinderMapper());
        return result;
    }

    // Maps view tags to layout resource ids.
    public static class LayoutIdLookup {

        /**
         * An initial capacity of 17 is rounded up to a table of 32 buckets, so the seventeen
         * entries put below fit without rehashing. getLayoutId is the only reader in this class.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(17);

        static {
            // Keys are decoded once, at class initialization. If two decoded keys were equal, the
            // later put would replace the earlier, and that resource id could no longer be reached
            // through getLayoutId.
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 136), BaseLayer.ec__layout_empty_screen);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 161), BaseLayer.es_content_ad_view);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 202), BaseLayer.lsc__layout_bat_cha_kl_container);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 222), BaseLayer.lsc__layout_dialog_lockscreen_container);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 57), BaseLayer.nf_fragment_game_push);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 79), BaseLayer.nf_fragment_scenes);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 96), BaseLayer.nf_fragment_scenes_amin);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 219), BaseLayer.nf_fragment_scenes_batrry_pre);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 179), BaseLayer.nf_fragment_scenes_clip_pre);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 36), BaseLayer.nf_fragment_scenes_pre);
            // Values are the same BaseLayer resource ids that key layoutIds, so a result of
            // getLayoutId can be passed straight to getDataBinder as its layoutId.
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 255), BaseLayer.nf_fragment_scenes_pre_apk);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 252), BaseLayer.nf_fragment_scenes_pre_app_install);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 7), BaseLayer.nf_fragment_scenes_result);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 193), BaseLayer.nf_fragment_scenes_task);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 8), BaseLayer.ul__layout_unlock_ad_video);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 79), BaseLayer.ul__layout_unlock_red_pack_plus);
            layoutIdByName.put(TextDecoder.decode(new byte[]{}, 172), BaseLayer.ul__layout_unlock_temp1);
        }
    }
}
