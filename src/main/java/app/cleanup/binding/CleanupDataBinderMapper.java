/*
 * Connects the cleanup module's layout resources to their data-binding classes and checks that
 * each inflated root view carries the tag its layout expects. The static table typeByLayoutId
 * turns each of the 21 resource ids from AppInfo into a local constant from 1 to 21. The
 * view-based getDataBinder looks that constant up, compares the root view's tag with the string
 * expected for that layout, and then builds the matching binding. getLayoutId goes the other way,
 * from a tag name to a resource id, through the nested LayoutIdLookup map. collectDependencies
 * hands the framework the other mappers to consult for layouts this class does not know. Both
 * lookup tables are filled in static initializers when their class is first loaded.
 */
package app.cleanup.binding;

import app.cleanup.binding.databinding.CleanupRecommendItemBindingImpl;
import app.cleanup.binding.databinding.AnimationPhase;
import app.cleanup.binding.databinding.CleanupItemJunkClassifyBindingImpl;
import app.cleanup.binding.databinding.CleanupTxReconmendBindingImpl;
import app.cleanup.binding.databinding.LifecycleCallback;
import app.cleanup.binding.databinding.AppListCallback;
import app.cleanup.binding.databinding.CleanupItemMediaChildBindingImpl;
import app.cleanup.binding.databinding.ActionButtons;
import app.cleanup.binding.databinding.CleanupItemChildDocumentBindingImpl;
import app.cleanup.binding.databinding.CleanupTencentCleanHeaderBindingImpl;
import app.cleanup.binding.databinding.CleanupItemMenuBindingImpl;
import app.cleanup.binding.databinding.ExpressAdManager;
import app.cleanup.binding.databinding.CleanupTxJunkContainerBindingImpl;
import app.cleanup.binding.databinding.CleanupItemMediaCatogryBindingImpl;
import app.cleanup.binding.databinding.ImgCleanFragment;

public class CleanupDataBinderMapper extends androidx.databinding.DataBinderMapper {
    
    /**
     * Local layout constants run from 1 to 21 with no gaps, and 0 is never used.
     * SparseIntArray.get returns 0 for a missing key, so the "> 0" tests in both getDataBinder
     * methods tell known layouts apart from unknown ones.
     */
    private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;
    
    private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;
    
    private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;
    
    private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;
    
    private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;
    
    private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;
    
    private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;
    
    private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;
    
    private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;
    
    private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;
    
    private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;
    
    private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;
    
    private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;
    
    private static final int LAYOUT_CLEANUPITEMMENU = 14;
    
    private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;
    
    private static final int LAYOUT_CLEANUPSORTITEM = 16;
    
    private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;
    
    private static final int LAYOUT_CLEANUPTABS = 18;
    
    private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;
    
    private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;
    
    private static final int LAYOUT_CLEANUPTXRECONMEND = 21;
    
    // Maps a layout resource id to its local binding type.
    public static final android.util.SparseIntArray typeByLayoutId = new android.util.SparseIntArray(21);
    
    static {
        // The static block fills the table once, when the class is initialized, and runs before
        // any method can read it. The 21 entries match the capacity given to the SparseIntArray,
        // and each resource id is paired with exactly one local constant.
        typeByLayoutId.put(AppInfo.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
        typeByLayoutId.put(AppInfo.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
        typeByLayoutId.put(AppInfo.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
        typeByLayoutId.put(AppInfo.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
        typeByLayoutId.put(AppInfo.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
        typeByLayoutId.put(AppInfo.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
        typeByLayoutId.put(AppInfo.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
        typeByLayoutId.put(AppInfo.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
        typeByLayoutId.put(AppInfo.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
        typeByLayoutId.put(AppInfo.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
        typeByLayoutId.put(AppInfo.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
        typeByLayoutId.put(AppInfo.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
        typeByLayoutId.put(AppInfo.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
        typeByLayoutId.put(AppInfo.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
        typeByLayoutId.put(AppInfo.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
        typeByLayoutId.put(AppInfo.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
        typeByLayoutId.put(AppInfo.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
        typeByLayoutId.put(AppInfo.cleanup_tabs, LAYOUT_CLEANUPTABS);
        typeByLayoutId.put(AppInfo.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
        typeByLayoutId.put(AppInfo.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
        typeByLayoutId.put(AppInfo.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
    }
    
    /**
     * Handles layouts that inflate to several root views. A null or empty roots array returns null
     * at once. For a known layout it only checks that the first root has a tag. A missing tag
     * throws; otherwise, and for any unknown id, the method returns null and builds no binding.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent binderHost,
            android.view.View[] roots, int position) {
        if (roots == null || roots.length == 0) {
            return null;
        }
        // The position argument is used directly as the key into typeByLayoutId. An id that is not
        // in the table gives 0, skips the tag check and returns null.
        int localizedLayoutId = typeByLayoutId.get(position);
        if (localizedLayoutId > 0) {
            // Only roots[0] is inspected, so the tags on any later roots in the array are never
            // checked here.
            final Object tag = roots[0].getTag();
            if (tag == null) {
                throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 145));
            }
        }
        return null;
    }

    /**
     * Turns a layout tag name into its resource id, with 0 meaning no match. A null tag returns 0
     * before the map is touched.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        // The null check comes before auto-unboxing, because unboxing a null Integer would throw
        // NullPointerException. A name missing from LayoutIdLookup.layoutIdByName returns 0, the
        // same value as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds the binding for a single-root layout. Example: a layoutId equal to
     * AppInfo.cleanup_tabs maps to 18. The case for 18 requires the view's tag to equal its
     * expected string and then returns a new AppListCallback built from binderHost and view. Ids
     * not in the table return null without reading the view.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent binderHost, android.view.View view, int layoutId) {
        int localizedLayoutId = typeByLayoutId.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout the view must not be null, because getTag is called on it without
            // a check. A null view therefore throws NullPointerException rather than returning
            // null.
            final Object tag = view.getTag();
            if(tag == null) {
                // A root with no tag at all fails with a RuntimeException. A root whose tag is
                // present but different fails later, inside its case, with an
                // IllegalArgumentException. Callers can tell the two failures apart by exception
                // type.
                throw new RuntimeException(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 124));
            }
            // Each layout's root view must carry the expected tag.
            switch(localizedLayoutId) {
                // Each case follows the same pattern: compare the expected string with the tag,
                // throw if they differ, and otherwise construct one binding class. The error
                // message is built from a decoded prefix plus the actual tag, through either
                // appendTag or concatTag.
                case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 239, new StringBuilder(), tag));
                    }
                    // The constructor receives the same binderHost and root view that were passed
                    // in. No binding is cached, so every call creates a new instance.
                    return new app.cleanup.binding.databinding.CleanupActivityMediaCleanBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPDIALOGNORMAL: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 4, new StringBuilder(), tag));
                    }
                    return new app.cleanup.binding.databinding.CleanupDialogNormalBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 163).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 38, new StringBuilder(), tag));
                    }
                    // This case returns BaseLayer, whose class name does not follow the layout
                    // name. Code that casts the result for this layout must cast to BaseLayer.
                    return new app.cleanup.binding.databinding.BaseLayer(binderHost, view);
                }
                case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 56).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 222, new StringBuilder(), tag));
                    }
                    // The expected tag here comes from the oO0ooO decoder rather than
                    // ByteArrayStringDecoder. The cases mix the two decoders with different
                    // numeric arguments, so each case's string must be read from its own call.
                    return new app.cleanup.binding.databinding.RecycledConfirmDialog(binderHost, view);
                }
                case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 18).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 0, new StringBuilder(), tag));
                    }
                    return new app.cleanup.binding.databinding.Intrinsics(binderHost, view);
                }
                case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 211).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 17, new StringBuilder(), tag));
                    }
                    return new app.cleanup.binding.databinding.ListFunction(binderHost, view);
                }
                case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 115).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 188, new StringBuilder(), tag));
                    }
                    // AnimationPhase, ExpressAdManager, ActionButtons, ImgCleanFragment,
                    // LifecycleCallback and AppListCallback are used through the imports at the
                    // top. The remaining cases spell out the package in full.
                    return new AnimationPhase(binderHost, view);
                }
                case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 165, new StringBuilder(), tag));
                    }
                    // The video-clean case calls the same decoder with the same argument, 21, as
                    // the activity media-clean case. It builds a different class,
                    // ExpressAdManager.
                    return new ExpressAdManager(binderHost, view);
                }
                case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 226).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 123, new StringBuilder(), tag));
                    }
                    return new CleanupItemChildDocumentBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 129).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 46, new StringBuilder(), tag));
                    }
                    return new CleanupItemJunkClassifyBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 211).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 210, new StringBuilder(), tag));
                    }
                    return new CleanupItemMediaCatogryBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPITEMMEDIACHILD: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 241).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 117, new StringBuilder(), tag));
                    }
                    return new CleanupItemMediaChildBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 249).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 145, new StringBuilder(), tag));
                    }
                    // The item-media-clean layout produces an ActionButtons binding. Its tag
                    // string comes from the oO0ooO decoder with argument 249.
                    return new ActionButtons(binderHost, view);
                }
                case  LAYOUT_CLEANUPITEMMENU: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 75).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 12, new StringBuilder(), tag));
                    }
                    return new CleanupItemMenuBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPRECOMMENDITEM: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 92).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 70, new StringBuilder(), tag));
                    }
                    return new CleanupRecommendItemBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPSORTITEM: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 249).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 17, new StringBuilder(), tag));
                    }
                    // The sort-item layout produces an ImgCleanFragment binding, even though the
                    // class name suggests a different layout. The tag check runs before
                    // construction, as in every other case.
                    return new ImgCleanFragment(binderHost, view);
                }
                case  LAYOUT_CLEANUPSORTPOPWINDOW: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 131).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 120, new StringBuilder(), tag));
                    }
                    return new LifecycleCallback(binderHost, view);
                }
                case  LAYOUT_CLEANUPTABS: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 230).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 164, new StringBuilder(), tag));
                    }
                    // This tabs case matches the worked example above for AppInfo.cleanup_tabs.
                    return new AppListCallback(binderHost, view);
                }
                case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
                    if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 43).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 133, new StringBuilder(), tag));
                    }
                    return new CleanupTencentCleanHeaderBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 248).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.appendTag(new byte[]{}, 138, new StringBuilder(), tag));
                    }
                    return new CleanupTxJunkContainerBindingImpl(binderHost, view);
                }
                case  LAYOUT_CLEANUPTXRECONMEND: {
                    if (!app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 94).equals(tag)) {
                        throw new IllegalArgumentException(app.codec.builder.StringBuilderDecoder.LogUtil.concatTag(new byte[]{}, 220, new StringBuilder(), tag));
                    }
                    // This is the last case, for local constant 21. Adding a layout needs three
                    // matching edits: a new constant, a typeByLayoutId entry and a case here.
                    return new CleanupTxReconmendBindingImpl(binderHost, view);
                }
            }
        }
        // The switch has no default branch. A local constant that is in the table but has no case
        // falls through to this null, as do all unknown layout ids.
        return null;
    }

    /**
     * Returns the other binder mappers to consult for layouts this class does not handle. A new
     * list is built on each call.
     */
    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The initial capacity of 20 equals the number of mappers added below, so the list never
        // grows while it is filled.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(20);
            // Mappers are added in a fixed order, starting with the data-binding library's base
            // adapters mapper. Each entry is a new instance rather than a shared one.
            result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            result.add(new app.base.binding.BaseBinderMapper());
            result.add(new app.base.ui.common.core.CommonBinderMapper());
            result.add(new app.base.ui.common.action.ActionBinderFactory());
            result.add(new app.action.ui.widgets.WidgetBinderMapper());
            result.add(new app.user.account.footer.FooterBinderFactory());
            result.add(new app.user.session.AppBinder08());
            result.add(new app.ad.binding2.AdBinderMapper());
            result.add(new app.adapt.DataBinderMapperImpl());
            result.add(new app.main.button.ButtonBinderFactory());
            result.add(new app.main.text.TextBinderFactory());
            result.add(new app.ad.binding.AdDataBinderMapper());
            result.add(new app.preview.ui.DrarerioDataBinderMapper());
            result.add(new app.databinding2.ViewDataBinderMapper());
            result.add(new app.main.list.ListItemBinderFactory());
            result.add(new app.databinding.BindingMapper());
            result.add(new app.databinding.mapper2.AppDataBinderMapper());
            result.add(new app.cache3.AppBinder13());
            result.add(new app.databinding.tabs.AppDataBinderMapper());
            result.add(new app.core.util.WebDataBinderMapper());
        // The caller receives a mutable ArrayList that nothing else holds.
        return result;
    }
    
    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {
        
        /**
         * TOTAL_LAYOUTS equals the 21 entries added below and sizes the HashMap. A requested
         * capacity of 21 gives a table of 32 and a resize threshold of 24 (32 × 0.75), so all 21
         * entries fit without a resize.
         */
        public static final int TOTAL_LAYOUTS = 21;
        
        /**
         * Keys are tag name strings and values are AppInfo resource ids. getLayoutId is the only
         * reader shown here.
         */
        public static final java.util.HashMap<String,Integer> layoutIdByName = new java.util.HashMap<String,Integer>(TOTAL_LAYOUTS);
        
        static {
            // Each key comes from one of the two decoders, called with a fixed numeric argument.
            // If two calls produced the same string, the later put would overwrite the earlier
            // one, and getLayoutId would return only the last id for that name.
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 97), AppInfo.cleanup_activity_media_clean);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 66), AppInfo.cleanup_dialog_normal);
            layoutIdByName.put(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 183), AppInfo.cleanup_fragment_document_clean);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 48), AppInfo.cleanup_fragment_document_sort_clean);
            layoutIdByName.put(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 207), AppInfo.cleanup_fragment_img_clean);
            layoutIdByName.put(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 37), AppInfo.cleanup_fragment_media_clean);
            layoutIdByName.put(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 233), AppInfo.cleanup_fragment_tencent_clean);
            layoutIdByName.put(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 221), AppInfo.cleanup_fragment_video_clean);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 193), AppInfo.cleanup_item_child_document);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 85), AppInfo.cleanup_item_junk_classify);
            layoutIdByName.put(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 189), AppInfo.cleanup_item_media_catogry);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 137), AppInfo.cleanup_item_media_child);
            layoutIdByName.put(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 108), AppInfo.cleanup_item_media_clean);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 98), AppInfo.cleanup_item_menu);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 39), AppInfo.cleanup_recommend_item);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 166), AppInfo.cleanup_sort_item);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 24), AppInfo.cleanup_sort_pop_window);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 129), AppInfo.cleanup_tabs);
            layoutIdByName.put(app.codec.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.decode(new byte[]{}, 119), AppInfo.cleanup_tencent_clean_header);
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 171), AppInfo.cleanup_tx_junk_container);
            // This is the final entry, for the tx-reconmend layout. It closes the 21 pairs that
            // match the LAYOUT_ constants in the outer class.
            layoutIdByName.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 255), AppInfo.cleanup_tx_reconmend);
        }
    }
}
