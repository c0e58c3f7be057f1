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
// import app.ad.button.ButtonBinderFactory;
// import app.ad.list.ListItemBinderFactory;
import app.ad.binding2.AdBinderMapper;
import app.databinding2.ViewDataBinderMapper;
// import app.common.binding.CommonBinderMapper;
import app.databinding.mapper2.AppDataBinderMapper;
// import app.databinding.screen.cache.CacheBinderMapper;
import app.core.util.WebDataBinderMapper;
// import app.feature.action.core.extra.ActionBinderFactory;
// import app.feature.action.core.main.ActionCoreBinderMapper;
// import app.feature.action.detail.ActionDetailBinderMapper;
// import app.ui.widget.footer.FooterBinderFactory;
// import app.ui.widget.panel.PanelBinderMapper;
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
    if (views == null || views.length == 0 || requiredTagLayouts.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    } else {
      throw new RuntimeException(StringDecoder.decode(new byte[]{}, 2));
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent binderHost, View view, int layoutId) {
    int localizedLayoutId = requiredTagLayouts.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 65));
      }
      switch(localizedLayoutId) {
        case  1: {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal != null ? tmpVal:0;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // mappers of parts not yet built: each comes back with its part
    // result.add(new CommonBinderMapper());
    // result.add(new ActionCoreBinderMapper());
    // result.add(new ActionBinderFactory());
    // result.add(new ActionDetailBinderMapper());
    // result.add(new FooterBinderFactory());
    // result.add(new PanelBinderMapper());
    result.add(new AdBinderMapper());
    result.add(new DataBinderMapperImpl());
    // result.add(new ButtonBinderFactory());
    result.add(new ViewDataBinderMapper());
    // result.add(new ListItemBinderFactory());
    result.add(new AppDataBinderMapper());
    // result.add(new CacheBinderMapper());
    result.add(new app.databinding.tabs.AppDataBinderMapper());
    result.add(new WebDataBinderMapper());
    return result;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 183), ImageLayer.data__hard_code_ad);
    }
  }
}
