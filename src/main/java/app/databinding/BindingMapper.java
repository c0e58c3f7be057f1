/*
 * Resolves Android data binding requests for 70 layouts to their binding classes. A layout
 * resource id is turned into an index from 1 to 70 through layoutIds. The single-view
 * getDataBinder then requires the root view's tag to equal the string expected for that index and
 * constructs the matching binding; it handles indices 1 to 50 inline and hands 51 to 70 to
 * createBindingForHighIds. getLayoutId runs the other way, from a tag string to the value held for
 * it in the nested LayoutIds map. collectDependencies lists the other mappers consulted beside
 * this one, and every table is static, filled once and shared by all instances.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import tools.text.codec.decoder.StringDecoder;

import app.ui.databinding.impl.Layout51BindingImpl;
import app.ui.databinding.impl.Layout52BindingImpl;
import app.ui.databinding.impl.Layout53BindingImpl;
import app.ui.databinding.impl.Layout54BindingImpl;
import app.ui.databinding.impl.Layout55BindingImpl;
import app.ui.databinding.impl.Layout56BindingImpl;
import app.ui.databinding.impl.Layout57BindingImpl;
import app.ui.databinding.impl.Layout58BindingImpl;
import app.ui.databinding.impl.Layout59BindingImpl;
import app.ui.databinding.impl.Layout60BindingImpl;
import app.ui.databinding.impl.Layout61BindingImpl;
import app.ui.databinding.impl.Layout62BindingImpl;
import app.ui.databinding.impl.Layout63BindingImpl;
import app.ui.databinding.impl.Layout64BindingImpl;
import app.ui.databinding.impl.Layout65BindingImpl;
import app.ui.databinding.impl.Layout66BindingImpl;
import app.ui.databinding.impl.Layout67BindingImpl;
import app.ui.databinding.impl.Layout68BindingImpl;
import app.ui.databinding.impl.Layout69BindingImpl;
import app.ui.databinding.impl.Layout70BindingImpl;
import app.main.databinding.binders.Binder01;
import app.main.databinding.binders.Binder02;
import app.main.databinding.binders.Binder03;
import app.main.databinding.binders.Binder04;
import app.main.databinding.binders.Binder05;
import app.main.databinding.binders.ListFunction;
import app.main.databinding.binders.AnimationPhase;
import app.main.databinding.binders.ExpressAdManager;
import app.main.databinding.binders.Binder09;
import app.main.databinding.binders.Binder10;
import app.main.databinding.binders.Binder11;
import app.main.databinding.binders.Binder12;
import app.main.databinding.binders.ActionButtons;
import app.main.databinding.binders.Binder14;
import app.main.databinding.binders.Binder15;
import app.main.databinding.binders.ImgCleanFragment;
import app.main.databinding.binders.LifecycleCallback;
import app.main.databinding.binders.AppListCallback;
import app.main.databinding.binders.Binder19;
import app.main.databinding.binders.Binder20;
import app.main.databinding.binders.Binder21;
import app.main.databinding.binders.Binder22;
import app.main.databinding.binders.Binder23;
import app.main.databinding.binders.Binder24;
import app.main.databinding.binders.Binder25;
import app.main.databinding.binders.Binder26;
import app.main.databinding.binders.Binder27;
import app.main.databinding.binders.Binder28;
import app.main.databinding.binders.Binder29;
import app.main.databinding.binders.Binder30;
import app.main.databinding.binders.Binder31;
import app.main.databinding.binders.Binder32;
import app.main.databinding.binders.FlashlightController;
import app.main.databinding.binders.Binder34;
import app.main.databinding.binders.Binder35;
import app.main.databinding.binders.Binder36;
import app.main.databinding.binders.Binder37;
import app.main.databinding.binders.Binder38;
import app.main.databinding.binders.Binder39;
import app.main.databinding.binders.Binder40;
import app.main.databinding.binders.Binder41;
import app.main.databinding.binders.Binder42;
import app.main.databinding.binders.Binder43;
import app.main.databinding.binders.Binder44;
import app.main.databinding.binders.Binder45;
import app.main.databinding.binders.Binder46;
import app.main.databinding.binders.Binder47;
import app.main.databinding.binders.Binder48;
import app.main.databinding.binders.Binder49;
import app.main.databinding.binders.Binder50;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import tools.text.codec.outline.LogUtil;
import tools.text.codec.decoder.ByteStringDecoder;

/**
 * Keeps no instance state, because every field is static. Any number of instances, whether created
 * by the data binding library or by another mapper's collectDependencies, read the same tables and
 * behave alike. An index lives in three places: its put in layoutIds, its case in one of the two
 * switches, and its tag entry in LayoutIds. Changing one of them means changing the others.
 */
public class BindingMapper extends DataBinderMapper {

    // Maps layout resource ids to this module's internal binding indices.
    public static final SparseIntArray layoutIds = new SparseIntArray(70);

    static {
        // Indices follow the order of these puts, 1 for the first through 70 for the last. Each
        // index must match a case in getDataBinder or createBindingForHighIds. For example,
        // R.layout.audio_adapter_item goes to 1 and then to Binder01, and
        // scenes_fragment_signal_boost goes to 51 and then to Layout51BindingImpl. Renumbering an
        // entry here without moving its case makes the wrong binding class check the tag, so that
        // layout either fails with IllegalArgumentException or is bound by the wrong class.
        layoutIds.put(R.layout.audio_adapter_item, 1);
        layoutIds.put(R.layout.audio_fragment, 2);
        layoutIds.put(R.layout.cleanup_fragment_junk_detail, 3);
        layoutIds.put(R.layout.cleanup_item_junk_detail_child, 4);
        layoutIds.put(R.layout.cleanup_item_junk_detail_parent, 5);
        layoutIds.put(R.layout.drarerio_fragment_tools, 6);
        layoutIds.put(R.layout.drarerio_item_gallery_preview, 7);
        layoutIds.put(R.layout.drarerio_tools_item_menu, 8);
        layoutIds.put(R.layout.dust_fragment, 9);
        layoutIds.put(R.layout.dust_fragment_head, 10);
        layoutIds.put(R.layout.layout_new_title_bar, 11);
        layoutIds.put(R.layout.magnifier_fragment, 12);
        layoutIds.put(R.layout.notify_adapter_item_app, 13);
        layoutIds.put(R.layout.notify_adapter_item_content, 14);
        layoutIds.put(R.layout.notify_dialog_permission, 15);
        layoutIds.put(R.layout.notify_fragment_app, 16);
        layoutIds.put(R.layout.notify_fragment_content, 17);
        layoutIds.put(R.layout.notify_fragment_cover, 18);
        layoutIds.put(R.layout.notify_fragment_head, 19);
        layoutIds.put(R.layout.picture_magnifier_activity, 20);
        layoutIds.put(R.layout.picture_magnifier_fragment, 21);
        layoutIds.put(R.layout.scenes_activity_envelope_test, 22);
        layoutIds.put(R.layout.scenes_activity_scenes_container, 23);
        layoutIds.put(R.layout.scenes_common_include_watch_tip, 24);
        layoutIds.put(R.layout.scenes_fragment_cool_down, 25);
        layoutIds.put(R.layout.scenes_fragment_envelope_test, 26);
        layoutIds.put(R.layout.scenes_fragment_file_menu, 27);
        layoutIds.put(R.layout.scenes_fragment_junk, 28);
        layoutIds.put(R.layout.scenes_fragment_landing, 29);
        layoutIds.put(R.layout.scenes_fragment_landing_content_card, 30);
        layoutIds.put(R.layout.scenes_fragment_landing_content_default, 31);
        layoutIds.put(R.layout.scenes_fragment_landing_content_news, 32);
        layoutIds.put(R.layout.scenes_fragment_landing_content_one_key_clean, 33);
        layoutIds.put(R.layout.scenes_fragment_landing_content_one_news, 34);
        layoutIds.put(R.layout.scenes_fragment_landing_content_report, 35);
        layoutIds.put(R.layout.scenes_fragment_landing_content_speed, 36);
        layoutIds.put(R.layout.scenes_fragment_landing_header_clean, 37);
        layoutIds.put(R.layout.scenes_fragment_landing_header_default, 38);
        layoutIds.put(R.layout.scenes_fragment_landing_header_envelope, 39);
        layoutIds.put(R.layout.scenes_fragment_landing_header_network_check, 40);
        layoutIds.put(R.layout.scenes_fragment_landing_header_news, 41);
        layoutIds.put(R.layout.scenes_fragment_landing_header_one_key_clean, 42);
        layoutIds.put(R.layout.scenes_fragment_landing_header_report, 43);
        layoutIds.put(R.layout.scenes_fragment_landing_header_speed, 44);
        layoutIds.put(R.layout.scenes_fragment_landing_news, 45);
        layoutIds.put(R.layout.scenes_fragment_network_check, 46);
        layoutIds.put(R.layout.scenes_fragment_network_check_detail, 47);
        layoutIds.put(R.layout.scenes_fragment_network_test, 48);
        layoutIds.put(R.layout.scenes_fragment_scenes_anim, 49);
        // Index 50 is the last one handled by the inline switch in getDataBinder, since (50 - 1) /
        // 50 is 0.
        layoutIds.put(R.layout.scenes_fragment_security_check, 50);
        // From here on, (51 - 1) / 50 is 1, so this entry and the ones after it are bound by
        // createBindingForHighIds instead of the inline cases.
        layoutIds.put(R.layout.scenes_fragment_signal_boost, 51);
        layoutIds.put(R.layout.scenes_fragment_task, 52);
        layoutIds.put(R.layout.scenes_item_file_menu, 53);
        layoutIds.put(R.layout.scenes_item_home_footer, 54);
        layoutIds.put(R.layout.scenes_item_host_delay, 55);
        layoutIds.put(R.layout.scenes_item_landing_guide, 56);
        layoutIds.put(R.layout.scenes_item_landing_guide_card, 57);
        layoutIds.put(R.layout.scenes_item_landing_warning, 58);
        layoutIds.put(R.layout.scenes_item_menu_business, 59);
        layoutIds.put(R.layout.scenes_item_menu_home, 60);
        layoutIds.put(R.layout.scenes_item_menu_jump, 61);
        layoutIds.put(R.layout.scenes_item_menu_title, 62);
        layoutIds.put(R.layout.scenes_item_security_check, 63);
        layoutIds.put(R.layout.scenes_item_task, 64);
        layoutIds.put(R.layout.scenes_item_wifi_device, 65);
        layoutIds.put(R.layout.scenes_item_wifi_device_detail, 66);
        layoutIds.put(R.layout.scenes_layout_ap_share, 67);
        layoutIds.put(R.layout.scenes_layout_header_ap, 68);
        layoutIds.put(R.layout.scenes_layout_setting_per_require, 69);
        // 70 is the highest index, and (70 - 1) / 50 is still 1. An index of 101 or more would
        // give (101 - 1) / 50 = 2, a bucket the outer switch has no case for, so getDataBinder
        // would return null for it. Growing past 100 layouts needs another bucket case.
        layoutIds.put(R.layout.scenes_permission_dialog, 70);
    }

    /**
     * Array overload, for a binding built over several root views. It looks up the layout and
     * checks the first view's tag, but it builds no binding itself.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent source, View[] views, int layoutId) {
        // Guards the views[0] read below. A null or empty array returns null before any lookup, so
        // the index read cannot go out of bounds.
        if (views == null || views.length == 0) {
            return null;
        }

        // SparseIntArray.get gives 0 for a resource id that was never put, and every stored index
        // is at least 1, so 0 or less marks a layout this mapper does not own. Returning null then
        // leaves the layout to other mappers.
        int localId = layoutIds.get(layoutId);
        if (localId <= 0) {
            return null;
        }

        // A known layout whose root view carries no tag cannot be bound.
        View view = views[0];
        // Only the first view's tag is read. The other views in the array are never examined, nor
        // is the array checked for null elements, so views[0] must be non-null.
        Object tag = view.getTag();
        if (tag == null) {
            // RuntimeException is unchecked, so it propagates out of the calling inflation code
            // instead of becoming a null result. The message is the string returned by
            // StringDecoder.decode for the bytes and number given here.
            throw new RuntimeException(StringDecoder.decode(new byte[]{-83, -60, -95, -42,
                    -10, -101, -18, -99, -23, -55, -95, -64, -74, -45, -13, -110, -78, -58, -89, -64}, 219));
        }
        // A known layout with a tagged first view still ends here with null. None of the 70
        // layouts therefore receives a binding through this overload; bindings come only from the
        // single-view getDataBinder.
        return null;
    }

    /**
     * Sized for 70 entries, like layoutIds, but the static initializer above puts entries only
     * into layoutIds, not into this table.
     */
    public static final SparseIntArray idsByLayout = new SparseIntArray(70);

    /**
     * Creates the binding for one of the layout ids 51 to 70, after checking that the
     * view's tag is the one expected for that layout.
     */
    public final ViewDataBinding createBindingForHighIds(DataBindingComponent component, View view, int layoutId, Object tag) {
        // layoutId here is the internal index produced by layoutIds, not an R.layout id;
        // getDataBinder passes its translated value. Any value outside 51 to 70 reaches the
        // default branch and returns null, with no exception.
        switch (layoutId) {
            // Every case has the same shape. It compares the expected tag string with the view's
            // tag, and on a mismatch it throws IllegalArgumentException with a message built from
            // a fresh StringBuilder and the actual tag. Otherwise it constructs the binding from
            // the component and view.
            case 51:
                // equals is called on the expected string, not on tag. A null tag therefore cannot
                // raise NullPointerException here: it just fails the comparison and reaches the
                // throw.
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 178).equals(tag)) {
                    // A new builder is created for each failure, so no builder content is carried
                    // over between calls.
                    StringBuilder builder = new StringBuilder();
                    // The offending tag is handed to the helper along with the builder and two
                    // numbers. Whatever string the helper returns becomes the exception message
                    // unchanged.
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 81, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                // Reached only when the tag check passed. The constructor receives the same
                // component and view that getDataBinder received.
                return new Layout51BindingImpl(component, view);
            case 52:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 127).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    // Cases 52, 58 to 62, 64, 65 and 67 to 69 use buildMessage, and the rest use
                    // composeMessage. Both take the same four arguments, and their result feeds
                    // the same kind of exception.
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 16, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout52BindingImpl(component, view);
            case 53:
                // This case, and cases 57, 60, 61, 64, 67, 68 and 69, take the expected tag from
                // app.util.codec.strings.StringDecoder. That is a different class from the
                // imported tools.text.codec.decoder.StringDecoder, and only the fully qualified
                // name tells the two apart, so shortening it would silently switch classes.
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 178, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 53 comes from scenes_item_file_menu in layoutIds. (53 - 1) / 50 is 1, so
                // only this method, never the inline switch, creates Layout53BindingImpl.
                return new Layout53BindingImpl(component, view);
            case 54:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 41).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 211, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout54BindingImpl(component, view);
            case 55:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 111).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 17, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout55BindingImpl(component, view);
            case 56:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 214).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 139, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout56BindingImpl(component, view);
            case 57:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 129, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout57BindingImpl(component, view);
            case 58:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 102).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 108, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout58BindingImpl(component, view);
            case 59:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 43).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 29, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout59BindingImpl(component, view);
            case 60:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 212, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout60BindingImpl(component, view);
            case 61:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 55, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout61BindingImpl(component, view);
            case 62:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 45).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 179, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout62BindingImpl(component, view);
            case 63:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 0).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 20, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout63BindingImpl(component, view);
            case 64:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 61).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 98, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout64BindingImpl(component, view);
            case 65:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 111).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 232, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout65BindingImpl(component, view);
            case 66:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 137).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 240, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout66BindingImpl(component, view);
            case 67:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 130, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                // Index 67 belongs to scenes_layout_ap_share. getDataBinder reaches this case
                // because (67 - 1) / 50 is 1, and it passes 67 through unchanged as layoutId.
                return new Layout67BindingImpl(component, view);
            case 68:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 54).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 235, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout68BindingImpl(component, view);
            case 69:
                if (!app.util.codec.strings.StringDecoder.decode(new byte[]{}, 238).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.buildMessage(new byte[]{}, 199, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                return new Layout69BindingImpl(component, view);
            case 70:
                if (!oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 110).equals(tag)) {
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.message.Messages.composeMessage(new byte[]{}, 151, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                // This is the last high index. A layout added as 71 needs a layoutIds put, a case
                // here and a LayoutIds entry. Without the case, its lookup falls to the default
                // branch and returns null.
                return new Layout70BindingImpl(component, view);
            // Any value outside 51 to 70, including 1 to 50 and raw resource ids, lands here and
            // yields null instead of an exception.
            default:
                return null;
        }
    }

    /**
     * Reverse lookup from a view tag string to the value stored for it in LayoutIds.idsByTag. 0 is
     * the not-found result.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map. Callers get the same 0 for a null tag as
        // for an unknown one, so they cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // This read of LayoutIds.idsByTag is the only use of the nested class here. It triggers
        // that class's static initializer, so the map is built on the first getLayoutId call and
        // reused afterwards.
        Integer tmpVal = LayoutIds.idsByTag.get(tag);
        // A missing key gives null, which is turned into 0 here. Unboxing a null Integer directly
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Equals the number of entries put into layoutIds and the initial capacity given to each
     * SparseIntArray and to the HashMap.
     */
    private static final int LAYOUT_COUNT = 70;

    /**
     * Main path for a single root view: translate the resource id into an index, require a tag,
     * then choose the binding class by index.
     */
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // An id of 0 means the resource id is not in layoutIds. The method then skips everything
        // below and returns null at the end.
        final int id = layoutIds.get(layoutId);
        if (id > 0) {
            // view must be non-null, because getTag is called on it with no check; the array
            // overload, by contrast, guards its input first.
            final Object tag = view.getTag();
            if (tag == null) {
                // The throw happens for any owned layout whose root has no tag, before the index
                // is examined. Both the inline cases and createBindingForHighIds can therefore
                // rely on a non-null tag.
                throw new RuntimeException(oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 246));
            }
            // Ids 1..50 are bound here, 51 and up by createBindingForHighIds.
            switch ((id - 1) / 50) {
                // Bucket 0 covers indices 1 to 50. For id 37, (37 - 1) / 50 is 0, so Binder37 is
                // chosen in the inner switch below.
                case 0 -> {
                    // This is a switch expression. Each case either yields a new binding or
                    // throws, so binding is non-null whenever a numbered case matched.
                    final ViewDataBinding binding = switch (id) {
                        case 1 -> {
                            // As in createBindingForHighIds, equals runs on the expected string.
                            // The tag, already known to be non-null, is compared as an Object, so
                            // a non-String tag simply fails.
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 22).equals(tag)) {
                                yield new Binder01(component, view);
                            }
                            // The throw sits after the if, so it runs only when the comparison
                            // failed. The message comes from LogUtil.buildMessage with a fresh
                            // StringBuilder and the actual tag.
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 101, new StringBuilder(), tag));
                        }
                        case 2 -> {
                            // Each case draws its expected string from one of two calls:
                            // ByteArrayStringDecoder.decode or
                            // oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0. Whichever one a case
                            // uses, the result is compared with the tag the same way.
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 100).equals(tag)) {
                                yield new Binder02(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 40, new StringBuilder(), tag));
                        }
                        case 3 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 101).equals(tag)) {
                                yield new Binder03(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 83, new StringBuilder(), tag));
                        }
                        case 4 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 27).equals(tag)) {
                                yield new Binder04(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 173, new StringBuilder(), tag));
                        }
                        case 5 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 23).equals(tag)) {
                                yield new Binder05(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 60, new StringBuilder(), tag));
                        }
                        case 6 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 238).equals(tag)) {
                                // Index 6 builds ListFunction rather than a numbered class. The
                                // class is chosen only by the case, and like every class here it
                                // is constructed from a DataBindingComponent and a View.
                                yield new ListFunction(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 162, new StringBuilder(), tag));
                        }
                        case 7 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                                yield new AnimationPhase(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 218, new StringBuilder(), tag));
                        }
                        case 8 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 237).equals(tag)) {
                                yield new ExpressAdManager(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 119, new StringBuilder(), tag));
                        }
                        case 9 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 18).equals(tag)) {
                                yield new Binder09(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 14, new StringBuilder(), tag));
                        }
                        case 10 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 133).equals(tag)) {
                                yield new Binder10(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 80, new StringBuilder(), tag));
                        }
                        case 11 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 100).equals(tag)) {
                                yield new Binder11(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 96, new StringBuilder(), tag));
                        }
                        case 12 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 244).equals(tag)) {
                                yield new Binder12(component, view);
                            }
                            // Cases 12, 14, 15, 18, 19, 22, 23, 25, 30, 31, 35, 38 to 44, 46, 48
                            // and 49 use LogUtil.joinMessage. The others use buildMessage with the
                            // same arguments.
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 231, new StringBuilder(), tag));
                        }
                        case 13 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 45).equals(tag)) {
                                yield new ActionButtons(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 36, new StringBuilder(), tag));
                        }
                        case 14 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 54).equals(tag)) {
                                yield new Binder14(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 129, new StringBuilder(), tag));
                        }
                        case 15 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 30).equals(tag)) {
                                yield new Binder15(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 150, new StringBuilder(), tag));
                        }
                        case 16 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 146).equals(tag)) {
                                yield new ImgCleanFragment(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 109, new StringBuilder(), tag));
                        }
                        case 17 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 22).equals(tag)) {
                                yield new LifecycleCallback(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 24, new StringBuilder(), tag));
                        }
                        case 18 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                                yield new AppListCallback(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 209, new StringBuilder(), tag));
                        }
                        case 19 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 128).equals(tag)) {
                                yield new Binder19(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 104, new StringBuilder(), tag));
                        }
                        case 20 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 50).equals(tag)) {
                                yield new Binder20(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 44, new StringBuilder(), tag));
                        }
                        case 21 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 165).equals(tag)) {
                                yield new Binder21(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 246, new StringBuilder(), tag));
                        }
                        case 22 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 145).equals(tag)) {
                                yield new Binder22(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 93, new StringBuilder(), tag));
                        }
                        case 23 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 169).equals(tag)) {
                                yield new Binder23(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 216, new StringBuilder(), tag));
                        }
                        case 24 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 179).equals(tag)) {
                                yield new Binder24(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 213, new StringBuilder(), tag));
                        }
                        case 25 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 0).equals(tag)) {
                                yield new Binder25(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 144, new StringBuilder(), tag));
                        }
                        case 26 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 113).equals(tag)) {
                                yield new Binder26(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 134, new StringBuilder(), tag));
                        }
                        case 27 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 247).equals(tag)) {
                                yield new Binder27(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 163, new StringBuilder(), tag));
                        }
                        case 28 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 200).equals(tag)) {
                                yield new Binder28(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 225, new StringBuilder(), tag));
                        }
                        case 29 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 199).equals(tag)) {
                                yield new Binder29(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 95, new StringBuilder(), tag));
                        }
                        case 30 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 133).equals(tag)) {
                                yield new Binder30(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 167, new StringBuilder(), tag));
                        }
                        case 31 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 160).equals(tag)) {
                                yield new Binder31(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 237, new StringBuilder(), tag));
                        }
                        case 32 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 169).equals(tag)) {
                                yield new Binder32(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 100, new StringBuilder(), tag));
                        }
                        case 33 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 212).equals(tag)) {
                                // Index 33 maps to FlashlightController and comes from
                                // scenes_fragment_landing_content_one_key_clean in layoutIds. The
                                // pairing rests only on the shared number 33.
                                yield new FlashlightController(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 92, new StringBuilder(), tag));
                        }
                        case 34 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 172).equals(tag)) {
                                yield new Binder34(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 146, new StringBuilder(), tag));
                        }
                        case 35 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 219).equals(tag)) {
                                yield new Binder35(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 24, new StringBuilder(), tag));
                        }
                        case 36 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 223).equals(tag)) {
                                yield new Binder36(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 103, new StringBuilder(), tag));
                        }
                        case 37 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 131).equals(tag)) {
                                yield new Binder37(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 59, new StringBuilder(), tag));
                        }
                        case 38 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 157).equals(tag)) {
                                yield new Binder38(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 38, new StringBuilder(), tag));
                        }
                        case 39 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 193).equals(tag)) {
                                yield new Binder39(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 163, new StringBuilder(), tag));
                        }
                        case 40 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 218).equals(tag)) {
                                yield new Binder40(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 5, new StringBuilder(), tag));
                        }
                        case 41 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 68).equals(tag)) {
                                yield new Binder41(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 158, new StringBuilder(), tag));
                        }
                        case 42 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 176).equals(tag)) {
                                yield new Binder42(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 75, new StringBuilder(), tag));
                        }
                        case 43 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 161).equals(tag)) {
                                yield new Binder43(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 155, new StringBuilder(), tag));
                        }
                        case 44 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 160).equals(tag)) {
                                yield new Binder44(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 51, new StringBuilder(), tag));
                        }
                        case 45 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 167).equals(tag)) {
                                yield new Binder45(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 12, new StringBuilder(), tag));
                        }
                        case 46 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 147).equals(tag)) {
                                yield new Binder46(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 248, new StringBuilder(), tag));
                        }
                        case 47 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 232).equals(tag)) {
                                yield new Binder47(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 109, new StringBuilder(), tag));
                        }
                        case 48 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 172).equals(tag)) {
                                yield new Binder48(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 178, new StringBuilder(), tag));
                        }
                        case 49 -> {
                            if (ByteArrayStringDecoder.decode(new byte[]{}, 250).equals(tag)) {
                                yield new Binder49(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.joinMessage(new byte[]{}, 179, new StringBuilder(), tag));
                        }
                        case 50 -> {
                            if (oO0ooO.o0o0O0OO.oo0oo0oo.oOoOOOO0.ooOO0.oOooO0(new byte[]{}, 113).equals(tag)) {
                                // Index 50 is the top of bucket 0. Index 51 goes through case 1 of
                                // the outer switch instead.
                                yield new Binder50(component, view);
                            }
                            throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 221, new StringBuilder(), tag));
                        }
                        // Not reached for any index stored in layoutIds, because bucket 0 admits
                        // only 1 to 50 and each of those has a case. The default is still
                        // required, since a switch expression over int must cover every value.
                        default -> null;
                    };
                    // Returned directly, so bucket 0 never falls through to the final return null.
                    return binding;
                }
                case 1 -> {
                    // Bucket 1 covers 51 to 100. For id 51, (51 - 1) / 50 is 1, and the same id
                    // and the already checked tag are passed on. An index from 71 to 100 would
                    // also arrive here and get null from that method's default branch.
                    return createBindingForHighIds(component, view, id, tag);
                }
            }
        }
        // Reached for resource ids not in layoutIds, and for any index whose bucket has no case in
        // the outer switch.
        return null;
    }

    /**
     * Lists the other mappers that the data binding library consults together with this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 19 leaves room for the 18 mappers added below, so the list never grows while it
        // is being filled.
        final ArrayList<DataBinderMapper> result = new ArrayList<>(19);
        // A new list and new mapper instances are built on every call. A caller that keeps the
        // result holds its own copy, and later calls do not reuse these objects.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // mappers of parts not yet built: each comes back with its part
        result.add(new app.base.binding.BaseBinderMapper());
        // CommonBinderMapper and the classes that follow are created with no-argument
        // constructors, so each one must provide a public one for this list to build.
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
        // result.add(new app.main.panel.PanelBinderMapper());
        result.add(new app.databinding2.ViewDataBinderMapper());
        result.add(new app.main.list.ListItemBinderFactory());
        // Two classes share the simple name AppDataBinderMapper, here and two lines down. The
        // fully qualified names keep them distinct, and both are added.
        result.add(new app.databinding.mapper2.AppDataBinderMapper());
        result.add(new app.cache3.AppBinder13());
        result.add(new app.databinding.tabs.AppDataBinderMapper());
        // Last of the 18 adds. The line commented out above is not among them.
        result.add(new app.core.util.WebDataBinderMapper());
        // Returned as a plain ArrayList typed as List<DataBinderMapper>, so a caller can still
        // modify it.
        return result;
    }


  /**
   * A third 70-slot SparseIntArray. The static initializers in this class fill neither it nor
   * idsByLayout.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(70);

  /**
   * Nested holder for the tag-to-value map. Because it is a separate class, its static block runs
   * on the first access to idsByTag, not when BindingMapper itself loads.
   */
  public static class LayoutIds {

    /**
     * HashMap rounds the requested 70 up to a table of 128 buckets with a resize threshold of 128
     * × 0.75 = 96. The 70 puts below therefore finish without rehashing.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<>(70);

    static {

      // Each entry pairs the string returned by one call with an AdCache field. getLayoutId
      // returns that field's value when a tag equals the key.
      idsByTag.put(StringDecoder.decode(new byte[]{}, 155), AdCache.audio_adapter_item);
      idsByTag.put(StringDecoder.decode(new byte[]{}, 19), AdCache.audio_fragment);
      // Keys come from either StringDecoder.decode or ByteStringDecoder.ByteStringLookup.
      // Whichever call produced a key, it is stored and looked up as a plain String.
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
      // HashMap.put replaces the value of a key that is already present. If two calls here return
      // the same string, only the later pairing survives, and getLayoutId returns that later value
      // for the tag.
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
      // Entries follow the same order as layoutIds: this is the 31st, matching index 31,
      // scenes_fragment_landing_content_default.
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
      // From this entry on, the layouts are the ones with indices 51 to 70, which getDataBinder
      // binds through createBindingForHighIds.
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
      // Last of 70 puts, one for each layout in layoutIds and in the same order. A new layout
      // needs an entry in both tables for getLayoutId and getDataBinder to agree.
      idsByTag.put(ByteStringDecoder.ByteStringLookup(new byte[]{}, 21), AdCache.scenes_permission_dialog);
    }
  }
}
