/*
 * Maps the fourteen camera, change-background, magic, preview and wallpaper layouts to their
 * generated binding classes for Android data binding. A static SparseIntArray turns a layout
 * resource id into a small case code, and the single-view getDataBinder switches on that code.
 * Each case checks the root view's tag against an expected string before it builds the matching
 * binding. A nested lookup table answers the reverse query, from tag string to layout id, for
 * getLayoutId. collectDependencies lists the other module mappers that the data binding runtime
 * also consults for layouts this class does not own.
 */
package app.camera.dispatch;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.camera.dispatch.binding.AnimationPhase;
import app.camera.dispatch.binding.ActionButtons;
import app.camera.dispatch.binding.BinderEleven;
import app.camera.dispatch.binding.BinderFour;
import app.camera.dispatch.binding.BinderFourteen;
import app.camera.dispatch.binding.BinderNine;
import app.camera.dispatch.binding.BinderOne;
import app.camera.dispatch.binding.BinderTen;
import app.camera.dispatch.binding.BinderThree;
import app.camera.dispatch.binding.BinderTwelve;
import app.camera.dispatch.binding.BinderTwo;
import app.camera.dispatch.binding.ExpressAdManager;
import app.camera.dispatch.binding.Intrinsics;
import app.camera.dispatch.binding.ListFunction;

import tools.text.codec.outline.LogUtil;
import app.util.text.codec.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0;
import app.base.ui.common.core.CommonBinderMapper;
import app.base.ui.common.action.ActionBinderFactory;
import app.action.ui.widgets.WidgetBinderMapper;
import app.base.binding.BaseBinderMapper;
import app.databinding.libcommon.LibcommonDataBinderMapper;
import app.feature.modules.video.VideoBinderMapper;
import app.network.time.ViewHolderFactory;
import app.user.session.AppBinder08;
import app.ad.binding2.AdBinderMapper;
import app.adapt.DataBinderMapperImpl;
import app.databinding2.ViewDataBinderMapper;
import app.databinding.mapper2.AppDataBinderMapper;
import app.cache3.AppBinder13;
import app.core.util.WebDataBinderMapper;

/**
 * Each overload returns null for a layout id it does not know, so that a combined mapper can try
 * the mappers from collectDependencies instead.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Case codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not one of these layouts".
     */
    private static final int LAYOUT_CAMERA_AD_STYLE = 1;

    private static final int LAYOUT_CAMERA_AD_STYLE2 = 2;

    private static final int LAYOUT_CAMERA_AD_STYLE3 = 3;

    private static final int LAYOUT_CAMERA_AD_WATERFALL_STYLE = 4;

    private static final int LAYOUT_CAMERA_HOME_AD_DIALOG = 5;

    private static final int LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR = 6;

    private static final int LAYOUT_CHANGE_BG_DIALOG_TIPS = 7;

    private static final int LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG = 8;

    private static final int LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR = 9;

    private static final int LAYOUT_MAGIC_DIALOG_TIPS = 10;

    private static final int LAYOUT_PREVIEW_VIEW_PROGRESS_BTN = 11;

    private static final int LAYOUT_VIEW_FINGER_UP_DOWN_COMPONENT = 12;

    private static final int LAYOUT_WALLPAPER_AD_SETTING_SUCCESS_DIALOG = 13;

    private static final int LAYOUT_WALLPAPER_SETTING_WITH_BTN_DIALOG = 14;

    // Layout resource id -> case code used when creating the binding
    public static final SparseIntArray layoutCodes;

    static {
        // Sized for exactly the fourteen entries below; adding a layout means adding a constant, a
        // put here, a switch case and a lookup entry.
        SparseIntArray codes = new SparseIntArray(14);
        codes.put(AppLayouts.camera_ad_style, LAYOUT_CAMERA_AD_STYLE);
        codes.put(AppLayouts.camera_ad_style2, LAYOUT_CAMERA_AD_STYLE2);
        codes.put(AppLayouts.camera_ad_style3, LAYOUT_CAMERA_AD_STYLE3);
        codes.put(AppLayouts.camera_ad_waterfall_style, LAYOUT_CAMERA_AD_WATERFALL_STYLE);
        codes.put(AppLayouts.camera_home_ad_dialog, LAYOUT_CAMERA_HOME_AD_DIALOG);
        codes.put(AppLayouts.change_bg_dialog_image_error, LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR);
        codes.put(AppLayouts.change_bg_dialog_tips, LAYOUT_CHANGE_BG_DIALOG_TIPS);
        codes.put(AppLayouts.change_bg_handle_image_ani_dialog, LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG);
        codes.put(AppLayouts.change_bg_layout_network_error, LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR);
        codes.put(AppLayouts.magic_dialog_tips, LAYOUT_MAGIC_DIALOG_TIPS);
        codes.put(AppLayouts.preview_view_progress_btn, LAYOUT_PREVIEW_VIEW_PROGRESS_BTN);
        codes.put(AppLayouts.view_finger_up_down_component, LAYOUT_VIEW_FINGER_UP_DOWN_COMPONENT);
        codes.put(AppLayouts.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPER_AD_SETTING_SUCCESS_DIALOG);
        codes.put(AppLayouts.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPER_SETTING_WITH_BTN_DIALOG);
        // The field is assigned only after every put, so other code sees just the finished table.
        layoutCodes = codes;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binder, View[] views, int layoutHint) {
        if (views == null || views.length == 0) {
            return null;
        }
        // An id outside the table yields 0, which skips the tag check and reaches the final
        // return.
        int code = layoutCodes.get(layoutHint);
        if (code > 0) {
            // Only the first view's tag is checked; a known layout whose first root has no tag
            // fails with a RuntimeException instead of returning null.
            if (views[0].getTag() == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 72));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        if (tag == null) {
            // A null tag cannot be a HashMap key here, so it is reported as unknown at once.
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
        // Checked before unboxing: a missing tag gives a null Integer, and returning it directly
        // would throw NullPointerException.
        return tmpVal != null ? tmpVal : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binder, View view, int layoutHint) {
        int code = layoutCodes.get(layoutHint);
        if (code > 0) {
            // The tag is read once and reused in the check below and in every case's comparison.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout inflated without a tag is treated as a hard error, not passed on
                // to other mappers.
                String errorMessage = StringDecoder.decode(new byte[]{}, 123);
                throw new RuntimeException(errorMessage);
            }
            // Every case follows one pattern. For example, a layoutHint of
            // AppLayouts.camera_ad_style gives code 1, the tag is compared with the expected
            // string, and on a match a BinderOne is built from the same binder and view. Any other
            // tag throws IllegalArgumentException with a message that includes that tag.
            switch(code) {
                case LAYOUT_CAMERA_AD_STYLE: {
                    // The expected string is the receiver of equals, so a tag that is not a String
                    // never matches and never causes a NullPointerException.
                    if (!StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTag(new byte[]{}, 238, new StringBuilder(), tag));
                    }
                    return new BinderOne(binder, view);
                }
                case LAYOUT_CAMERA_AD_STYLE2: {
                    if (!ooOO0.oOooO0(new byte[]{}, 156).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTagAlt(new byte[]{}, 170, new StringBuilder(), tag));
                    }
                    return new BinderTwo(binder, view);
                }
                case LAYOUT_CAMERA_AD_STYLE3: {
                    if (!ooOO0.oOooO0(new byte[]{}, 201).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTag(new byte[]{}, 112, new StringBuilder(), tag));
                    }
                    return new BinderThree(binder, view);
                }
                case LAYOUT_CAMERA_AD_WATERFALL_STYLE: {
                    if (!ooOO0.oOooO0(new byte[]{}, 147).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTagAlt(new byte[]{}, 73, new StringBuilder(), tag));
                    }
                    return new BinderFour(binder, view);
                }
                case LAYOUT_CAMERA_HOME_AD_DIALOG: {
                    if (!StringDecoder.decode(new byte[]{}, 18).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTag(new byte[]{}, 217, new StringBuilder(), tag));
                    }
                    // This case builds a binding whose class name does not follow the BinderN
                    // pattern; the pairing of code and class is set only by this switch.
                    return new Intrinsics(binder, view);
                }
                case LAYOUT_CHANGE_BG_DIALOG_IMAGE_ERROR: {
                    if (!ooOO0.oOooO0(new byte[]{}, 244).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTagAlt(new byte[]{}, 82, new StringBuilder(), tag));
                    }
                    return new ListFunction(binder, view);
                }
                case LAYOUT_CHANGE_BG_DIALOG_TIPS: {
                    if (!ooOO0.oOooO0(new byte[]{}, 47).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTag(new byte[]{}, 104, new StringBuilder(), tag));
                    }
                    return new AnimationPhase(binder, view);
                }
                case LAYOUT_CHANGE_BG_HANDLE_IMAGE_ANI_DIALOG: {
                    if (!ooOO0.oOooO0(new byte[]{}, 89).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTagAlt(new byte[]{}, 76, new StringBuilder(), tag));
                    }
                    return new ExpressAdManager(binder, view);
                }
                case LAYOUT_CHANGE_BG_LAYOUT_NETWORK_ERROR: {
                    if (!ooOO0.oOooO0(new byte[]{}, 173).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTag(new byte[]{}, 10, new StringBuilder(), tag));
                    }
                    return new BinderNine(binder, view);
                }
                case LAYOUT_MAGIC_DIALOG_TIPS: {
                    if (!StringDecoder.decode(new byte[]{}, 45).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTagAlt(new byte[]{}, 46, new StringBuilder(), tag));
                    }
                    return new BinderTen(binder, view);
                }
                case LAYOUT_PREVIEW_VIEW_PROGRESS_BTN: {
                    if (!ooOO0.oOooO0(new byte[]{}, 147).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTag(new byte[]{}, 136, new StringBuilder(), tag));
                    }
                    return new BinderEleven(binder, view);
                }
                case LAYOUT_VIEW_FINGER_UP_DOWN_COMPONENT: {
                    if (!ooOO0.oOooO0(new byte[]{}, 233).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTagAlt(new byte[]{}, 163, new StringBuilder(), tag));
                    }
                    return new BinderTwelve(binder, view);
                }
                case LAYOUT_WALLPAPER_AD_SETTING_SUCCESS_DIALOG: {
                    if (!ooOO0.oOooO0(new byte[]{}, 14).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTag(new byte[]{}, 200, new StringBuilder(), tag));
                    }
                    return new ActionButtons(binder, view);
                }
                case LAYOUT_WALLPAPER_SETTING_WITH_BTN_DIALOG: {
                    if (!ooOO0.oOooO0(new byte[]{}, 114).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.decodeTagAlt(new byte[]{}, 34, new StringBuilder(), tag));
                    }
                    return new BinderFourteen(binder, view);
                }
            }
        }
        // Reached only when the id is not in layoutCodes, because every code 1 to 14 either
        // returns or throws inside its case.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the number of mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        // Fully qualified because the imported DataBinderMapperImpl names a different class from
        // another package, added further down.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new BaseBinderMapper());
        result.add(new CommonBinderMapper());
        result.add(new ActionBinderFactory());
        result.add(new WidgetBinderMapper());
        result.add(new LibcommonDataBinderMapper());
        result.add(new VideoBinderMapper());
        result.add(new ViewHolderFactory());
        result.add(new AppBinder08());
        result.add(new AdBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new ViewDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new AppBinder13());
        // Fully qualified for the same reason: the simple name AppDataBinderMapper is already
        // taken by the import used two lines above.
        result.add(new app.databinding.tabs.AppDataBinderMapper());
        result.add(new WebDataBinderMapper());
        // The order of entries is the order in which a combined mapper would receive them.
        return result;
    }

    // Layout tag -> layout resource id
    public static class LayoutIdLookup {

        /**
         * Keys are the tag strings that getDataBinder compares against, and values are the same
         * AppLayouts ids used as keys in layoutCodes.
         */
        public static final HashMap<String, Integer> layoutIdsByTag;

        static {
            // Sized for the fourteen layouts put below.
            HashMap<String, Integer> tmp = new HashMap<String, Integer>(14);
            tmp.put(StringDecoder.decode(new byte[]{}, 82), AppLayouts.camera_ad_style);
            tmp.put(ooOO0.oOooO0(new byte[]{}, 64), AppLayouts.camera_ad_style2);
            tmp.put(StringDecoder.decode(new byte[]{}, 155), AppLayouts.camera_ad_style3);
            tmp.put(ooOO0.oOooO0(new byte[]{}, 123), AppLayouts.camera_ad_waterfall_style);
            tmp.put(StringDecoder.decode(new byte[]{}, 157), AppLayouts.camera_home_ad_dialog);
            tmp.put(StringDecoder.decode(new byte[]{}, 48), AppLayouts.change_bg_dialog_image_error);
            tmp.put(ooOO0.oOooO0(new byte[]{}, 38), AppLayouts.change_bg_dialog_tips);
            tmp.put(ooOO0.oOooO0(new byte[]{}, 98), AppLayouts.change_bg_handle_image_ani_dialog);
            tmp.put(StringDecoder.decode(new byte[]{}, 241), AppLayouts.change_bg_layout_network_error);
            tmp.put(StringDecoder.decode(new byte[]{}, 21), AppLayouts.magic_dialog_tips);
            tmp.put(StringDecoder.decode(new byte[]{}, 72), AppLayouts.preview_view_progress_btn);
            tmp.put(StringDecoder.decode(new byte[]{}, 7), AppLayouts.view_finger_up_down_component);
            tmp.put(ooOO0.oOooO0(new byte[]{}, 138), AppLayouts.wallpaper_ad_setting_success_dialog);
            tmp.put(StringDecoder.decode(new byte[]{}, 157), AppLayouts.wallpaper_setting_with_btn_dialog);
            // Published only after every put, so getLayoutId never sees a partly filled map.
            layoutIdsByTag = tmp;
        }
    }
}
