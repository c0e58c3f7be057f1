package app.databinding;

import android.util.SparseIntArray;
import tools.text.codec.decoder.ByteStringDecoder;
import java.util.HashMap;
import setupClickListeners.binding.BinderProvider;
import tools.text.codec.decoder.StringDecoder;

// Maps binding layout tags to their layout resource ids.
public class BindingMapper extends BinderProvider {

  public static final SparseIntArray layoutIdLookup = new SparseIntArray(70);

  public static class LayoutIds {

    public static final HashMap<String, Integer> idsByTag = new HashMap<>(70);

    static {

      idsByTag.put(StringDecoder.decode(new byte[]{}, 155), AdCache.audio_adapter_item);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 19), AdCache.audio_fragment);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 136), AdCache.cleanup_fragment_junk_detail);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 185), AdCache.cleanup_item_junk_detail_child);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 159), AdCache.cleanup_item_junk_detail_parent);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 23), AdCache.drarerio_fragment_tools);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 6), AdCache.drarerio_item_gallery_preview);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 140), AdCache.drarerio_tools_item_menu);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 129), AdCache.dust_fragment);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 251), AdCache.dust_fragment_head);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 125), AdCache.layout_new_title_bar);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 148), AdCache.magnifier_fragment);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 245), AdCache.notify_adapter_item_app);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 177), AdCache.notify_adapter_item_content);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 157), AdCache.notify_dialog_permission);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 99), AdCache.notify_fragment_app);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 31), AdCache.notify_fragment_content);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 226), AdCache.notify_fragment_cover);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 219), AdCache.notify_fragment_head);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 245), AdCache.picture_magnifier_activity);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 39), AdCache.picture_magnifier_fragment);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 170), AdCache.scenes_activity_envelope_test);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 30), AdCache.scenes_activity_scenes_container);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 14), AdCache.scenes_common_include_watch_tip);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 240), AdCache.scenes_fragment_cool_down);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 212), AdCache.scenes_fragment_envelope_test);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 158), AdCache.scenes_fragment_file_menu);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 207), AdCache.scenes_fragment_junk);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 201), AdCache.scenes_fragment_landing);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 82), AdCache.scenes_fragment_landing_content_card);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 148), AdCache.scenes_fragment_landing_content_default);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 245), AdCache.scenes_fragment_landing_content_news);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 236), AdCache.scenes_fragment_landing_content_one_key_clean);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 15), AdCache.scenes_fragment_landing_content_one_news);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 99), AdCache.scenes_fragment_landing_content_report);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 251), AdCache.scenes_fragment_landing_content_speed);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 118), AdCache.scenes_fragment_landing_header_clean);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 149), AdCache.scenes_fragment_landing_header_default);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 71), AdCache.scenes_fragment_landing_header_envelope);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 184), AdCache.scenes_fragment_landing_header_network_check);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 67), AdCache.scenes_fragment_landing_header_news);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 80), AdCache.scenes_fragment_landing_header_one_key_clean);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 202), AdCache.scenes_fragment_landing_header_report);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 144), AdCache.scenes_fragment_landing_header_speed);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 254), AdCache.scenes_fragment_landing_news);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 250), AdCache.scenes_fragment_network_check);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 50), AdCache.scenes_fragment_network_check_detail);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 71), AdCache.scenes_fragment_network_test);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 81), AdCache.scenes_fragment_scenes_anim);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 60), AdCache.scenes_fragment_security_check);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 29), AdCache.scenes_fragment_signal_boost);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 164), AdCache.scenes_fragment_task);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 68), AdCache.scenes_item_file_menu);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 177), AdCache.scenes_item_home_footer);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 160), AdCache.scenes_item_host_delay);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 217), AdCache.scenes_item_landing_guide);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 137), AdCache.scenes_item_landing_guide_card);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 29), AdCache.scenes_item_landing_warning);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 249), AdCache.scenes_item_menu_business);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 46), AdCache.scenes_item_menu_home);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 90), AdCache.scenes_item_menu_jump);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 237), AdCache.scenes_item_menu_title);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 208), AdCache.scenes_item_security_check);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 192), AdCache.scenes_item_task);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 169), AdCache.scenes_item_wifi_device);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 134), AdCache.scenes_item_wifi_device_detail);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 67), AdCache.scenes_layout_ap_share);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 122), AdCache.scenes_layout_header_ap);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 69), AdCache.scenes_layout_setting_per_require);
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 21), AdCache.scenes_permission_dialog);
    }
  }
}
