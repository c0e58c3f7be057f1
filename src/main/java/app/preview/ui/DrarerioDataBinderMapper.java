/*
 * Maps thirteen layout resource ids from AppListCallback to their generated binding classes, and
 * maps tag strings back to those layout ids. The static layoutCodes table turns a resource id into
 * a small internal code. getDataBinder(View) switches on that code and builds the matching binding
 * only after the view's tag equals the expected string; otherwise it throws. getLayoutId reads the
 * nested LayoutIdLookup table instead, and collectDependencies supplies the mappers of other
 * modules for lookups this class answers with null or 0. Both tables are filled in static
 * initializers at class load, so they are complete before any method can run.
 */
package app.preview.ui;

import android.util.SparseIntArray;
import android.view.View;

import app.base.binding.BaseBinderMapper;
import app.databinding.mapper2.AppDataBinderMapper;
import app.cache3.AppBinder13;
import app.core.util.WebDataBinderMapper;
import app.ad.binding2.AdBinderMapper;
import app.main.button.ButtonBinderFactory;
import app.main.list.ListItemBinderFactory;
import app.main.text.TextBinderFactory;
import app.preview.ui.databinding.AlbumDialogBinding;
import app.preview.ui.databinding.AlbumGuideDialogBinding;
import app.preview.ui.databinding.BucketItemBinding;
import app.preview.ui.databinding.GalleryActivityBinding;
import app.preview.ui.databinding.GalleryItemBinding;
import app.preview.ui.databinding.GalleryPreviewItemBinding;
import app.preview.ui.databinding.NativeRenderGalleryBinding;
import app.preview.ui.databinding.PreviewActivityBinding;
import app.preview.ui.databinding.RecycledActivityBinding;
import app.preview.ui.databinding.RecycledConfirmDialogBinding;
import app.preview.ui.databinding.RecycledFragmentBinding;
import app.preview.ui.databinding.RecycledItemBinding;
import app.preview.ui.databinding.VideoDialogBinding;
import app.databinding2.ViewDataBinderMapper;
import tools.text.codec.outline.MessageStringDecoder;
import tools.text.codec.decoder.PlainStringDecoder;
import app.user.account.footer.FooterBinderFactory;
import app.user.session.AppBinder08;
import app.base.ui.common.core.CommonBinderMapper;
import app.base.ui.common.action.ActionBinderFactory;
import app.action.ui.widgets.WidgetBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import tools.text.codec.decoder.StringCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DrarerioDataBinderMapper extends DataBinderMapper {

  /**
   * The thirteen codes run from 1 to 13 and must stay distinct and above zero. SparseIntArray.get
   * returns 0 for an unregistered id, and both getDataBinder overloads treat a result of 0 or less
   * as a layout this mapper does not own.
   */
  private static final int LAYOUT_CLEANUPXACTIVITYGALLERY = 1;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 2;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 3;

  private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

  private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

  private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

  private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 8;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13;

  /**
   * Keyed by layout resource id and valued by the internal codes above, sized for exactly the
   * thirteen entries put below. A new layout needs a constant, an entry here, a case in the switch
   * of getDataBinder(View) and an entry in LayoutIdLookup. Without all four, its lookups end in
   * null, 0 or an exception.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    // Each put pairs one layout resource id with its own code. Putting the same resource id twice
    // would keep only the later code, because SparseIntArray.put replaces an existing key.
    layoutCodes.put(AppListCallback.drarerio_activity_gallery, LAYOUT_CLEANUPXACTIVITYGALLERY);
    layoutCodes.put(AppListCallback.drarerio_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    layoutCodes.put(AppListCallback.drarerio_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    layoutCodes.put(AppListCallback.drarerio_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
    layoutCodes.put(AppListCallback.drarerio_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
    layoutCodes.put(AppListCallback.drarerio_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
    layoutCodes.put(AppListCallback.drarerio_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
    layoutCodes.put(AppListCallback.drarerio_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    layoutCodes.put(AppListCallback.drarerio_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    layoutCodes.put(AppListCallback.drarerio_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    layoutCodes.put(AppListCallback.drarerio_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    layoutCodes.put(AppListCallback.drarerio_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    layoutCodes.put(AppListCallback.drarerio_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binder, View[] views, int id) {
    // A null or empty array returns null before views[0] is indexed, so neither case can throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // An id that is not registered here gives 0 from layoutCodes, so the call returns null instead
    // of reading any view.
    if(layoutCodes.get(id) <= 0) {
      return null;
    }
    // Only the first view's tag is validated; no binding is created for view arrays.
    Object tag = views[0].getTag();
    // An untagged first view of a registered layout is rejected with a RuntimeException rather
    // than a null result.
    if(tag == null) throw new RuntimeException(StringCodec.decode(new byte[] {}, 156));
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from LayoutIdLookup yield 0, which is the value callers
    // read as an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The null check guards the unboxing. Returning tmpVal directly for an unknown tag would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binder, View view, int id) {
    // Example: id AppListCallback.drarerio_item_bucket gives code 10 and selects the
    // BucketItemBinding case. An id that is not registered gives 0, skips the whole block and
    // reaches the final return null.
    int localizedLayoutId = layoutCodes.get(id);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose view has no tag throws here, before any case runs. So a
      // registered id never produces null for an untagged view.
      if(tag == null) throw new RuntimeException(StringCodec.decode(new byte[] {}, 74));
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPXACTIVITYGALLERY: {
          // equals is called on the expected String, so a tag of any other object type simply
          // fails the match and ends in the exception below.
          if(PlainStringDecoder.decode(new byte[] {}, 191).equals(tag)) {
            return new GalleryActivityBinding(binder, view);
          }
          // On a mismatch each case throws instead of breaking out of the switch, so a wrong tag
          // never falls through to the null return. The message is built with the actual tag
          // passed in.
          throw new IllegalArgumentException(MessageStringDecoder.buildMessage(new byte[] {}, 224, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if(PlainStringDecoder.decode(new byte[] {}, 125).equals(tag)) {
            return new PreviewActivityBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.composeMessage(new byte[] {}, 62, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if(PlainStringDecoder.decode(new byte[] {}, 99).equals(tag)) {
            return new RecycledActivityBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.buildMessage(new byte[] {}, 233, new StringBuilder(), tag));
        }
        // Cases differ only in the expected tag, the decoder call used to produce it and the
        // binding class constructed. Every case either returns a new binding bound to the given
        // component and view, or throws.
        case  LAYOUT_CLEANUPXDIALOGALBUM: {
          if(StringCodec.decode(new byte[] {}, 90).equals(tag)) {
            return new AlbumDialogBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.buildMessage(new byte[] {}, 134, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
          if(PlainStringDecoder.decode(new byte[] {}, 234).equals(tag)) {
            return new AlbumGuideDialogBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.buildMessage(new byte[] {}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
          if(PlainStringDecoder.decode(new byte[] {}, 159).equals(tag)) {
            return new RecycledConfirmDialogBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.buildMessage(new byte[] {}, 249, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXDIALOGVIDEO: {
          if(StringCodec.decode(new byte[] {}, 106).equals(tag)) {
            return new VideoDialogBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.buildMessage(new byte[] {}, 78, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if(StringCodec.decode(new byte[] {}, 57).equals(tag)) {
            return new RecycledFragmentBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.composeMessage(new byte[] {}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if(StringCodec.decode(new byte[] {}, 1).equals(tag)) {
            return new NativeRenderGalleryBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.composeMessage(new byte[] {}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMBUCKET: {
          if(PlainStringDecoder.decode(new byte[] {}, 105).equals(tag)) {
            return new BucketItemBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.composeMessage(new byte[] {}, 19, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERY: {
          if(StringCodec.decode(new byte[] {}, 105).equals(tag)) {
            return new GalleryItemBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.composeMessage(new byte[] {}, 162, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if(PlainStringDecoder.decode(new byte[] {}, 29).equals(tag)) {
            return new GalleryPreviewItemBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.composeMessage(new byte[] {}, 46, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPXITEMRECYCLED: {
          if(StringCodec.decode(new byte[] {}, 22).equals(tag)) {
            return new RecycledItemBinding(binder, view);
          }
          throw new IllegalArgumentException(MessageStringDecoder.buildMessage(new byte[] {}, 95, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids that are not in layoutCodes. Every registered code from 1 to 13 has a
    // case that returns or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(17);
    mappers.add(new DataBinderMapperImpl());
    mappers.add(new BaseBinderMapper());
    mappers.add(new CommonBinderMapper());
    mappers.add(new ActionBinderFactory());
    mappers.add(new WidgetBinderMapper());
    mappers.add(new FooterBinderFactory());
    mappers.add(new AppBinder08());
    mappers.add(new AdBinderMapper());
    // The fully qualified name is needed because the simple name DataBinderMapperImpl already
    // refers to the imported androidx class added first.
    mappers.add(new app.adapt.DataBinderMapperImpl());
    mappers.add(new ButtonBinderFactory());
    mappers.add(new TextBinderFactory());
    mappers.add(new ViewDataBinderMapper());
    mappers.add(new ListItemBinderFactory());
    mappers.add(new AppDataBinderMapper());
    mappers.add(new AppBinder13());
    // Fully qualified for the same reason: AppDataBinderMapper is already imported from
    // app.databinding.mapper2 and added above.
    mappers.add(new app.databinding.tabs.AppDataBinderMapper());
    mappers.add(new WebDataBinderMapper());
    return mappers;
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads, in the opposite direction from
   * layoutCodes: the key is a tag string and the value is a layout resource id.
   */
  public static class LayoutIdLookup {

    /**
     * Sized for the thirteen entries put below. Each value is one of the resource ids registered
     * in layoutCodes, so a non-zero result from getLayoutId can be passed back to getDataBinder.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);

    static {
      // Keys are produced by decoder calls when the class loads. If two keys came out equal,
      // HashMap.put would keep only the later layout id.
      tagToLayoutId.put(PlainStringDecoder.decode(new byte[] {}, 90), AppListCallback.drarerio_activity_gallery);
      tagToLayoutId.put(PlainStringDecoder.decode(new byte[] {}, 7), AppListCallback.drarerio_activity_preview);
      tagToLayoutId.put(PlainStringDecoder.decode(new byte[] {}, 84), AppListCallback.drarerio_activity_recycled);
      tagToLayoutId.put(PlainStringDecoder.decode(new byte[] {}, 3), AppListCallback.drarerio_dialog_album);
      tagToLayoutId.put(StringCodec.decode(new byte[] {}, 223), AppListCallback.drarerio_dialog_album_guide);
      tagToLayoutId.put(StringCodec.decode(new byte[] {}, 128), AppListCallback.drarerio_dialog_recycled_confirm);
      tagToLayoutId.put(StringCodec.decode(new byte[] {}, 17), AppListCallback.drarerio_dialog_video);
      tagToLayoutId.put(StringCodec.decode(new byte[] {}, 141), AppListCallback.drarerio_fragment_recycled);
      tagToLayoutId.put(PlainStringDecoder.decode(new byte[] {}, 210), AppListCallback.drarerio_gallery_native_render);
      tagToLayoutId.put(StringCodec.decode(new byte[] {}, 28), AppListCallback.drarerio_item_bucket);
      tagToLayoutId.put(StringCodec.decode(new byte[] {}, 155), AppListCallback.drarerio_item_gallery);
      tagToLayoutId.put(PlainStringDecoder.decode(new byte[] {}, 189), AppListCallback.drarerio_item_gallery_preview);
      tagToLayoutId.put(PlainStringDecoder.decode(new byte[] {}, 89), AppListCallback.drarerio_item_recycled);
    }
  }
}
