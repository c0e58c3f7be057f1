/*
 * Lets the data binding runtime turn an inflated photo-module layout into its generated binding
 * object. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * internal index, and the single-view getDataBinder then switches on that index. In each case it
 * compares the root view's tag with an expected string before constructing the matching binding
 * class. getLayoutId runs the reverse path, from a tag string to a layout id, through
 * LayoutTagLookup. collectDependencies supplies the mappers of other modules so that their layouts
 * can be resolved alongside these.
 */
package app.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tools.text.codec.outline.LogUtil;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import app.feature.modules.photo.databinding.AnimationPhase;
import app.feature.modules.photo.databinding.CameraPreviewBinding;
import app.feature.modules.photo.databinding.FragmentCameraPreviewBinding;
import app.feature.modules.photo.databinding.GalleryBinding;
import app.feature.modules.photo.databinding.ModelPictureBinding;
import app.ui.binding.PhotoViewBinding;
import app.feature.modules.photo.databinding.ResultPictureBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class PhotoDataBinderMapper extends DataBinderMapper {

  /**
   * Internal indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * safely mean "not a layout of this mapper".
   */
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  // Maps layout resource ids to the internal indices used in the binder switch.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each put pairs one layout resource id with the constant that its case in the switch below
    // handles; adding a layout needs an entry here and a matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if (views == null || views.length == 0) {
      return null;
    }
    // The argument is used as a key into the layout-id table, the same way layoutId is used in the
    // single-view overload.
    final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // A result of 0 means the id is not one of these layouts; the call then falls through to
    // return null so another mapper can be tried.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a root view without a tag is rejected with an exception; with a tag,
      // this overload still returns null.
      if (tag == null) {
        throw new RuntimeException(ByteArrayStringDecoder.decode(new byte[]{}, 192));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing LayoutIds.photo_activity_gallery yields 2, which selects the
    // LAYOUT_PHOTOACTIVITYGALLERY case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // view must be non-null here, since getTag is called on it without a check.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 212));
      }
      // The root view's tag must match the layout it was inflated from.
      switch(localizedLayoutId) {
        // The expected tag is compared by calling equals on the expected string, so a tag that is
        // not a String simply fails the match and leads to the exception below.
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 14).equals(tag)) {
            return new CameraPreviewBinding(component, view);
          }
          // The mismatch message is built from the actual tag, so the exception shows what the
          // view carried instead.
          throw new IllegalArgumentException(LogUtil.formatMismatchMessage(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 17).equals(tag)) {
            return new GalleryBinding(component, view);
          }
          throw new IllegalArgumentException(LogUtil.buildMismatchMessage(new byte[]{}, 27, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          // Negating the test and throwing first has the same effect as the positive test in the
          // cases above.
          if (!ByteArrayStringDecoder.decode(new byte[]{}, 88).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.buildMismatchMessage(new byte[]{},
                55, new StringBuilder(), tag));
          }
          return new ResultPictureBinding(component, view);
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if (!ByteArrayStringDecoder.decode(new byte[]{}, 246).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.buildMismatchMessage(new byte[]{},
                159, new StringBuilder(), tag));
          }
          return new FragmentCameraPreviewBinding(component, view);
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if (!ByteArrayStringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.buildMismatchMessage(new byte[]{},
                194, new StringBuilder(), tag));
          }
          return new ModelPictureBinding(component, view);
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if (!ByteArrayStringDecoder.decode(new byte[]{}, 80).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.formatMismatchMessage(new byte[]{}, 19, new StringBuilder(), tag));
          }
          return new PhotoViewBinding(component, view);
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 246).equals(tag)) {
            return new AnimationPhase(component, view);
          }
          throw new IllegalArgumentException(LogUtil.buildMismatchMessage(new byte[]{}, 32, new StringBuilder(), tag));
        }
        // Reached only if the lookup table holds an index that has no case here.
        default: {
          return null;
        }
      }
    }
    // Layout ids that are unknown to this mapper return null without reading the view's tag.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seventeen mappers added below, and a new list with new instances is
    // built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // Each entry is another module's mapper, so the data binding runtime can resolve layouts that
    // this mapper does not own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.binding.BaseBinderMapper());
    result.add(new app.base.ui.common.core.CommonBinderMapper());
    result.add(new app.base.ui.common.action.ActionBinderFactory());
    result.add(new app.action.ui.widgets.WidgetBinderMapper());
    result.add(new app.camera.dispatch.LayoutBinderMapper());
    result.add(new app.databinding.libcommon.LibcommonDataBinderMapper());
    result.add(new app.feature.modules.video.VideoBinderMapper());
    result.add(new app.network.time.ViewHolderFactory());
    result.add(new app.user.session.AppBinder08());
    result.add(new app.ad.binding2.AdBinderMapper());
    result.add(new app.adapt.DataBinderMapperImpl());
    result.add(new app.databinding2.ViewDataBinderMapper());
    result.add(new app.databinding.mapper2.AppDataBinderMapper());
    result.add(new app.cache3.AppBinder13());
    result.add(new app.databinding.tabs.AppDataBinderMapper());
    result.add(new app.core.util.WebDataBinderMapper());
    return result;
  }

  // Maps view tags to layout resource ids.
  public static class LayoutTagLookup {
    /**
     * Keys are the tag strings stored on root views and values are layout resource ids, the
     * reverse of what getDataBinder checks.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(7);

    static {
      // The table is filled once, when the class is first loaded, and getLayoutId reads from it
      // without changing it.
      layoutTags.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 60), LayoutIds.photo_activity_camera_preview);
      layoutTags.put(ByteArrayStringDecoder.decode(new byte[]{}, 188), LayoutIds.photo_activity_gallery);
      layoutTags.put(ByteArrayStringDecoder.decode(new byte[]{}, 215), LayoutIds.photo_activity_result_picture);
      layoutTags.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 62), LayoutIds.photo_fragment_camera_preview);
      layoutTags.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 178), LayoutIds.photo_fragment_model_picture);
      layoutTags.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 178), LayoutIds.photo_fragment_photo);
      layoutTags.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 84), LayoutIds.photo_magic_dialog_loading_result);
    }
  }
}
