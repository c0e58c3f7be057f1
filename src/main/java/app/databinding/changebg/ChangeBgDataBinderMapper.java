/*
 * Routes Android data binding requests for eleven layouts to the binder class built for each. A
 * layout resource id is first turned into a small local index from 1 to 11 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then checks the root view's tag against
 * an expected string and constructs the matching binder. getLayoutId works the other way, turning
 * a tag name into a layout resource id through LayoutNameMap. Both tables are filled in static
 * initializers when the class loads, and collectDependencies gives the framework the further
 * mappers it should consult.
 */
package app.databinding.changebg;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.module.changebg.binding.ActivityEditBinder;
import app.databinding.module.changebg.binding.ActivityMainBinder;
import app.databinding.module.changebg.binding.DialogShareBinder;
import app.databinding.module.changebg.binding.EditImagePart1Binder;
import app.databinding.module.changebg.binding.EditImagePart2Binder;
import app.databinding.module.changebg.binding.EditImagePart3Binder;
import app.databinding.module.changebg.binding.FragmentGalleryBinder;
import app.databinding.module.changebg.binding.FragmentModelShowBinder;
import app.databinding.module.changebg.binding.FragmentTabBinder;
import app.databinding.module.changebg.binding.GalleryRenderBannerNativeBinder;
import app.databinding.module.changebg.binding.ThumbnailFragmentBinder;

import tools.text.codec.outline.LogUtil;
import app.util.text.codec.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import tools.text.codec.decoder.Strings;

public class ChangeBgDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * mean the layout is not handled here. Each value must stay distinct and match a case label in
   * the switch.
   */
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  // Maps layout resource ids to the local layout indices used by the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each layout resource id is paired with its local index. A layout left out of this table gets
    // null from both getDataBinder methods, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
  }

  // Only checks that the first root view carries a tag; no binder is created for multiple roots.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent host, View[] views, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Null or empty arrays, and layout ids outside this mapper, skip the tag check and go straight
    // to the return below.
    if(views != null && views.length != 0 && localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The message text is produced at run time by a decode call, not held as a literal.
        throw new RuntimeException(StringDecoder.ByteStringDecoder.decode(new byte[]{}, 32));
      }
    }
    // Every path that does not throw ends here, so callers get null for a multi-root layout
    // whether or not it is one of these eleven.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown name, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a name not in LayoutNameMap. The ternary turns that into 0
    // instead of letting auto-unboxing throw a NullPointerException.
    Integer tmpVal = LayoutNameMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent host, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key, so the > 0 test rejects layouts this mapper
    // does not own. For example, change_bg_dialog_share gives 3 and reaches its case, while an
    // unrelated id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // view must not be null, because getTag is called on it directly. A view without a tag is
      // rejected before the switch, since the tag is what each case validates.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.ByteStringDecoder.decode(new byte[]{}, 198));
      }
      // Each case compares the tag with the text its decode call yields and, only on an exact
      // equals match, builds that layout's binder from host and view. On a mismatch it throws
      // IllegalArgumentException, with a message that LogUtil builds from decoded text and the
      // tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          // equals is called on the decoded String, so a tag of another type, such as an Integer,
          // never matches and is rejected.
          if(!Strings.decode(new byte[]{}, 13).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecoded(new byte[]{}, 228, new StringBuilder(), tag));
          }
          return new ActivityEditBinder(host, view);
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 52).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecodedAlt(new byte[]{}, 147, new StringBuilder(), tag));
          }
          return new ActivityMainBinder(host, view);
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 39).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecoded(new byte[]{}, 254, new StringBuilder(), tag));
          }
          return new DialogShareBinder(host, view);
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 138).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecodedAlt(new byte[]{}, 1, new StringBuilder(), tag));
          }
          return new FragmentGalleryBinder(host, view);
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 18).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecoded(new byte[]{}, 171, new StringBuilder(), tag));
          }
          return new FragmentModelShowBinder(host, view);
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 181).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecodedAlt(new byte[]{}, 133, new StringBuilder(), tag));
          }
          return new FragmentTabBinder(host, view);
        }
        case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 241).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecoded(new byte[]{}, 223, new StringBuilder(), tag));
          }
          return new GalleryRenderBannerNativeBinder(host, view);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecoded(new byte[]{}, 57, new StringBuilder(), tag));
          }
          return new EditImagePart1Binder(host, view);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 50).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecodedAlt(new byte[]{}, 197, new StringBuilder(), tag));
          }
          return new EditImagePart2Binder(host, view);
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if(!StringDecoder.ByteStringDecoder.decode(new byte[]{}, 140).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecoded(new byte[]{}, 56, new StringBuilder(), tag));
          }
          return new EditImagePart3Binder(host, view);
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if(!Strings.decode(new byte[]{}, 214).equals(tag)) {
            throw new IllegalArgumentException(LogUtil.appendDecodedAlt(new byte[]{}, 72, new StringBuilder(), tag));
          }
          return new ThumbnailFragmentBinder(host, view);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns a binder or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals this first entry plus the sixteen mappers in the comments
    // below. Only the androidx baseAdapters mapper is actually added, so the returned list has one
    // element.
    List<DataBinderMapper> mSetupClickListeners = new ArrayList<DataBinderMapper>(17);
    // This mapper covers the ids from the androidx data binding base adapters library, which this
    // class's own tables do not contain.
    mSetupClickListeners.add(new DataBinderMapperImpl());
    // Left out until each is built: the mappers of parts not yet in the build.
    // mSetupClickListeners.add(new app.core.binding.CoreBinderMapper());
    // mSetupClickListeners.add(new app.common.ui.base.binding.BaseUiBinderMapper());
    // mSetupClickListeners.add(new app.common.ui.base.widget.WidgetBinderMapper());
    // mSetupClickListeners.add(new app.common.ui.shared.SharedUiBinderMapper());
    // mSetupClickListeners.add(new app.databinding.module.base.BaseModuleBinderMapper());
    // mSetupClickListeners.add(new app.databinding.module.common.CommonModuleBinderMapper());
    // mSetupClickListeners.add(new app.databinding.module.shared.SharedModuleBinderMapper());
    // mSetupClickListeners.add(new app.databinding.module.resources.ResourcesModuleBinderMapper());
    // mSetupClickListeners.add(new app.databinding.module.widgets.WidgetsModuleBinderMapper());
    // mSetupClickListeners.add(new app.lib.core.LibCoreBinderMapper());
    // mSetupClickListeners.add(new app.lib.ui.LibUiBinderMapper());
    // mSetupClickListeners.add(new app.lib.base.LibBaseBinderMapper());
    // mSetupClickListeners.add(new app.sdk.support.binding.SupportBinderMapper());
    // mSetupClickListeners.add(new app.sdk.kit.core.KitCoreBinderMapper());
    // mSetupClickListeners.add(new app.sdk.kit.ui.KitUiBinderMapper());
    // mSetupClickListeners.add(new app.sdk.kit.base.KitBaseBinderMapper());
    return mSetupClickListeners;
  }

  // Maps layout tag names to layout resource ids.
  public static class LayoutNameMap {
    /**
     * Keys are tag names produced by decode calls when the class loads. If two decoded names were
     * equal, the later put would overwrite the earlier one and leave fewer than eleven entries.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(11);

    static {
      // Every layout here must also appear in INTERNAL_LAYOUT_ID_LOOKUP. Otherwise getLayoutId
      // could return an id that getDataBinder then maps to 0 and answers with null.
      layoutNameToId.put(StringDecoder.ByteStringDecoder.decode(new byte[]{}, 213), LayoutIds.change_bg_activity_edit);
      layoutNameToId.put(Strings.decode(new byte[]{}, 227), LayoutIds.change_bg_activity_main);
      layoutNameToId.put(StringDecoder.ByteStringDecoder.decode(new byte[]{}, 118), LayoutIds.change_bg_dialog_share);
      layoutNameToId.put(Strings.decode(new byte[]{}, 77), LayoutIds.change_bg_fragment_gallery);
      layoutNameToId.put(Strings.decode(new byte[]{}, 137), LayoutIds.change_bg_fragment_model_show);
      layoutNameToId.put(Strings.decode(new byte[]{}, 92), LayoutIds.change_bg_fragment_tab);
      layoutNameToId.put(StringDecoder.ByteStringDecoder.decode(new byte[]{}, 191), LayoutIds.change_bg_gallery_render_banner_native);
      layoutNameToId.put(Strings.decode(new byte[]{}, 114), LayoutIds.change_bg_layout_edit_image_part1);
      layoutNameToId.put(Strings.decode(new byte[]{}, 236), LayoutIds.change_bg_layout_edit_image_part2);
      layoutNameToId.put(StringDecoder.ByteStringDecoder.decode(new byte[]{}, 91), LayoutIds.change_bg_layout_edit_image_part3);
      layoutNameToId.put(StringDecoder.ByteStringDecoder.decode(new byte[]{}, 221), LayoutIds.change_bg_thumbnail_fragment);
    }
  }
}
