/*
 * Connects tagged layout views to their generated binding classes for twelve layouts, as a mapper
 * plugged into the androidx data-binding lookup. A layout resource id is first turned into a small
 * local code through layoutIdsByCode, and the single-view getDataBinder switches on that code. It
 * then checks the view's tag against an expected string and constructs the matching binding.
 * getLayoutId runs the other way, from a tag string to a layout id, through the nested
 * ViewLayoutIds table. collectDependencies hands the library nine further mappers to consult
 * alongside this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.databinding2.binding.ActivityAdBinding;
import app.ad.databinding2.binding.ActivityContainerTitleBinding;
import app.ad.databinding2.binding.DialogAdBinding;
import app.ad.databinding2.binding.DialogWebBinding2;
import app.ad.databinding2.binding.FragmentAboutBinding;
import app.ad.databinding2.binding.FragmentTabContainerBinding;
import app.ad.databinding2.binding.IncludeHeaderBinding;
import app.ad.databinding2.binding.ItemAboutOpt2Binding;
import app.ad.databinding2.binding.ItemPermissionsBinding;
import app.ad.databinding2.binding.LayoutSplashAdBinding;
import app.ad.databinding2.binding.LayoutWelcome1Binding;
import app.ad.databinding2.binding.LayoutWelcome1ConfirmBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import cn.app.shell.R;

public class ViewDataBinderMapper extends DataBinderMapper {
  public ViewDataBinderMapper() {
  }

  /**
   * Local codes run from 1 to 12 with no gaps, so none equals 0, which SparseIntArray.get returns
   * for a missing key; getDataBinder relies on that to tell mapped layouts from unknown ones with
   * a simple greater-than-zero test.
   */
  private static final int open__item_permissions = 1;

  private static final int open__layout_splash_ad = 2;

  private static final int open__layout_welcome1 = 3;

  private static final int open__layout_welcome1_confirm = 4;

  private static final int open_activity_ad = 5;

  private static final int open_activity_container_title = 6;

  private static final int open_dialog_ad = 7;

  private static final int open_dialog_web = 8;

  private static final int open_fragment_about = 9;

  private static final int open_fragment_tab_container = 10;

  private static final int open_include_header = 11;

  private static final int open_item_about_opt2 = 12;

  // Maps layout resource ids to the local codes used in the switch below.
  public static final SparseIntArray layoutIdsByCode = new SparseIntArray(12);

  static {
    // Filled once when the class is loaded, before any lookup can run; the key is the R.layout id
    // and the value is the local code, so adding a layout needs both a new constant and a new put
    // here.
    layoutIdsByCode.put(R.layout.open__item_permissions, open__item_permissions);
    layoutIdsByCode.put(R.layout.open__layout_splash_ad, open__layout_splash_ad);
    layoutIdsByCode.put(R.layout.open__layout_welcome1, open__layout_welcome1);
    layoutIdsByCode.put(R.layout.open__layout_welcome1_confirm, open__layout_welcome1_confirm);
    layoutIdsByCode.put(R.layout.open_activity_ad, open_activity_ad);
    layoutIdsByCode.put(R.layout.open_activity_container_title, open_activity_container_title);
    layoutIdsByCode.put(R.layout.open_dialog_ad, open_dialog_ad);
    layoutIdsByCode.put(R.layout.open_dialog_web, open_dialog_web);
    layoutIdsByCode.put(R.layout.open_fragment_about, open_fragment_about);
    layoutIdsByCode.put(R.layout.open_fragment_tab_container, open_fragment_tab_container);
    layoutIdsByCode.put(R.layout.open_include_header, open_include_header);
    layoutIdsByCode.put(R.layout.open_item_about_opt2, open_item_about_opt2);
  }

  /**
   * Gets its result in three steps: translate layoutId to a local code, require a non-null tag on
   * the view, then pick the case for that code and require the tag to match before building the
   * binding on the given view with binderHost.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent binderHost, final View view, final int layoutId) {
    // For example, R.layout.open_dialog_ad yields 7 and leads to the DialogAdBinding case; an id
    // not put in the static block yields 0, skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = layoutIdsByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be mapped, so views from other
      // modules' layouts never reach this check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root carries no tag cannot be verified, so this fails at once
        // rather than building a binding on an unchecked view.
        throw new RuntimeException(app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 173));
      }
      // Every case follows one shape: compare the decoded expected string with the tag via
      // String.equals, so a tag that is not an equal String fails; on mismatch throw
      // IllegalArgumentException with a message built from the tag; on match return a new binding.
      switch(localizedLayoutId) {
        case  open__item_permissions: {
          if(!setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 126).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.buildMessage(new byte[]{}, 17, new StringBuilder(), tag));
          }
          return new ItemPermissionsBinding(binderHost, view);
        }
        case  open__layout_splash_ad: {
          if(!setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 248).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.formatMessage(new byte[]{}, 148, new StringBuilder(), tag));
          }
          return new LayoutSplashAdBinding(binderHost, view);
        }
        case  open__layout_welcome1: {
          if(!app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 232).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.formatMessage(new byte[]{}, 198, new StringBuilder(), tag));
          }
          return new LayoutWelcome1Binding(binderHost, view);
        }
        case  open__layout_welcome1_confirm: {
          if(!app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 238).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.formatMessage(new byte[]{}, 208, new StringBuilder(), tag));
          }
          return new LayoutWelcome1ConfirmBinding(binderHost, view);
        }
        case  open_activity_ad: {
          if(!setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 94).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.buildMessage(new byte[]{}, 90, new StringBuilder(), tag));
          }
          return new ActivityAdBinding(binderHost, view);
        }
        case  open_activity_container_title: {
          if(!setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 202).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.buildMessage(new byte[]{}, 2, new StringBuilder(), tag));
          }
          return new ActivityContainerTitleBinding(binderHost, view);
        }
        case  open_dialog_ad: {
          if(!setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 65).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.buildMessage(new byte[]{}, 117, new StringBuilder(), tag));
          }
          return new DialogAdBinding(binderHost, view);
        }
        case  open_dialog_web: {
          if(!setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.buildMessage(new byte[]{}, 10, new StringBuilder(), tag));
          }
          // The binding class here is DialogWebBinding2, not a name derived directly from the
          // layout name, so keep this pairing when renaming.
          return new DialogWebBinding2(binderHost, view);
        }
        case  open_fragment_about: {
          if(!app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 74).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.formatMessage(new byte[]{}, 211, new StringBuilder(), tag));
          }
          return new FragmentAboutBinding(binderHost, view);
        }
        case  open_fragment_tab_container: {
          if(!setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.formatMessage(new byte[]{}, 70, new StringBuilder(), tag));
          }
          return new FragmentTabContainerBinding(binderHost, view);
        }
        case  open_include_header: {
          if(!app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 29).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.buildMessage(new byte[]{}, 175, new StringBuilder(), tag));
          }
          return new IncludeHeaderBinding(binderHost, view);
        }
        case  open_item_about_opt2: {
          if(!app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 228).equals(tag)) {
            throw new IllegalArgumentException(app.ResourceIds.text.StringBuilderDecoder.LogUtil.formatMessage(new byte[]{}, 152, new StringBuilder(), tag));
          }
          return new ItemAboutOpt2Binding(binderHost, view);
        }
      }
    }
    // Reached for any layoutId without a local code; a null result tells the data-binding library
    // that this mapper does not handle the layout, leaving it to the other mappers it consults.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity matches the nine mappers added below; adding or removing one only affects
    // capacity, not correctness.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each entry is a fresh instance created on every call, and the list order is the order the
    // adds appear in.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.ui.common.core.CommonBinderMapper());
    result.add(new app.base.ui.common.action.ActionBinderFactory());
    result.add(new app.action.ui.widgets.WidgetBinderMapper());
    result.add(new app.ad.binding2.AdBinderMapper());
    result.add(new app.adapt.DataBinderMapperImpl());
    result.add(new app.cache3.AppBinder13());
    result.add(new app.databinding.tabs.AppDataBinderMapper());
    result.add(new app.core.util.WebDataBinderMapper());
    return result;
  }

  /**
   * Multi-root variant of the lookup, used when a layout inflates to several top-level views; it
   * shares layoutIdsByCode with the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binderHost, View[] views, int layoutId) {
    // Rejects a null or empty array before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Despite its name, tagHashCode holds the local code from layoutIdsByCode, with 0 meaning the
    // layout is not mapped.
    int tagHashCode = layoutIdsByCode.get(layoutId);
    if (tagHashCode > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 160));
      }
    }
    // Every path that does not throw ends here, so this method never constructs a binding: for
    // mapped layouts it only enforces the tag, and for all others it returns null straight away.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the HashMap, matching the 0 returned for unknown tags
    // below.
    if(tag == null) {
      return 0;
    }
    // The map stores boxed Integers, so a missing tag gives null, which must be checked before
    // unboxing to avoid a NullPointerException.
    final Integer layoutId = ViewLayoutIds.layoutIdsByTag.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  // Maps layout tag strings to layout resource ids.
  public static class ViewLayoutIds {
    /**
     * Sized for the twelve puts in the static block; it is keyed by string, so two puts with equal
     * keys leave only the later layout id in the map.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(12);

    static {
      // Each key comes from a decode call evaluated once at class load, and the value is the
      // R.layout id that getLayoutId returns for that string.
      layoutIdsByTag.put(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 14), R.layout.open__item_permissions);
      layoutIdsByTag.put(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 180), R.layout.open__layout_splash_ad);
      layoutIdsByTag.put(app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 231), R.layout.open__layout_welcome1);
      layoutIdsByTag.put(app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 188), R.layout.open__layout_welcome1_confirm);
      layoutIdsByTag.put(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 72), R.layout.open_activity_ad);
      layoutIdsByTag.put(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 75), R.layout.open_activity_container_title);
      layoutIdsByTag.put(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 246), R.layout.open_dialog_ad);
      layoutIdsByTag.put(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 246), R.layout.open_dialog_web);
      layoutIdsByTag.put(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 89), R.layout.open_fragment_about);
      layoutIdsByTag.put(app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 51), R.layout.open_fragment_tab_container);
      layoutIdsByTag.put(setupClickListeners.util.Strings.StringDecoder.StringDecoder.decode(new byte[]{}, 151), R.layout.open_include_header);
      layoutIdsByTag.put(app.ResourceIds.StringDecoder.ByteStringDecoder.ByteArrayStringDecoder.ByteDecoder.decode(new byte[]{}, 18), R.layout.open_item_about_opt2);
    }

  }
}
