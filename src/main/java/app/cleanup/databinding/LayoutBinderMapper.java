/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for 51
 * layouts, and turns a layout tag string back into a layout resource id. A static SparseIntArray
 * maps each resource id to a private code from 1 to 51. getDataBinder switches on that code,
 * checks that the root view's tag equals the string a decoder returns for that layout, and then
 * constructs the binding class paired with the code. The nested TagLayoutMap holds the reverse
 * path from tag string to resource id, and getLayoutId reads it. Both tables are filled in static
 * initializers before any method can run, and collectDependencies returns a fixed list of other
 * mappers that the data binding library also consults.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.databinding.impl.AdCache;
import app.cleanup.databinding.impl.AppContextHolder;
import app.cleanup.databinding.impl.AppItemViewHolder;
import app.cleanup.databinding.impl.AppSwitchViewHolder;
import app.cleanup.databinding.impl.CleanDialogFragment;
import app.cleanup.databinding.impl.CleanupBinder02;
import app.cleanup.databinding.impl.CleanupBinder03;
import app.cleanup.databinding.impl.CleanupBinder07;
import app.cleanup.databinding.impl.CleanupBinder08;
import app.cleanup.databinding.impl.CleanupBinder12;
import app.cleanup.databinding.impl.CleanupBinder18;
import app.cleanup.databinding.impl.CleanupBinder19;
import app.cleanup.databinding.impl.CleanupBinder20;
import app.cleanup.databinding.impl.CleanupBinder21;
import app.cleanup.databinding.impl.CleanupBinder23;
import app.cleanup.databinding.impl.CleanupBinder24;
import app.cleanup.databinding.impl.CleanupBinder25;
import app.cleanup.databinding.impl.CleanupBinder26;
import app.cleanup.databinding.impl.CleanupBinder27;
import app.cleanup.databinding.impl.CleanupBinder28;
import app.cleanup.databinding.impl.CleanupBinder29;
import app.cleanup.databinding.impl.CleanupBinder30;
import app.cleanup.databinding.impl.CleanupBinder31;
import app.cleanup.databinding.impl.CleanupBinder32;
import app.cleanup.databinding.impl.CleanupBinder33;
import app.cleanup.databinding.impl.CleanupBinder34;
import app.cleanup.databinding.impl.CleanupBinder35;
import app.cleanup.databinding.impl.CleanupBinder36;
import app.cleanup.databinding.impl.CleanupBinder37;
import app.cleanup.databinding.impl.CleanupBinder38;
import app.cleanup.databinding.impl.CleanupBinder39;
import app.cleanup.databinding.impl.CleanupBinder40;
import app.cleanup.databinding.impl.CleanupBinder41;
import app.cleanup.databinding.impl.CleanupBinder42;
import app.cleanup.databinding.impl.CleanupBinder43;
import app.cleanup.databinding.impl.CleanupBinder44;
import app.cleanup.databinding.impl.CleanupBinder45;
import app.cleanup.databinding.impl.CleanupBinder46;
import app.cleanup.databinding.impl.CleanupBinder47;
import app.cleanup.databinding.impl.CleanupBinder48;
import app.cleanup.databinding.impl.CleanupBinder49;
import app.cleanup.databinding.impl.CleanupBinder50;
import app.cleanup.databinding.impl.CleanupBinder51;
import app.cleanup.databinding.impl.FlashlightButtonHolder;
import app.cleanup.databinding.impl.GalleryScreen;
import app.cleanup.databinding.impl.GridLayoutManager;
import app.cleanup.databinding.impl.ModeController;
import app.cleanup.databinding.impl.NewsViewModel;
import app.cleanup.databinding.impl.SelectionState;
import app.cleanup.databinding.impl.SetCopier;
import app.cleanup.databinding.impl.SplashAdController;
import tools.text.codec.decoder.ByteStringDecoder;
import tools.text.codec.outline.MessageFormatter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import tools.text.codec.decoder.StringDecoder;

/**
 * Holds no instance state, so every instance shares the same static tables; the data binding
 * library asks it for a binding by layout id and for a layout id by tag.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Codes 1 to 17 belong to the image header style constants; each code is the key getDataBinder
   * switches on, and it must stay above 0 because a miss in SparseIntArray.get yields 0.
   */
  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_01 = 1;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_02 = 2;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_03 = 3;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_04 = 4;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_05 = 5;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_06 = 6;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_07 = 7;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_08 = 8;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_09 = 9;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_10 = 10;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_11 = 11;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_12 = 12;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_13 = 13;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_14 = 14;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_15 = 15;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_16 = 16;

  private static final int LAYOUT_CLEAN_IMG_HEADER_STYLE_17 = 17;

  /**
   * Codes 18 and 19 are the two lottie header constants and follow straight on from the image
   * header codes.
   */
  private static final int LAYOUT_CLEAN_LOTTIE_HEADER_STYLE_01 = 18;

  private static final int LAYOUT_CLEAN_LOTTIE_HEADER_STYLE_02 = 19;

  /**
   * Codes 20 to 24 each stand for one layout, paired by name with a LayoutIds field in the static
   * block below.
   */
  private static final int LAYOUT_CLEANUP_DAY_USED = 20;

  private static final int LAYOUT_CLEANUP_FRAGMENT_HEADER_CONTAINER = 21;

  private static final int LAYOUT_CLEANUP_FRAGMENT_HOME_BASE_HEADER = 22;

  private static final int LAYOUT_CLEANUP_FRAGMENT_HOME_OS = 23;

  private static final int LAYOUT_CLEANUP_HEADER_LOTTIES = 24;

  /**
   * Codes 25 to 31 are the menu item constant followed by its six plus constants.
   */
  private static final int LAYOUT_CLEANUP_MENU_ITEM = 25;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_PLUS = 26;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_PLUS01 = 27;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_PLUS02 = 28;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_PLUS03 = 29;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_PLUS04 = 30;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_PLUS05 = 31;

  /**
   * Codes 32 to 47 are the style constants; there is no STYLE07 constant, so STYLE08 takes 38
   * right after STYLE06 at 37, and the codes stay contiguous.
   */
  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE01 = 32;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE02 = 33;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE03 = 34;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE04 = 35;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE05 = 36;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE06 = 37;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE08 = 38;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE09 = 39;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE10 = 40;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE11 = 41;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE12 = 42;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE13 = 43;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE14 = 44;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE15 = 45;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE16 = 46;

  private static final int LAYOUT_CLEANUP_MENU_ITEM_STYLE17 = 47;

  /**
   * Codes 48 to 50 close the first dispatch group: (50 - 1) / 50 is 0 in integer division, so code
   * 50 is still handled in group 0.
   */
  private static final int LAYOUT_CLEANUP_MENU_PLUS_TEMPLATE01 = 48;

  private static final int LAYOUT_CLEANUP_MENU_SHADOW_VIEW = 49;

  private static final int LAYOUT_CLEANUP_MENU_VIEW = 50;

  /**
   * Code 51 is the only code in the second dispatch group, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VESTCLEANHEADER = 51;

  // Maps layout resource ids to the internal indices used by getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each put is keyed by a resource id from LayoutIds, and a later put with an equal key
    // replaces the earlier code, so all 51 layouts resolve only if every one of these ids is
    // distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_01, LAYOUT_CLEAN_IMG_HEADER_STYLE_01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_02, LAYOUT_CLEAN_IMG_HEADER_STYLE_02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_03, LAYOUT_CLEAN_IMG_HEADER_STYLE_03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_04, LAYOUT_CLEAN_IMG_HEADER_STYLE_04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_05, LAYOUT_CLEAN_IMG_HEADER_STYLE_05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_06, LAYOUT_CLEAN_IMG_HEADER_STYLE_06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_07, LAYOUT_CLEAN_IMG_HEADER_STYLE_07);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_08, LAYOUT_CLEAN_IMG_HEADER_STYLE_08);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_09, LAYOUT_CLEAN_IMG_HEADER_STYLE_09);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_10, LAYOUT_CLEAN_IMG_HEADER_STYLE_10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_11, LAYOUT_CLEAN_IMG_HEADER_STYLE_11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_12, LAYOUT_CLEAN_IMG_HEADER_STYLE_12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_13, LAYOUT_CLEAN_IMG_HEADER_STYLE_13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_14, LAYOUT_CLEAN_IMG_HEADER_STYLE_14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_15, LAYOUT_CLEAN_IMG_HEADER_STYLE_15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_16, LAYOUT_CLEAN_IMG_HEADER_STYLE_16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_img_header_style_17, LAYOUT_CLEAN_IMG_HEADER_STYLE_17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_lottie_header_style_01, LAYOUT_CLEAN_LOTTIE_HEADER_STYLE_01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.clean_lottie_header_style_02, LAYOUT_CLEAN_LOTTIE_HEADER_STYLE_02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_day_used, LAYOUT_CLEANUP_DAY_USED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_header_container, LAYOUT_CLEANUP_FRAGMENT_HEADER_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_home_base_header, LAYOUT_CLEANUP_FRAGMENT_HOME_BASE_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_fragment_home_os, LAYOUT_CLEANUP_FRAGMENT_HOME_OS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_header_lotties, LAYOUT_CLEANUP_HEADER_LOTTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item, LAYOUT_CLEANUP_MENU_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus, LAYOUT_CLEANUP_MENU_ITEM_PLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_01, LAYOUT_CLEANUP_MENU_ITEM_PLUS01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_02, LAYOUT_CLEANUP_MENU_ITEM_PLUS02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_03, LAYOUT_CLEANUP_MENU_ITEM_PLUS03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_04, LAYOUT_CLEANUP_MENU_ITEM_PLUS04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_plus_05, LAYOUT_CLEANUP_MENU_ITEM_PLUS05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_01, LAYOUT_CLEANUP_MENU_ITEM_STYLE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_02, LAYOUT_CLEANUP_MENU_ITEM_STYLE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_03, LAYOUT_CLEANUP_MENU_ITEM_STYLE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_04, LAYOUT_CLEANUP_MENU_ITEM_STYLE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_05, LAYOUT_CLEANUP_MENU_ITEM_STYLE05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_06, LAYOUT_CLEANUP_MENU_ITEM_STYLE06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_08, LAYOUT_CLEANUP_MENU_ITEM_STYLE08);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_09, LAYOUT_CLEANUP_MENU_ITEM_STYLE09);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_10, LAYOUT_CLEANUP_MENU_ITEM_STYLE10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_11, LAYOUT_CLEANUP_MENU_ITEM_STYLE11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_12, LAYOUT_CLEANUP_MENU_ITEM_STYLE12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_13, LAYOUT_CLEANUP_MENU_ITEM_STYLE13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_14, LAYOUT_CLEANUP_MENU_ITEM_STYLE14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_15, LAYOUT_CLEANUP_MENU_ITEM_STYLE15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_16, LAYOUT_CLEANUP_MENU_ITEM_STYLE16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_item_style_17, LAYOUT_CLEANUP_MENU_ITEM_STYLE17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_plus_template_01, LAYOUT_CLEANUP_MENU_PLUS_TEMPLATE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_shadow_view, LAYOUT_CLEANUP_MENU_SHADOW_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanup_menu_view, LAYOUT_CLEANUP_MENU_VIEW);
    // The last put brings the table to 51 mappings, the capacity given at construction, so the
    // arrays need not grow during this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.vest_clean_header, LAYOUT_VESTCLEANHEADER);
  }

  /**
   * Builds the binding for one inflated root view. It resolves layoutId to its code, rejects a
   * view without a tag, picks the dispatch group and case, checks the tag against that layout's
   * expected string, and then constructs the paired binding. Layouts this mapper does not know
   * yield null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent BinderHost, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id that is not in the table,
    // such as one from another module, gives code 0 and leaves through the final return null.
    final int code = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every code in the table lies between 1 and 51, so this single test separates known layouts
    // from misses without a separate contains check.
    if (code > 0) {
      // The tag is read once here and then compared in whichever case the code selects below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant, so it fails with
      // a RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{
        }, 104));
      }
      // Layouts are dispatched in groups of 50
      switch((code - 1) / 50) {
        // Group 0 holds codes 1 to 50: for example code 25 gives (25 - 1) / 50 = 0, and code 50
        // gives 49 / 50 = 0.
        case 0: {
          // Every case below has the same shape. The decoder output for that layout must equal the
          // tag; otherwise an IllegalArgumentException is thrown with a message built by
          // MessageFormatter from a fresh StringBuilder and the received tag. On a match the
          // paired binding class is constructed over BinderHost and the view.
          switch(code) {
            // Code 1 pairs with AdCache; the check calls equals on the decoded String, so a tag of
            // any non-String type fails the comparison.
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_01: {
              if (!StringDecoder.decode(new byte[]{}, 90).equals(tag)) {
                // The builder is created only on the failing path, so a successful lookup
                // allocates nothing for messages.
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 112, builder, tag));
              }
              // Returning here ends the method, so no later case is tested; AdCache gets the same
              // two arguments as every other binding in this switch.
              return new AdCache(BinderHost, view);
            }
            // Code 2 takes its expected tag from ByteStringDecoder with key 113, while code 1 used
            // StringDecoder; in both cases only the resulting string is compared.
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_02: {
              if (!ByteStringDecoder.decode(new byte[]{}, 113).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 10, builder, tag));
              }
              return new CleanupBinder02(BinderHost, view);
            }
            // Code 3 builds its failure message with concatMessage instead of composeMessage; both
            // receive bytes, a key, the builder and the tag in the same order.
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_03: {
              if (!ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 193, builder, tag));
              }
              return new CleanupBinder03(BinderHost, view);
            }
            // The class paired with a code lives only in its case, so code 4 returns NewsViewModel
            // no matter what the lookup tables hold.
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_04: {
              if (!StringDecoder.decode(new byte[]{}, 162).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 81, builder, tag));
              }
              return new NewsViewModel(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_05: {
              if (!ByteStringDecoder.decode(new byte[]{}, 179).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 243, builder, tag));
              }
              // A matching tag for code 5 yields a CleanDialogFragment binding built from
              // BinderHost and the view.
              return new CleanDialogFragment(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_06: {
              if (!ByteStringDecoder.decode(new byte[]{}, 249).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 90, builder, tag));
              }
              // Code 6 returns AppContextHolder once the tag matches the ByteStringDecoder output
              // for key 249.
              return new AppContextHolder(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_07: {
              if (!ByteStringDecoder.decode(new byte[]{}, 61).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 8, builder, tag));
              }
              return new CleanupBinder07(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_08: {
              if (!StringDecoder.decode(new byte[]{}, 217).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 34, builder, tag));
              }
              return new CleanupBinder08(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_09: {
              if (!ByteStringDecoder.decode(new byte[]{}, 63).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 87, builder, tag));
              }
              // Code 9 returns FlashlightButtonHolder; as with every case, the same view passed in
              // is the one handed to the constructor.
              return new FlashlightButtonHolder(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_10: {
              if (!ByteStringDecoder.decode(new byte[]{}, 226).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 217, builder, tag));
              }
              return new AppSwitchViewHolder(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_11: {
              if (!StringDecoder.decode(new byte[]{}, 251).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 246, builder, tag));
              }
              return new AppItemViewHolder(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_12: {
              if (!StringDecoder.decode(new byte[]{}, 67).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 120, builder, tag));
              }
              return new CleanupBinder12(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_13: {
              if (!StringDecoder.decode(new byte[]{}, 144).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 22, builder, tag));
              }
              // Code 13 compares against StringDecoder key 144 and reports failures through
              // concatMessage before returning SplashAdController.
              return new SplashAdController(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_14: {
              if (!ByteStringDecoder.decode(new byte[]{}, 203).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 233, builder, tag));
              }
              return new SelectionState(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_15: {
              if (!StringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 222, builder, tag));
              }
              return new GridLayoutManager(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_16: {
              if (!StringDecoder.decode(new byte[]{}, 56).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 215, builder, tag));
              }
              return new SetCopier(BinderHost, view);
            }
            case LAYOUT_CLEAN_IMG_HEADER_STYLE_17: {
              if (!StringDecoder.decode(new byte[]{}, 103).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 184, builder, tag));
              }
              // Code 17, the last image header code, returns GalleryScreen.
              return new GalleryScreen(BinderHost, view);
            }
            // Code 18 is the first lottie header code; its binding class is CleanupBinder18.
            case LAYOUT_CLEAN_LOTTIE_HEADER_STYLE_01: {
              if (!StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 153, builder, tag));
              }
              return new CleanupBinder18(BinderHost, view);
            }
            case LAYOUT_CLEAN_LOTTIE_HEADER_STYLE_02: {
              if (!ByteStringDecoder.decode(new byte[]{}, 181).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 75, builder, tag));
              }
              return new CleanupBinder19(BinderHost, view);
            }
            // Code 20 starts the single-layout codes, and its expected tag comes from
            // ByteStringDecoder with key 70.
            case LAYOUT_CLEANUP_DAY_USED: {
              if (!ByteStringDecoder.decode(new byte[]{}, 70).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 240, builder, tag));
              }
              return new CleanupBinder20(BinderHost, view);
            }
            case LAYOUT_CLEANUP_FRAGMENT_HEADER_CONTAINER: {
              if (!StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 247, builder, tag));
              }
              return new CleanupBinder21(BinderHost, view);
            }
            case LAYOUT_CLEANUP_FRAGMENT_HOME_BASE_HEADER: {
              if (!ByteStringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 175, builder, tag));
              }
              // Code 22 returns ModeController rather than a numbered binder class.
              return new ModeController(BinderHost, view);
            }
            case LAYOUT_CLEANUP_FRAGMENT_HOME_OS: {
              if (!StringDecoder.decode(new byte[]{}, 139).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 98, builder, tag));
              }
              return new CleanupBinder23(BinderHost, view);
            }
            case LAYOUT_CLEANUP_HEADER_LOTTIES: {
              if (!StringDecoder.decode(new byte[]{}, 71).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 46, builder, tag));
              }
              return new CleanupBinder24(BinderHost, view);
            }
            // Code 25 begins the menu item codes; from here to code 50 each case returns the
            // CleanupBinder class whose number equals the code.
            case LAYOUT_CLEANUP_MENU_ITEM: {
              if (!StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 107, builder, tag));
              }
              return new CleanupBinder25(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_PLUS: {
              if (!ByteStringDecoder.decode(new byte[]{}, 205).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 82, builder, tag));
              }
              return new CleanupBinder26(BinderHost, view);
            }
            // Code 27 compares against ByteStringDecoder key 16 and builds its failure message
            // with concatMessage.
            case LAYOUT_CLEANUP_MENU_ITEM_PLUS01: {
              if (!ByteStringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 111, builder, tag));
              }
              return new CleanupBinder27(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_PLUS02: {
              if (!StringDecoder.decode(new byte[]{}, 84).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 111, builder, tag));
              }
              return new CleanupBinder28(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_PLUS03: {
              if (!ByteStringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 10, builder, tag));
              }
              return new CleanupBinder29(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_PLUS04: {
              if (!ByteStringDecoder.decode(new byte[]{}, 47).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 224, builder, tag));
              }
              return new CleanupBinder30(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_PLUS05: {
              if (!StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 27, builder, tag));
              }
              return new CleanupBinder31(BinderHost, view);
            }
            // Code 32 is the first style constant and returns CleanupBinder32.
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE01: {
              if (!ByteStringDecoder.decode(new byte[]{}, 89).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 15, builder, tag));
              }
              return new CleanupBinder32(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE02: {
              if (!StringDecoder.decode(new byte[]{}, 154).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 9, builder, tag));
              }
              return new CleanupBinder33(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE03: {
              if (!StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 163, builder, tag));
              }
              return new CleanupBinder34(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE04: {
              if (!ByteStringDecoder.decode(new byte[]{}, 71).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 60, builder, tag));
              }
              return new CleanupBinder35(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE05: {
              if (!ByteStringDecoder.decode(new byte[]{}, 82).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 156, builder, tag));
              }
              return new CleanupBinder36(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE06: {
              if (!ByteStringDecoder.decode(new byte[]{}, 212).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 203, builder, tag));
              }
              return new CleanupBinder37(BinderHost, view);
            }
            // STYLE08 is code 38 and returns CleanupBinder38, so binder numbers follow the codes
            // and not the style numbers in the constant names.
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE08: {
              if (!ByteStringDecoder.decode(new byte[]{}, 114).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 184, builder, tag));
              }
              return new CleanupBinder38(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE09: {
              if (!StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 60, builder, tag));
              }
              return new CleanupBinder39(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE10: {
              if (!ByteStringDecoder.decode(new byte[]{}, 47).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 203, builder, tag));
              }
              return new CleanupBinder40(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE11: {
              if (!ByteStringDecoder.decode(new byte[]{}, 150).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 251, builder, tag));
              }
              return new CleanupBinder41(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE12: {
              if (!StringDecoder.decode(new byte[]{}, 173).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 137, builder, tag));
              }
              return new CleanupBinder42(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE13: {
              if (!StringDecoder.decode(new byte[]{}, 116).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 96, builder, tag));
              }
              return new CleanupBinder43(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE14: {
              if (!ByteStringDecoder.decode(new byte[]{}, 86).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 62, builder, tag));
              }
              return new CleanupBinder44(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE15: {
              if (!StringDecoder.decode(new byte[]{}, 219).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 78, builder, tag));
              }
              return new CleanupBinder45(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE16: {
              if (!ByteStringDecoder.decode(new byte[]{}, 50).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 99, builder, tag));
              }
              return new CleanupBinder46(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_ITEM_STYLE17: {
              if (!StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 137, builder, tag));
              }
              return new CleanupBinder47(BinderHost, view);
            }
            // Code 48 returns CleanupBinder48 after a ByteStringDecoder check with key 77.
            case LAYOUT_CLEANUP_MENU_PLUS_TEMPLATE01: {
              if (!ByteStringDecoder.decode(new byte[]{}, 77).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.concatMessage(new byte[]{}, 120, builder, tag));
              }
              return new CleanupBinder48(BinderHost, view);
            }
            case LAYOUT_CLEANUP_MENU_SHADOW_VIEW: {
              if (!StringDecoder.decode(new byte[]{}, 115).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 221, builder, tag));
              }
              return new CleanupBinder49(BinderHost, view);
            }
            // Code 50 is the last case of group 0; code 51 would fall into group 1 instead.
            case LAYOUT_CLEANUP_MENU_VIEW: {
              if (!StringDecoder.decode(new byte[]{}, 152).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 38, builder, tag));
              }
              return new CleanupBinder50(BinderHost, view);
            }
          }
          // Reached only if a code from 1 to 50 had no case; each of those codes has one above, so
          // every path through group 0 currently returns or throws before this point.
          break;
        }
        // Group 1 covers codes 51 to 100, and only code 51 is defined.
        case 1: {
          switch(code) {
            // Code 51 uses the same check-then-construct shape as the cases in group 0.
            case LAYOUT_VESTCLEANHEADER: {
              if (!StringDecoder.decode(new byte[]{}, 187).equals(tag)) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 249, builder, tag));
              }
              // Code 51 yields CleanupBinder51, the only binding built outside group 0.
              return new CleanupBinder51(BinderHost, view);
            }
          }
          // A code from 52 to 100 would land in group 1 without a case and leave through this
          // break; the lookup table holds none.
          break;
        }
      }
    }
    // Reached for any layout id missing from the lookup (code 0), and for any code whose group or
    // case has no match.
    return null;
  }

  /**
   * Reverse lookup for when only the tag string is known: it returns the layout resource id for a
   * known tag and 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here gives a null tag the same result as an unknown tag, without consulting the
    // map.
    if (tag == null) {
      return 0;
    }
    // get returns null for a tag that is not in the map, for example the tag of another module's
    // layout.
    Integer tmpVal = TagLayoutMap.tagLayouts.get(tag);
    // The null test must come before unboxing, because converting a null Integer to int would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array overload: it resolves the code and checks the first view's tag, but it builds no
   * binding, so it returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent BinderHost, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so empty input causes no index
    // error.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, giving code 0 for unknown ids.
    final int code = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0] is examined: a null element there makes getTag() throw a NullPointerException,
    // and the tags of later views are never read.
    if (code > 0 && views[0].getTag() == null) {
      // A known layout whose first view has no tag fails with a RuntimeException whose message
      // comes from StringDecoder with key 219.
      throw new RuntimeException(StringDecoder.decode(new byte[]{
      }, 219));
    }
    // Known layouts with a tagged first view end here as well, along with unknown ids.
    return null;
  }

  /**
   * Lists the other mappers the data binding library consults alongside this one, so layouts
   * defined in those packages can be resolved there; this class answers null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the 20 add calls below, so the list never resizes while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<>(20);
    // The base adapters mapper from the androidx data binding library comes first, and the rest
    // come from this app's own packages.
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
    result.add(new app.main.text.TextBinderFactory());
    result.add(new app.ad.binding.AdDataBinderMapper());
    result.add(new app.preview.ui.DrarerioDataBinderMapper());
    result.add(new app.databinding2.ViewDataBinderMapper());
    result.add(new app.main.list.ListItemBinderFactory());
    result.add(new app.databinding.BindingMapper());
    result.add(new app.databinding.mapper2.AppDataBinderMapper());
    result.add(new app.cache3.AppBinder13());
    result.add(new app.databinding.tabs.AppDataBinderMapper());
    result.add(new app.core.util.WebDataBinderMapper());
    // Each call returns a new list holding new mapper instances, so a caller that changes the list
    // leaves later calls unaffected.
    return result;
  }

  // Maps layout tags to layout resource ids
  public static class TagLayoutMap {
    /**
     * Being public and final fixes only the reference: the map itself stays mutable, and
     * getLayoutId reads whatever it holds at call time.
     */
    public static final HashMap<String, Integer> tagLayouts = new HashMap<String, Integer>(51);

    static {
      // Keys are the strings returned by StringDecoder or ByteStringDecoder, and a later put whose
      // key equals an earlier one replaces that entry, so all 51 layouts stay reachable only while
      // their keys are distinct.
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 213), LayoutIds.clean_img_header_style_01);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 63), LayoutIds.clean_img_header_style_02);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 252), LayoutIds.clean_img_header_style_03);
      // Entries switch between StringDecoder and ByteStringDecoder from one put to the next;
      // either way the decoded String alone is stored as the key.
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 127), LayoutIds.clean_img_header_style_04);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 132), LayoutIds.clean_img_header_style_05);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 156), LayoutIds.clean_img_header_style_06);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 20), LayoutIds.clean_img_header_style_07);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 228), LayoutIds.clean_img_header_style_08);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 63), LayoutIds.clean_img_header_style_09);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 246), LayoutIds.clean_img_header_style_10);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 255), LayoutIds.clean_img_header_style_11);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 10), LayoutIds.clean_img_header_style_12);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 42), LayoutIds.clean_img_header_style_13);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 12), LayoutIds.clean_img_header_style_14);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 128), LayoutIds.clean_img_header_style_15);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 137), LayoutIds.clean_img_header_style_16);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 11), LayoutIds.clean_img_header_style_17);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 224), LayoutIds.clean_lottie_header_style_01);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 242), LayoutIds.clean_lottie_header_style_02);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 209), LayoutIds.cleanup_day_used);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 154), LayoutIds.cleanup_fragment_header_container);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 105), LayoutIds.cleanup_fragment_home_base_header);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 229), LayoutIds.cleanup_fragment_home_os);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 4), LayoutIds.cleanup_header_lotties);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 86), LayoutIds.cleanup_menu_item);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 151), LayoutIds.cleanup_menu_item_plus);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 172), LayoutIds.cleanup_menu_item_plus_01);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 204), LayoutIds.cleanup_menu_item_plus_02);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 226), LayoutIds.cleanup_menu_item_plus_03);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 140), LayoutIds.cleanup_menu_item_plus_04);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 160), LayoutIds.cleanup_menu_item_plus_05);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 177), LayoutIds.cleanup_menu_item_style_01);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 167), LayoutIds.cleanup_menu_item_style_02);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 61), LayoutIds.cleanup_menu_item_style_03);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 12), LayoutIds.cleanup_menu_item_style_04);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 66), LayoutIds.cleanup_menu_item_style_05);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 58), LayoutIds.cleanup_menu_item_style_06);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 194), LayoutIds.cleanup_menu_item_style_08);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 243), LayoutIds.cleanup_menu_item_style_09);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 147), LayoutIds.cleanup_menu_item_style_10);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 75), LayoutIds.cleanup_menu_item_style_11);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 97), LayoutIds.cleanup_menu_item_style_12);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 194), LayoutIds.cleanup_menu_item_style_13);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 151), LayoutIds.cleanup_menu_item_style_14);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 86), LayoutIds.cleanup_menu_item_style_15);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 123), LayoutIds.cleanup_menu_item_style_16);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 149), LayoutIds.cleanup_menu_item_style_17);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 58), LayoutIds.cleanup_menu_plus_template_01);
      tagLayouts.put(ByteStringDecoder.decode(new byte[]{}, 51), LayoutIds.cleanup_menu_shadow_view);
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 111), LayoutIds.cleanup_menu_view);
      // This is the last of 51 puts. With HashMap's default load factor of 0.75, a requested
      // capacity of 51 becomes a 64-slot table with a threshold of 48, so if all 51 keys are
      // distinct these puts cause one resize to 128 slots.
      tagLayouts.put(StringDecoder.decode(new byte[]{}, 83), LayoutIds.vest_clean_header);
    }
  }
}
