/*
 * Resolves data binding classes for eight layouts of this module. getDataBinder turns a layout
 * resource id into a small internal code through layoutCodes, switches on that code, checks the
 * root view's tag against the expected tag string and constructs the matching binding class.
 * getLayoutId goes the other way, from a tag key to a layout resource id through LayoutIdLookup.
 * Both static tables are filled when the class loads, so they are ready before any method runs.
 * collectDependencies returns the mappers of other modules in a fixed order.
 */
package app.layout.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.layout.binding.poster.databinding.AnimationPhase;
import app.layout.binding.poster.databinding.DialogChooseTextScaleBindingImpl;
import app.layout.binding.poster.databinding.ExpressAdManager;
import app.layout.binding.poster.databinding.FragmentCutoutBindingImpl;
import app.layout.binding.poster.databinding.FragmentNewsScaleBindingImpl;
import app.layout.binding.poster.databinding.Intrinsics;
import app.layout.binding.poster.databinding.ListFunction;
import app.layout.binding.poster.databinding.RecycledConfirmDialog;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tools.text.codec.decoder.StringDecoder;
import tools.text.codec.outline.MessageDecoder;
import tools.text.codec.decoder.TextDecoder;
import app.camera.dispatch.LayoutBinderMapper;
import app.magic.ui.MagicViewFactory;
import app.photo.databinding.PhotoDataBinderMapper;
import app.wallpaper.databinding.WallpaperDataBinderMapper;
import app.databinding.changebg.ChangeBgDataBinderMapper;
import app.network.time.ViewHolderFactory;
import app.user.session.AppBinder08;
import app.ad.binding2.AdBinderMapper;
import app.adapt.DataBinderMapperImpl;
import app.news.databinding.NewsDataBinderMapper;
import app.ad.binding.AdDataBinderMapper;
import app.databinding2.ViewDataBinderMapper;
import app.databinding.mapper2.AppDataBinderMapper;
import app.cache3.AppBinder13;
import app.core.util.WebDataBinderMapper;

public class LayoutBindingMapper extends DataBinderMapper {

  /**
   * Codes run from 1 to 8 and none is 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_DAZIBAODAZIBAOITEMSEARCHKEYS = 1;

  private static final int LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHRESULT = 2;

  private static final int LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHING = 3;

  private static final int LAYOUT_DAZIBAODAZIBAODIALOGCHOOSETEXTSCALE = 4;

  private static final int LAYOUT_DAZIBAODAZIBAOFRAGMENTCUTOUT = 5;

  private static final int LAYOUT_DAZIBAODAZIBAOFRAGMENTNEWSSCALE = 6;

  private static final int LAYOUT_DAZIBAODAZIBAOFRAGMENTVIDEOSCALE = 7;

  private static final int LAYOUT_DAZIBAODAZIBAOITEMGUIDEFIRST = 8;

  // Maps layout resource ids to the internal codes used by the switch below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(8);

  static {
    // Each of the eight layout ids gets its own code; a layout id left out of this block makes
    // getDataBinder return null for it instead of building a binding.
    layoutCodes.put(LayoutIds.quavilor__item_search_keys, LAYOUT_DAZIBAODAZIBAOITEMSEARCHKEYS);
    layoutCodes.put(LayoutIds.quavilor__layout_search_result, LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHRESULT);
    layoutCodes.put(LayoutIds.quavilor__layout_searching, LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHING);
    layoutCodes.put(LayoutIds.quavilor_dialog_choose_text_scale, LAYOUT_DAZIBAODAZIBAODIALOGCHOOSETEXTSCALE);
    layoutCodes.put(LayoutIds.quavilor_fragment_cutout, LAYOUT_DAZIBAODAZIBAOFRAGMENTCUTOUT);
    layoutCodes.put(LayoutIds.quavilor_fragment_news_scale, LAYOUT_DAZIBAODAZIBAOFRAGMENTNEWSSCALE);
    layoutCodes.put(LayoutIds.quavilor_fragment_video_scale, LAYOUT_DAZIBAODAZIBAOFRAGMENTVIDEOSCALE);
    layoutCodes.put(LayoutIds.quavilor_item_guide_first, LAYOUT_DAZIBAODAZIBAOITEMGUIDEFIRST);
  }

  // Creates the binding for a view whose tag must match the expected layout tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent host, View view, int layoutId) {
    // A layout id that is not in layoutCodes yields 0, fails the check below and falls through to
    // the final null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding class, so it is rejected with a
      // RuntimeException before any case runs.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 137));
      } else {
      // For example, LayoutIds.quavilor_fragment_cutout maps to code 5, which selects the
      // FRAGMENTCUTOUT case. If the view's tag equals the decoded expected string, a
      // FragmentCutoutBindingImpl is returned.
      switch(localizedLayoutId) {
          case LAYOUT_DAZIBAODAZIBAOITEMGUIDEFIRST: {
              if (StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                return new Intrinsics(host, view);
              }
              // A tag that is present but differs from the expected string throws
              // IllegalArgumentException. The actual tag is passed to the message builder together
              // with a fresh StringBuilder.
              throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 12, new StringBuilder(), tag));
          }
          case LAYOUT_DAZIBAODAZIBAOFRAGMENTCUTOUT: {
              if (StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                return new FragmentCutoutBindingImpl(host, view);
              }
               // Same pattern as the other cases: the expected tag is compared with equals on the
               // decoded string, so a tag object of another type never matches.
               throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 36, new StringBuilder(), tag));
          }
          case LAYOUT_DAZIBAODAZIBAODIALOGCHOOSETEXTSCALE: {
              if (TextDecoder.decode(new byte[]{}, 212).equals(tag)) {
                return new DialogChooseTextScaleBindingImpl(host, view);
              }
              throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 159, new StringBuilder(), tag));
          }
          case LAYOUT_DAZIBAODAZIBAOFRAGMENTNEWSSCALE: {
              if (TextDecoder.decode(new byte[]{}, 47).equals(tag)) {
                return new FragmentNewsScaleBindingImpl(host, view);
              }
              throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 67, new StringBuilder(), tag));
          }
          // The video scale code constructs RecycledConfirmDialog; a change to this layout's
          // binding class must be made here and kept in step with layoutCodes.
          case LAYOUT_DAZIBAODAZIBAOFRAGMENTVIDEOSCALE: {
              if (TextDecoder.decode(new byte[]{}, 117).equals(tag)) {
                return new RecycledConfirmDialog(host, view);
              }
              throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 221, new StringBuilder(), tag));
          }
          case LAYOUT_DAZIBAODAZIBAOITEMSEARCHKEYS: {
              if (StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                return new ListFunction(host, view);
              }
              throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 151, new StringBuilder(), tag));
          }
          case LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHING: {
              if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
                return new ExpressAdManager(host, view);
              }
              throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 26, new StringBuilder(), tag));
          }
          case LAYOUT_DAZIBAODAZIBAOLAYOUTSEARCHRESULT: {
              if (StringDecoder.decode(new byte[]{}, 91).equals(tag)) {
                return new AnimationPhase(host, view);
              }
              throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 175, new StringBuilder(), tag));
          }
      }
      }
    }
    // Reached only for layout ids that layoutCodes does not contain, since every known code either
    // returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts bound from several root views. The only check is on the tag of the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent host, View[] view, int layoutId) {
    // The null and length checks come first so that view[0] is never read from a null or empty
    // array.
    if (view != null && view.length != 0 && layoutCodes.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
          throw new RuntimeException(StringDecoder.decode(new byte[]{}, 12));
      }
    }
    // Returns null in every case where nothing is thrown, including known layouts whose first view
    // carries a tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from idsByKey both give 0, which serves as the "no layout"
    // result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idsByKey.get(tag);
    // The null check guards the unboxing of the Integer, which would throw NullPointerException on
    // a missing key.
    return tmpVal != null ? tmpVal : 0;
  }

  // Mappers of the other modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 equals the number of mappers added below, so the list never
    // grows. Entries keep the order of the add calls.
    List<DataBinderMapper> list = new ArrayList<DataBinderMapper>(28);
    // Fully qualified because the simple name DataBinderMapperImpl is taken by the import from
    // app.adapt.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new LayoutBinderMapper());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new MagicViewFactory());
    list.add(new PhotoDataBinderMapper());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new WallpaperDataBinderMapper());
    list.add(new ChangeBgDataBinderMapper());
    list.add(new ViewHolderFactory());
    list.add(new AppBinder08());
    list.add(new AdBinderMapper());
    // Through the import, this is the same app.adapt.DataBinderMapperImpl class that other lines
    // name in full.
    list.add(new DataBinderMapperImpl());
    list.add(new NewsDataBinderMapper());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new AdDataBinderMapper());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new ViewDataBinderMapper());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new AppDataBinderMapper());
    list.add(new AppBinder13());
    list.add(new app.adapt.DataBinderMapperImpl());
    list.add(new WebDataBinderMapper());
    return list;
  }

  // Maps layout tag keys to layout resource ids.
  public static class LayoutIdLookup {

    /**
     * Keys are decoded strings computed once, when LayoutIdLookup is first loaded.
     */
    public static final HashMap<String, Integer> idsByKey = new HashMap<String, Integer>(8);

    static {
      // Every layout id stored here is also a key of layoutCodes. An id found through getLayoutId
      // therefore reaches a case in getDataBinder.
      idsByKey.put(StringDecoder.decode(new byte[]{}, 199), LayoutIds.quavilor__item_search_keys);
      idsByKey.put(TextDecoder.decode(new byte[]{}, 17), LayoutIds.quavilor__layout_search_result);
      idsByKey.put(TextDecoder.decode(new byte[]{}, 237), LayoutIds.quavilor__layout_searching);
      idsByKey.put(TextDecoder.decode(new byte[]{}, 153), LayoutIds.quavilor_dialog_choose_text_scale);
      idsByKey.put(StringDecoder.decode(new byte[]{}, 1), LayoutIds.quavilor_fragment_cutout);
      idsByKey.put(TextDecoder.decode(new byte[]{}, 235), LayoutIds.quavilor_fragment_news_scale);
      idsByKey.put(TextDecoder.decode(new byte[]{}, 177), LayoutIds.quavilor_fragment_video_scale);
      idsByKey.put(TextDecoder.decode(new byte[]{}, 164), LayoutIds.quavilor_item_guide_first);
    }
  }
}
