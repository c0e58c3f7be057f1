/*
 * Maps Android data binding layout ids for the news screens to the binding classes that wrap their
 * inflated views. A layout id is first turned into a small index (1 to 18) through
 * layoutIdToIndex. The single-view getDataBinder then switches on that index, checks that the root
 * view's tag equals the expected string, and constructs the matching binding. getLayoutId goes the
 * other way, from a tag string to a layout id, through LayoutIdLookup. collectDependencies lists
 * two further mappers for the data binding library to consult, and both lookup tables are filled
 * by static initializers before any method can read them.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.news.databinding.impl.ItemNewsImage3Binding;
import app.module.news.databinding.impl.AdTmplModelBinding;
import app.module.news.databinding.impl.FragmentNewsMultiBinding;
import app.module.news.databinding.impl.ItemNewsVideoBinding;
import app.module.news.databinding.impl.LayoutNewsErrorBinding;
import app.module.news.databinding.impl.AdTmplImageTextBinding;
import app.module.news.databinding.impl.FragmentTtBinding;
import app.module.news.databinding.impl.AdTmplMediaSimpleBinding;
import app.module.news.databinding.impl.ItemNewsAdBinding;
import app.module.news.databinding.impl.FragmentHotNewsBinding;
import app.module.news.databinding.impl.AdTmplMediaVideoBinding;
import app.module.news.databinding.impl.ActivityNdBinding;
import app.module.news.databinding.impl.ActivityHotInputBinding;
import app.module.news.databinding.impl.ItemNewsBinding;
import app.module.news.databinding.impl.FragmentContainerBinding;
import app.module.news.databinding.impl.FragmentNewsSingleBinding;
import app.module.news.databinding.impl.AdTmplMediaPicBinding;
import app.module.news.databinding.impl.ItemNewsImageBinding;
import app.adapt.DataBinderMapperImpl;
import base.strings.pool.internal.lookup.ByteStringLookup;
import tools.text.codec.outline.StringBuilderDecoder;
import tools.text.codec.decoder.StringDecoder;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * 布局 id 与绑定类之间的映射
 */
public class NewsDataBinderMapper extends androidx.databinding.DataBinderMapper {

 /**
  * SparseIntArray.get returns 0 for a missing key, so 0 means "layout not handled here" and the
  * real indices start at 1; for example, news_item_news maps to 13, which selects case 13 and
  * yields an ItemNewsBinding.
  */
 public static final SparseIntArray layoutIdToIndex = new SparseIntArray(18);

 static {
  // Each index here must equal a case label in the single-view getDataBinder; adding a layout
  // takes both a put here and a matching case, or the lookup would reach the switch and fall
  // through to null.
  layoutIdToIndex.put(AppInfo.news_activity_hot_input, 1);
  layoutIdToIndex.put(AppInfo.news_activity_nd, 2);
  layoutIdToIndex.put(AppInfo.news_ad_tmpl_image_text, 3);
  layoutIdToIndex.put(AppInfo.news_ad_tmpl_media_pic, 4);
  layoutIdToIndex.put(AppInfo.news_ad_tmpl_media_simple, 5);
  layoutIdToIndex.put(AppInfo.news_ad_tmpl_media_video, 6);
  layoutIdToIndex.put(AppInfo.news_ad_tmpl_model, 7);
  layoutIdToIndex.put(AppInfo.news_fragment_container, 8);
  layoutIdToIndex.put(AppInfo.news_fragment_hot_news, 9);
  layoutIdToIndex.put(AppInfo.news_fragment_news_multi, 10);
  layoutIdToIndex.put(AppInfo.news_fragment_news_single, 11);
  layoutIdToIndex.put(AppInfo.news_fragment_tt, 12);
  layoutIdToIndex.put(AppInfo.news_item_news, 13);
  layoutIdToIndex.put(AppInfo.news_item_news_ad, 14);
  layoutIdToIndex.put(AppInfo.news_item_news_image, 15);
  layoutIdToIndex.put(AppInfo.news_item_news_image3, 16);
  layoutIdToIndex.put(AppInfo.news_item_news_video, 17);
  layoutIdToIndex.put(AppInfo.news_layout_error, 18);
 }

 /**
  * Only the first view's tag is inspected, and only when the array is non-empty and the layout id
  * is in layoutIdToIndex; a null tag there throws RuntimeException, and every other path ends in
  * the null return.
  */
 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent host, View[] views, int layoutId) {
  int localizedLayoutId = layoutIdToIndex.get(layoutId);
  if (views != null && views.length != 0 && localizedLayoutId > 0) {
   final Object tag = views[0].getTag();
   if (tag == null) {
    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 86));
   }
  }
  return null;
 }

 /**
  * A null tag short-circuits to 0 without touching the map, and an unknown name also yields 0, the
  * same "not found" value that layoutIdToIndex uses.
  */
 @Override
 public int getLayoutId(String tag) {
  if (tag == null) {
   return 0;
  }
  // The null check before unboxing is what keeps an unknown name from throwing
  // NullPointerException in intValue().
  Integer layoutId = LayoutIdLookup.layoutNameToId.get(tag);
  return layoutId != null ? layoutId.intValue() : 0;
 }

 // 布局名称到布局 id 的查找表
 public static class LayoutIdLookup {
  /**
   * The nested class, and so this map, is initialised only when first used, which in this class is
   * the first getLayoutId call with a non-null tag. A capacity of 18 rounds up to 32 buckets with
   * a 0.75 load factor, giving a threshold of 24, so the 18 entries fit without a resize.
   */
  public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(18);
  static {
   // Each put pairs a decoded name with a layout id; if two decoded names were equal, the later
   // put would silently replace the earlier one.
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 237), AppInfo.news_activity_hot_input);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 78), AppInfo.news_activity_nd);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 111), AppInfo.news_ad_tmpl_image_text);
   layoutNameToId.put(StringDecoder.decode(new byte[]{}, 153), AppInfo.news_ad_tmpl_media_pic);
   layoutNameToId.put(StringDecoder.decode(new byte[]{}, 174), AppInfo.news_ad_tmpl_media_simple);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 135), AppInfo.news_ad_tmpl_media_video);
   layoutNameToId.put(StringDecoder.decode(new byte[]{}, 44), AppInfo.news_ad_tmpl_model);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 86), AppInfo.news_fragment_container);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 176), AppInfo.news_fragment_hot_news);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 36), AppInfo.news_fragment_news_multi);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 229), AppInfo.news_fragment_news_single);
   layoutNameToId.put(StringDecoder.decode(new byte[]{}, 99), AppInfo.news_fragment_tt);
   layoutNameToId.put(StringDecoder.decode(new byte[]{}, 187), AppInfo.news_item_news);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 247), AppInfo.news_item_news_ad);
   layoutNameToId.put(ByteStringLookup.decode(new byte[]{}, 21), AppInfo.news_item_news_image);
   layoutNameToId.put(StringDecoder.decode(new byte[]{}, 6), AppInfo.news_item_news_image3);
    layoutNameToId.put(StringDecoder.decode(new byte[]{}, 93), AppInfo.news_item_news_video);
   layoutNameToId.put(StringDecoder.decode(new byte[]{}, 48), AppInfo.news_layout_error);
  }
 }

 // 创建 绑定
 @Override
 public ViewDataBinding getDataBinder(DataBindingComponent host, View view, int layoutId) {
  // 获取本地化的 layoutId
  int localizedLayoutId = layoutIdToIndex.get(layoutId);
  // An index of 0 means the layout id is not in layoutIdToIndex, so the tag check and switch are
  // skipped and the method returns null.
  if (localizedLayoutId > 0) {
   // The root view must carry a tag; a null tag throws RuntimeException before any case runs,
   // whatever the layout.
   final Object tag = view.getTag();
   if (tag == null) {
    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 176));
   }
   // Each case calls expected.equals(tag), so a tag that is not an equal String never matches. On
   // a match the binding is built from host and view; otherwise a message made from a decoded
   // prefix and the tag is written into a fresh StringBuilder and thrown as
   // IllegalArgumentException. Every case either returns or throws, so no case falls through into
   // the next.
   switch (localizedLayoutId) {
    // Index 1 comes from news_activity_hot_input in layoutIdToIndex and produces
    // ActivityHotInputBinding.
    case 1:  {
      if (StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
        return new ActivityHotInputBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
     throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 147, builder, tag));
     }
     case 2:  {
      if (ByteStringLookup.decode(new byte[]{}, 191).equals(tag)) {
      return new ActivityNdBinding(host, view);
      }
       StringBuilder builder= new StringBuilder();
      throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 131, builder, tag));
     }
    case 3:  {
      if (ByteStringLookup.decode(new byte[]{}, 47).equals(tag)) {
      return new AdTmplImageTextBinding(host, view);
      }
       StringBuilder builder= new StringBuilder();
      throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 14, builder, tag));
     }
   // This case builds its message with decodeAndConcat rather than decodeAndAppend; both receive
   // the same fresh builder and the tag.
   case 4:  {
     if (StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
      return new AdTmplMediaPicBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 127, builder, tag));
     }
   case 5:  {
     if (ByteStringLookup.decode(new byte[]{}, 132).equals(tag)) {
      return new AdTmplMediaSimpleBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 177, builder, tag));
     }
   case 6:  {
     if (ByteStringLookup.decode(new byte[]{}, 12).equals(tag)) {
      return new AdTmplMediaVideoBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 120, builder, tag));
     }
   case 7:  {
     if (StringDecoder.decode(new byte[]{}, 244).equals(tag)) {
       return new AdTmplModelBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 62, builder, tag));
     }
   case 8:  {
     if (ByteStringLookup.decode(new byte[]{}, 150).equals(tag)) {
      return new FragmentContainerBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 245, builder, tag));
     }
   case 9:  {
     if (ByteStringLookup.decode(new byte[]{}, 166).equals(tag)) {
      return new FragmentHotNewsBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 183, builder, tag));
     }
   case 10:  {
     if (ByteStringLookup.decode(new byte[]{}, 71).equals(tag)) {
      return new FragmentNewsMultiBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 201, builder, tag));
     }
   case 11:  {
     if (ByteStringLookup.decode(new byte[]{}, 249).equals(tag)) {
      return new FragmentNewsSingleBinding(host, view);
      }
      StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 169, builder, tag));
     }
   case 12:  {
     if (ByteStringLookup.decode(new byte[]{}, 1).equals(tag)) {
      return new FragmentTtBinding(host, view);
      }
     StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 244, builder, tag));
     }
   // Cases 13 to 17 build the ItemNews* bindings and keep the same match-or-throw pattern as the
   // cases above.
   case 13:  {
     if (StringDecoder.decode(new byte[]{}, 240).equals(tag)) {
      return new ItemNewsBinding(host, view);
      }
     StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 67, builder, tag));
     }
   case 14:  {
     if (ByteStringLookup.decode(new byte[]{}, 50).equals(tag)) {
      return new ItemNewsAdBinding(host, view);
      }
     StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 162, builder, tag));
     }
   case 15:  {
     if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
      return new ItemNewsImageBinding(host, view);
      }
     StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndAppend(new byte[]{}, 20, builder, tag));
     }
   case 16:  {
     if (ByteStringLookup.decode(new byte[]{}, 16).equals(tag)) {
      return new ItemNewsImage3Binding(host, view);
      }
     StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 19, builder, tag));
     }
   case 17:  {
     if (ByteStringLookup.decode(new byte[]{}, 81).equals(tag)) {
      return new ItemNewsVideoBinding(host, view);
      }
     StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 183, builder, tag));
     }
   // Case 18 is the highest index; a new layout would take 19 here and in layoutIdToIndex, and
   // both tables would simply grow past their initial capacity of 18.
   case 18:  {
     if (StringDecoder.decode(new byte[]{}, 198).equals(tag)) {
      return new LayoutNewsErrorBinding(host, view);
      }
  StringBuilder builder= new StringBuilder();
   throw new IllegalArgumentException(StringBuilderDecoder.decodeAndConcat(new byte[]{}, 160, builder, tag));
     }
   }
  }
  // Reached only when the layout id is not in layoutIdToIndex; a null result tells the caller that
  // this mapper does not handle the layout.
  return null;
 }

 @Override
 public List<androidx.databinding.DataBinderMapper> collectDependencies() {
  // The capacity of 2 matches the two mappers added below.
  ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(2);
  // The fully qualified name keeps the library's base-adapters DataBinderMapperImpl apart from the
  // imported app.adapt.DataBinderMapperImpl on the next line, which has the same simple name.
  result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  result.add(new DataBinderMapperImpl());
  return result;
 }

}
