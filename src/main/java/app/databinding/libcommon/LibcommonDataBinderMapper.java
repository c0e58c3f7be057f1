/*
 * Turns layout resource ids and layout tag strings into generated binding objects for the layouts
 * registered here, and supplies a list of further mappers. getDataBinder sends a layout id through
 * layoutCodes to get a small positive code. It then switches on that code, checks the root view's
 * tag against an expected string decoded at runtime, and builds the matching binding class.
 * getLayoutId goes the other way: it looks a tag up in LayoutIdLookup.layoutIds to get a layout id
 * back. Both tables are filled by static initialisers when their class loads, so they are ready
 * before any lookup runs.
 */
package app.databinding.libcommon;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.module.common.libcommon.databinding.AdRenderBannerNativeBinding;
import app.module.common.libcommon.databinding.AwardDialogBinding;
import app.module.common.libcommon.databinding.AwardDoubleRedPacketBinding;
import app.module.common.libcommon.databinding.AwardRedPacketBinding;
import app.module.common.libcommon.databinding.CardReissueDialogBinding;
import app.module.common.libcommon.databinding.MoneyTaskDialogBinding;
import app.module.common.libcommon.databinding.MoreGoldDialogBinding;
import app.module.common.libcommon.databinding.RedPacketDialogBinding;
import app.module.common.libcommon.databinding.UnRedPacketDialogBinding;
import app.module.common.libcommon.databinding.WithdrawCashDialogBinding;
import app.module.common.libcommon.databinding.CornucopiaRuleDialogBinding;
import app.module.common.libcommon.databinding.DialSucDialogBinding;
import app.module.common.libcommon.databinding.GameGuideDialogBinding;
import app.module.common.libcommon.databinding.GiftBigDialogBinding;
import app.module.common.libcommon.databinding.HeaderBinding;
import app.module.common.libcommon.databinding.LoadingDialogBinding;
import app.module.common.libcommon.databinding.LotteryRedPacketBinding;
import app.module.common.libcommon.databinding.LotteryRedPacketSucBinding;
import app.module.common.libcommon.databinding.OpenRedPacketBinding;
import app.module.common.libcommon.databinding.PhraseWrongTipsDialogBinding;
import app.module.common.libcommon.databinding.StageDialogBinding;
import app.module.common.libcommon.databinding.IntroGuideDialogBinding;
import app.module.common.libcommon.databinding.CashProgressBinding;
import app.module.common.libcommon.databinding.RenderInnerNativeBinding;
import app.module.common.libcommon.databinding.PageTemplateBinding;
import app.module.common.libcommon.databinding.ToolbarBinding;
import app.module.common.libcommon.databinding.UserWalletBinding;

import tools.text.codec.outline.LogUtil;
import tools.text.codec.decoder.ByteArrayStringDecoder;

import androidx.databinding.ViewDataBinding;
import tools.text.codec.decoder.StringDecoder;

/**
 * Implements the androidx DataBinderMapper methods for 27 layouts; for any layout it does not
 * register it returns null or 0 instead of throwing.
 */
public class LibcommonDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key. That makes 0 mean
   * "not handled here", and the code > 0 checks below depend on no constant ever being 0.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  /**
   * Highest code. A new layout needs four matching edits: a constant, a layoutCodes entry, a
   * switch case and a LayoutIdLookup entry.
   */
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  /**
   * Keys are AppInfo layout resource ids and values are the codes above; the initial capacity of
   * 27 equals the number of puts in the static block.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(27);

  static {
    // Each put pairs one layout id with one code. If two AppInfo ids were equal, the later put
    // would replace the earlier one and that code could never be reached.
    layoutCodes.put(AppInfo.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    layoutCodes.put(AppInfo.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    layoutCodes.put(AppInfo.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    layoutCodes.put(AppInfo.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    layoutCodes.put(AppInfo.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    layoutCodes.put(AppInfo.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    layoutCodes.put(AppInfo.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    layoutCodes.put(AppInfo.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    layoutCodes.put(AppInfo.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    layoutCodes.put(AppInfo.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    layoutCodes.put(AppInfo.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    layoutCodes.put(AppInfo.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    layoutCodes.put(AppInfo.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    layoutCodes.put(AppInfo.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    layoutCodes.put(AppInfo.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    layoutCodes.put(AppInfo.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    layoutCodes.put(AppInfo.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    layoutCodes.put(AppInfo.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    layoutCodes.put(AppInfo.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    layoutCodes.put(AppInfo.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    layoutCodes.put(AppInfo.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    layoutCodes.put(AppInfo.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    layoutCodes.put(AppInfo.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    layoutCodes.put(AppInfo.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    layoutCodes.put(AppInfo.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    layoutCodes.put(AppInfo.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    layoutCodes.put(AppInfo.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * For an array of root views this method only validates. A null or empty array gives null, and a
   * registered layout whose first view has no tag throws RuntimeException. Every other input
   * returns null without building a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent mBinderHost, View[] views, int layoutId) {
    // check if views is not empty
    if (views == null || views.length == 0) {
      // The length test comes before views[0] is read, so an empty array never reaches the index
      // and cannot throw ArrayIndexOutOfBoundsException.
      return null;
    }
    // find the layout code
    final int code = layoutCodes.get(layoutId);
    // An unregistered layoutId gets the SparseIntArray default of 0, skips the tag check and falls
    // through to return null.
    if(code > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected.
      final boolean isMerge = views[0].getTag() == null;
      if(isMerge) {
        // The exception message is produced at runtime by StringDecoder from a byte array and an
        // int.
        throw new RuntimeException(StringDecoder.decode(new byte[] {  }, 255));
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to a layout resource id. A null tag and an unregistered tag both
   * give 0, so callers cannot tell those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map is consulted, so a null tag returns 0 directly.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The null test stops a missing key's null Integer from being unboxed, which would throw
    // NullPointerException. For example, an unregistered tag gives tmpVal == null and the method
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for one root view. The layout id selects a code, the code selects a case,
   * and each case accepts the view only if its tag equals that layout's expected string. A
   * mismatch throws IllegalArgumentException, and an unregistered layout id gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent mBinderHost, View view,
                                    int layoutId) {
    // Worked case: AppInfo.libcommon_dialog_award maps to code 2. The LAYOUT_LIBCOMMONDIALOGAWARD
    // case then runs and, if the tag matches, returns a new AwardDialogBinding.
    final int code = layoutCodes.get(layoutId);
    if(code > 0) {
      // Precondition: view must be non-null for registered layouts, because getTag is called on it
      // without a check.
      final Object tag = view.getTag();
      // A root view with no tag cannot match any expected string. It fails here, before the
      // switch, with RuntimeException instead of IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException(ByteArrayStringDecoder.decode(new byte[] {  }, 163));
      }
      // Codes 1 to 27 each have a case, and every case ends in return or throw. So the final
      // return null is reached only when code is 0.
      switch(code) {
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          // equals is called on the decoded String with the tag as argument. A tag that is not a
          // String therefore compares false and reaches the throw, not a ClassCastException.
          if(StringDecoder.decode(new byte[] {  }, 212).equals(tag)) {
            return new AdRenderBannerNativeBinding(mBinderHost, view);
          }
          // On a mismatch, the message comes from LogUtil.describeTag, which receives a byte
          // array, an int, a fresh StringBuilder and the rejected tag.
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          // The expected tag comes from ByteArrayStringDecoder here and from StringDecoder in some
          // other cases. Both take a byte array and an int and return the String compared against
          // the tag.
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 99).equals(tag)) {
            return new AwardDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 171, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 71).equals(tag)) {
            return new AwardDoubleRedPacketBinding(mBinderHost, view);
          }
          // This case builds its message with describeTagError instead of describeTag; both
          // receive the same kinds of arguments, including the rejected tag.
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 122, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 223).equals(tag)) {
            return new AwardRedPacketBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 248, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          // The match has to be exact, because String.equals makes no case or whitespace
          // allowance.
          if(StringDecoder.decode(new byte[] {  }, 24).equals(tag)) {
            return new CardReissueDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 134, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 97).equals(tag)) {
            return new MoneyTaskDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 137, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 174).equals(tag)) {
            return new MoreGoldDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 12, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 249).equals(tag)) {
            return new RedPacketDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if(StringDecoder.decode(new byte[] {  }, 99).equals(tag)) {
            return new UnRedPacketDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 131, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 31).equals(tag)) {
            return new WithdrawCashDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 197, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 243).equals(tag)) {
            return new CornucopiaRuleDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 57, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if(StringDecoder.decode(new byte[] {  }, 49).equals(tag)) {
            return new DialSucDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 7, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if(StringDecoder.decode(new byte[] {  }, 29).equals(tag)) {
            return new GameGuideDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 46, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if(StringDecoder.decode(new byte[] {  }, 171).equals(tag)) {
            return new GiftBigDialogBinding(mBinderHost, view);
          }
          // As in every case, a wrong tag for a known layout throws and never falls through to a
          // neighbouring case or to null.
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 215, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 225).equals(tag)) {
            return new HeaderBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 103, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if(StringDecoder.decode(new byte[] {  }, 122).equals(tag)) {
            return new LoadingDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 247, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 216).equals(tag)) {
            return new LotteryRedPacketBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 13, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if(StringDecoder.decode(new byte[] {  }, 248).equals(tag)) {
            return new LotteryRedPacketSucBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 172).equals(tag)) {
            return new OpenRedPacketBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 181, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 171).equals(tag)) {
            return new PhraseWrongTipsDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 247, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 239).equals(tag)) {
            return new StageDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 149, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 120).equals(tag)) {
            return new IntroGuideDialogBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 113, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if(StringDecoder.decode(new byte[] {  }, 58).equals(tag)) {
            return new CashProgressBinding(mBinderHost, view);
          }
          // The case label, the binding class and the expected tag must all refer to the same
          // layout. Pairing a code with another layout's binding would make that binding inflate
          // against the wrong view tree.
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if(StringDecoder.decode(new byte[] {  }, 170).equals(tag)) {
            return new RenderInnerNativeBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 132, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 208).equals(tag)) {
            return new PageTemplateBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTag(new byte[] {  }, 39, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if(StringDecoder.decode(new byte[] {  }, 4).equals(tag)) {
            return new ToolbarBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if(ByteArrayStringDecoder.decode(new byte[] {  }, 139).equals(tag)) {
            // Final case. A code placed in layoutCodes without a case here would pass the tag
            // check and then fall out of the switch to return null.
            return new UserWalletBinding(mBinderHost, view);
          }
          throw new IllegalArgumentException(LogUtil.describeTagError(new byte[] {  }, 135, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layout ids with no entry in layoutCodes; returning null leaves those
    // layouts to other mappers.
    return null;
  }

  /**
   * Each call returns a new list holding a fresh instance of each mapper added below, in the order
   * they are added. The initial capacity of 14 equals the number of adds, so the ArrayList does
   * not grow.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(14);
    // The androidx base adapters mapper is added first, so it comes first in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.binding.BaseBinderMapper());
    result.add(new app.base.ui.common.core.CommonBinderMapper());
    result.add(new app.base.ui.common.action.ActionBinderFactory());
    result.add(new app.action.ui.widgets.WidgetBinderMapper());
    result.add(new app.user.account.footer.FooterBinderFactory());
    result.add(new app.user.session.AppBinder08());
    result.add(new app.ad.binding2.AdBinderMapper());
    result.add(new app.adapt.DataBinderMapperImpl());
    result.add(new app.databinding2.ViewDataBinderMapper());
    result.add(new app.databinding.mapper2.AppDataBinderMapper());
    result.add(new app.cache3.AppBinder13());
    result.add(new app.adapt.DataBinderMapperImpl());
    // Last of the 14 additions; adding another mapper should also raise the capacity argument
    // above.
    result.add(new app.core.util.WebDataBinderMapper());
    return result;
  }

  // maps layout tags to layout resource ids
  public static class LayoutIdLookup {
    /**
     * Keys are tag strings decoded at runtime, and values are the same AppInfo layout ids used as
     * keys in layoutCodes. getLayoutId reads this map directly, and the static block makes 27
     * puts.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      // HashMap.put replaces the value when a key repeats. Any two puts that decode to equal
      // strings would leave only the later layout id reachable by that tag.
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 9), AppInfo.libcommon_ad_render_banner_native);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 96), AppInfo.libcommon_dialog_award);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 19), AppInfo.libcommon_dialog_award_double_red_packet);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 251), AppInfo.libcommon_dialog_award_red_packet);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 129), AppInfo.libcommon_dialog_card_reissue);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 34), AppInfo.libcommon_dialog_money_task);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 138), AppInfo.libcommon_dialog_more_gold);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 209), AppInfo.libcommon_dialog_red_packet);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 177), AppInfo.libcommon_dialog_un_red_packet);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 203), AppInfo.libcommon_dialog_withdraw_cash);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 223), AppInfo.libcommon_fragment_cornucopia_rule_dialog);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 152), AppInfo.libcommon_fragment_dial_suc_dialog);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 226), AppInfo.libcommon_fragment_game_guide_dialog);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 181), AppInfo.libcommon_fragment_gift_big_dialog);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 173), AppInfo.libcommon_fragment_header);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 169), AppInfo.libcommon_fragment_loading_dialog);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 14), AppInfo.libcommon_fragment_lottery_red_packet);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 86), AppInfo.libcommon_fragment_lottery_red_packet_suc);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 164), AppInfo.libcommon_fragment_open_red_packet);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 14), AppInfo.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 204), AppInfo.libcommon_fragment_stage_dialolg);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 115), AppInfo.libcommon_intro_guide_dialog);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 166), AppInfo.libcommon_layout_cash_progress);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 181), AppInfo.libcommon_render_inner_native);
      layoutIds.put(ByteArrayStringDecoder.decode(new byte[] {  }, 66), AppInfo.libcommon_view_dialog_page_template);
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 209), AppInfo.libcommon_view_toolbar);
      // This nested class is initialised on its first access, which getLayoutId triggers. All puts
      // therefore finish before the first lookup reads the map.
      layoutIds.put(StringDecoder.decode(new byte[] {  }, 122), AppInfo.libcommon_view_user_wallet);
    }
  }
}
