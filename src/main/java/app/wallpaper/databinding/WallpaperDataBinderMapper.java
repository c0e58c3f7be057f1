/*
 * Maps six wallpaper layouts to their generated binding classes for Android data binding.
 * getDataBinder first turns a layout resource id into a small local index through layoutIds. It
 * then checks the root view's tag against a decoded string and builds the matching binding.
 * getLayoutId goes the other way, turning a tag string into a resource id through LayoutIdLookup.
 * collectDependencies returns the other mappers in the program, so layouts this class does not
 * know can be looked up there. Both tables are filled in static initializers when their class
 * loads.
 */
package app.wallpaper.databinding;

import app.modules.feature.wallpaper.databinding.WallpaperDialogAniBinding;
import app.modules.feature.wallpaper.databinding.WallpaperDialogLockScreenTipBinding;
import app.modules.feature.wallpaper.databinding.WallpaperFragmentDetailBinding;
import app.modules.feature.wallpaper.databinding.WallpaperFragmentMainBinding;
import app.modules.feature.wallpaper.databinding.WallpaperFragmentTabBinding;
import app.modules.feature.wallpaper.databinding.WallpaperLayoutNetworkErrorBinding;

public class WallpaperDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that a layout is not one of these six.
   */
  private static final int LAYOUT_WALLPAPERDIALOGANIBINDING = 1;

  private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIPBINDING = 2;

  private static final int LAYOUT_WALLPAPERFRAGMENTDETAILBINDING = 3;

  private static final int LAYOUT_WALLPAPERFRAGMENTMAINBINDING = 4;

  private static final int LAYOUT_WALLPAPERFRAGMENTTABBINDING = 5;

  private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERRORBINDING = 6;

  // Layout resource id -> local binding index used by the switch below
  public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(6);

  static {
    // Each of the six resource ids maps to its own index, and the switch in getDataBinder depends
    // on these pairs. Adding a layout means adding a constant, an entry here and a case there.
    layoutIds.put(R.layout.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANIBINDING);
    layoutIds.put(R.layout.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIPBINDING);
    layoutIds.put(R.layout.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAILBINDING);
    layoutIds.put(R.layout.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAINBINDING);
    layoutIds.put(R.layout.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTABBINDING);
    layoutIds.put(R.layout.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERRORBINDING);
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent binderHost,
      android.view.View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the whole block and returns null. For example, a
    // layout from another module gives 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A root view with no tag cannot be checked, so a known layout fails with an exception
        // here rather than returning null.
        throw new RuntimeException(app.utils.codec.text.core.TextDecoder.decode(new byte[]{}, 198));
      }
      // The view tag must match the expected layout name before binding
      switch(localizedLayoutId) {
        // Each case compares the tag with a decoded string. On a mismatch it throws
        // IllegalArgumentException, whose message is decoded text followed by the actual tag. Only
        // on a match is the binding built over the view.
        case  LAYOUT_WALLPAPERDIALOGANIBINDING: {
          if (!oO0ooO.text.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
            throw new java.lang.IllegalArgumentException(app.utils.log.format.LogUtil.appendDecoded(new byte[]{}, 125, new StringBuilder(), tag));
          }
          return new WallpaperDialogAniBinding(binderHost, view);
        }
        case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIPBINDING: {
          if (!app.utils.codec.text.core.TextDecoder.decode(new byte[]{}, 34).equals(tag)) {
            throw new java.lang.IllegalArgumentException(app.utils.log.format.LogUtil.appendDecoded(new byte[]{}, 2, new StringBuilder(), tag));
          }
          return new WallpaperDialogLockScreenTipBinding(binderHost, view);
        }
        case  LAYOUT_WALLPAPERFRAGMENTDETAILBINDING: {
          if (!oO0ooO.text.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            throw new java.lang.IllegalArgumentException(app.utils.log.format.LogUtil.concatDecoded(new byte[]{}, 39, new StringBuilder(), tag));
          }
          return new WallpaperFragmentDetailBinding(binderHost, view);
        }
        case  LAYOUT_WALLPAPERFRAGMENTMAINBINDING: {
          if (!app.utils.codec.text.core.TextDecoder.decode(new byte[]{}, 60).equals(tag)) {
            throw new java.lang.IllegalArgumentException(app.utils.log.format.LogUtil.appendDecoded(new byte[]{}, 153, new StringBuilder(), tag));
          }
          return new WallpaperFragmentMainBinding(binderHost, view);
        }
        case  LAYOUT_WALLPAPERFRAGMENTTABBINDING: {
          if (!oO0ooO.text.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
            throw new java.lang.IllegalArgumentException(app.utils.log.format.LogUtil.appendDecoded(new byte[]{}, 156, new StringBuilder(), tag));
          }
          return new WallpaperFragmentTabBinding(binderHost, view);
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERRORBINDING: {
          if (!app.utils.codec.text.core.TextDecoder.decode(new byte[]{}, 101).equals(tag)) {
            throw new java.lang.IllegalArgumentException(app.utils.log.format.LogUtil.appendDecoded(new byte[]{}, 241, new StringBuilder(), tag));
          }
          return new WallpaperLayoutNetworkErrorBinding(binderHost, view);
        }
      }
    }
    // Only unknown layouts reach this line. Each index from 1 to 6 has a case that either returns
    // a binding or throws.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent binderHost,
      android.view.View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a null tag throws; otherwise the
      // method falls through to return null, as it does for unknown layouts.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(oO0ooO.text.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 93));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    // A tag missing from idsByName gives 0 here, which avoids a NullPointerException when the
    // Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below, so the list never has to grow.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.binding.BaseBinderMapper());
    result.add(new app.base.ui.common.core.CommonBinderMapper());
    result.add(new app.base.ui.common.action.ActionBinderFactory());
    result.add(new app.action.ui.widgets.WidgetBinderMapper());
    result.add(new app.camera.dispatch.LayoutBinderMapper());
    result.add(new app.databinding.libcommon.LibcommonDataBinderMapper());
    result.add(new app.feature.modules.phrase.PhraseCardHolder());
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

  /**
   * Holds the reverse of layoutIds, from tag string to resource id, and is read only by
   * getLayoutId. Its six keys come from decoder calls. If two of them decoded to the same string,
   * the later put would replace the earlier entry.
   */
  public static class LayoutIdLookup {

    // Layout tag name -> layout resource id
    public static final java.util.HashMap<String, Integer> idsByName = new java.util.HashMap<String, Integer>(6);

    static {
      idsByName.put(oO0ooO.text.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 135), R.layout.wallpaper_dialog_ani);
      idsByName.put(oO0ooO.text.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 56), R.layout.wallpaper_dialog_lock_screen_tip);
      idsByName.put(app.utils.codec.text.core.TextDecoder.decode(new byte[]{}, 61), R.layout.wallpaper_fragment_detail);
      idsByName.put(oO0ooO.text.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 81), R.layout.wallpaper_fragment_main);
      idsByName.put(oO0ooO.text.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 52), R.layout.wallpaper_fragment_tab);
      idsByName.put(app.utils.codec.text.core.TextDecoder.decode(new byte[]{}, 250), R.layout.wallpaper_layout_network_error);
    }
  }
}
