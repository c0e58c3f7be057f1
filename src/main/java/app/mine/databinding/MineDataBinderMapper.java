/*
 * Connects this module's six data-binding layouts to their generated binding classes. A layout id
 * is first turned into a local code from 1 to 6 through codeByLayoutId, and the single-view
 * getDataBinder then checks the root view's tag before building the matching binding. LayoutIdMap
 * works the other way, from a tag string back to a layout id, for getLayoutId. collectDependencies
 * lists the mappers of other modules so their layouts can be resolved too.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.menu.ApkIconMenuItemBinding;
import app.databinding.menu.ItemMenuBinding;
import app.databinding.menu.ItemMenuDetailBinding;
import app.databinding.menu.MineFragmentBinding;
import app.databinding.menu.MineFragmentDetailBinding;
import app.databinding.menu.MineIncludeHeaderBinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class MineDataBinderMapper extends DataBinderMapper {
  // Layout ids of this module mapped to the local binding codes used below.
  public static final SparseIntArray codeByLayoutId = new SparseIntArray(6);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
    // layout is not from this module.
    codeByLayoutId.put(LayoutIds.mine_fragment_mine, 1);
    codeByLayoutId.put(LayoutIds.mine_fragment_mine_detail, 2);
    codeByLayoutId.put(LayoutIds.mine_include_header, 3);
    codeByLayoutId.put(LayoutIds.mine_item_menu, 4);
    codeByLayoutId.put(LayoutIds.mine_item_menu_apk, 5);
    codeByLayoutId.put(LayoutIds.mine_item_menu_detail, 6);
  }

  // Only validates the first view's tag; no binding is created for multiple root views.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent host, View[] views, int layoutId) {
    // A null or empty array becomes 0 at once, so views[0] is never read when there are no views.
    int localizedLayoutId = (views == null || views.length == 0) ? 0 : codeByLayoutId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 254));
      }
    }
    // Returned both for layout ids outside this module and for this module's ids whose first view
    // has a non-null tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
    // The null check keeps an unknown tag from unboxing null; it maps to 0, the same as a missing
    // layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent host, View view, int layoutId) {
    // The view is only read once the code is positive, so a foreign layout id returns null even
    // when the view is null.
    int localizedLayoutId = codeByLayoutId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 83));
      }
      // Each case compares the tag with the string expected for that layout, then builds that
      // layout's binding; for example, mine_item_menu gives code 4 and an ItemMenuBinding. On a
      // mismatch, the exception message is built by a helper that is also given the rejected tag.
      switch(localizedLayoutId) {
        case  1: {
          if (!o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 152).equals(tag)) {
            throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0O(new byte[]{}, 2, new StringBuilder(), tag));
          }
          return new MineFragmentBinding(host, view);
        }
        case  2: {
          if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 109).equals(tag)) {
            throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOooo(new byte[]{}, 51, new StringBuilder(), tag));
          }
          return new MineFragmentDetailBinding(host, view);
        }
        case  3: {
          if (!o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 19).equals(tag)) {
            throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oo0O0O(new byte[]{}, 27, new StringBuilder(), tag));
          }
          return new MineIncludeHeaderBinding(host, view);
        }
        case  4: {
          if (!o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 68).equals(tag)) {
            throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOooo(new byte[]{}, 123, new StringBuilder(), tag));
          }
          return new ItemMenuBinding(host, view);
        }
        case  5: {
          if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 31).equals(tag)) {
            throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOooo(new byte[]{}, 117, new StringBuilder(), tag));
          }
          return new ApkIconMenuItemBinding(host, view);
        }
        case  6: {
          if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 12).equals(tag)) {
            throw new IllegalArgumentException(o0oooOo0.ooOO00O.oOoOo.ooOO0.ooOO0.oOooo(new byte[]{}, 93, new StringBuilder(), tag));
          }
          return new ItemMenuDetailBinding(host, view);
        }
      }
    }
    // Reached only when the layout id has no entry in codeByLayoutId, since every stored code from
    // 1 to 6 has a case that returns or throws.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 matches the number of mappers added below, and each call returns a newly
    // built list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
    result.add(new app.ad.binding.AdDataBinderMapper());
    result.add(new app.databinding2.ViewDataBinderMapper());
    result.add(new app.main.list.ListItemBinderFactory());
    result.add(new app.databinding.mapper2.AppDataBinderMapper());
    result.add(new app.cache3.AppBinder13());
    result.add(new app.databinding.tabs.AppDataBinderMapper());
    result.add(new app.core.util.WebDataBinderMapper());
    return result;
  }

  public static class LayoutIdMap {
    /**
     * Holds six entries, one for each layout in codeByLayoutId; the keys are strings computed when
     * the class is initialized.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(6);

    static {
      layoutIdByTag.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 246), LayoutIds.mine_fragment_mine);
      layoutIdByTag.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 3), LayoutIds.mine_fragment_mine_detail);
      layoutIdByTag.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 132), LayoutIds.mine_include_header);
      layoutIdByTag.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 181), LayoutIds.mine_item_menu);
      layoutIdByTag.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 45), LayoutIds.mine_item_menu_apk);
      layoutIdByTag.put(o0oooOo0.ooOO00O.o0o00o.ooOO0.ooOO0.ooOO0.ooOO0(new byte[]{}, 211), LayoutIds.mine_item_menu_detail);
    }
  }
}
