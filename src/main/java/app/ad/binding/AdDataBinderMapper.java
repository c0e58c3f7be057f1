/*
 * Resolves data-binding classes for the one ad layout registered here. getDataBinder checks the
 * inflated root's tag and builds an AdPicBinding. getLayoutId maps a tag string back to the layout
 * id through LayoutIdMap. collectDependencies supplies the other modules' mappers. The layout id
 * is the key shared by requiredTagLayouts, LayoutIdMap and the switch, so a new layout needs an
 * entry in all three.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapt.DataBinderMapperImpl;
import app.ad.binding.image.AdPicBinding;
import app.main.button.ButtonBinderFactory;
import app.main.list.ListItemBinderFactory;
import app.ad.binding2.AdBinderMapper;
import app.databinding2.ViewDataBinderMapper;
import app.base.binding.BaseBinderMapper;
import app.databinding.mapper2.AppDataBinderMapper;
import app.cache3.AppBinder13;
import app.core.util.WebDataBinderMapper;
import app.base.ui.common.action.ActionBinderFactory;
import app.base.ui.common.core.CommonBinderMapper;
import app.action.ui.widgets.WidgetBinderMapper;
import app.user.account.footer.FooterBinderFactory;
import app.user.session.AppBinder08;
import tools.text.codec.outline.LogUtil;
import tools.text.codec.decoder.StringDecoder;

public class AdDataBinderMapper extends DataBinderMapper {
  // Layouts whose root view must carry a layout tag
  public static final SparseIntArray requiredTagLayouts = new SparseIntArray(1);

  static {
    requiredTagLayouts.put(ImageLayer.data__hard_code_ad, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binderHost, View[] views, int layoutId) {
    // Returns null for a null or empty array, an unregistered layout, or a first root that already
    // has a tag; a registered layout whose first root has no tag throws instead.
    if (views == null || views.length == 0 || requiredTagLayouts.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    } else {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 2));
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binderHost, View view, int layoutId) {
    int localizedLayoutId = requiredTagLayouts.get(layoutId);
    // Zero means the layout is not registered here, so control falls through to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout's root must carry its tag, otherwise it cannot be matched to a binding
      // class, so this throws.
      if (tag == null) {
        throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 65));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only an exact tag match builds AdPicBinding; any other tag throws
          // IllegalArgumentException with the tag appended to the message.
          if (StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
            return new AdPicBinding(binderHost, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 52, builder, tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for unregistered layouts.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal != null ? tmpVal:0;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sixteen mappers follow, matching the initial capacity; they cover layouts this mapper does
    // not register.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new BaseBinderMapper());
    result.add(new CommonBinderMapper());
    result.add(new ActionBinderFactory());
    result.add(new WidgetBinderMapper());
    result.add(new FooterBinderFactory());
    result.add(new AppBinder08());
    result.add(new AdBinderMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new ButtonBinderFactory());
    result.add(new ViewDataBinderMapper());
    result.add(new ListItemBinderFactory());
    result.add(new AppDataBinderMapper());
    result.add(new AppBinder13());
    result.add(new app.databinding.tabs.AppDataBinderMapper());
    result.add(new WebDataBinderMapper());
    return result;
  }

  /**
   * Reverse lookup from tag string to layout id for getLayoutId; its one entry maps to the same
   * layout id as the single entry in requiredTagLayouts.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 183), ImageLayer.data__hard_code_ad);
    }
  }
}
