/*
 * Maps layout resource ids and string tags to generated binding classes for four layouts. A layout
 * id is first turned into a small internal constant through viewTypeById. The single-view
 * getDataBinder then checks that the view's tag equals the string expected for that layout before
 * it constructs the matching binding. getLayoutId resolves the other way, from tag string to
 * layout id, through TagIdLookup. Bindings for other libraries come from the mapper returned by
 * collectDependencies.
 */
package app.adapt;

import android.view.View;

import java.util.HashMap;

import app.databinding.FullscreenAdBinding;
import app.ads.adapt.databinding.DefaultNativeBinding;
import app.ads.adapt.databinding.DefaultNativeModelBinding;
import lib.adapt.sdk.databinding.AdButtonBinding;
import tools.text.codec.outline.LogUtil;
import tools.text.codec.decoder.ByteArrayStringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tools.text.codec.decoder.StringDecoder;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * The four constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can mean "not one of these layouts".
     */
    private static final int LAYOUT_ACTIVITYAD = 1;

    private static final int LAYOUT_DEFAULTNATIVE = 2;

    private static final int LAYOUT_DEFAULTNATIVEMODEL = 3;

    private static final int LAYOUT_FULLNATIVE = 4;

    /**
     * Keyed by layout resource id, valued by one of the four constants, and filled once when the
     * class loads.
     */
    public static final android.util.SparseIntArray viewTypeById;
    static {
        viewTypeById = new android.util.SparseIntArray(4);
        viewTypeById.put(ResourceIds.api_activity_ad, LAYOUT_ACTIVITYAD);
        viewTypeById.put(ResourceIds.api_default_native, LAYOUT_DEFAULTNATIVE);
        viewTypeById.put(ResourceIds.api_default_native_model, LAYOUT_DEFAULTNATIVEMODEL);
        viewTypeById.put(ResourceIds.api_full_native, LAYOUT_FULLNATIVE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binderHost, View[] views, int internalTag) {
        // For a known layout this overload only rejects a first view whose tag is null, and on
        // every path it returns null.
        if (views == null || views.length == 0) {
        } else {
            int binderTag = viewTypeById.get(internalTag);
            if (binderTag > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 99));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a lookup, and an unknown tag also gives 0 because the map
        // returns null for it.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagIdLookup.tagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binderHost, View view, int internalTag) {
        // A layout id absent from viewTypeById yields 0, which skips the block and returns null.
        int binderTag = viewTypeById.get(internalTag);
        if (binderTag > 0) {
            Object tag = view.getTag();
            // A known layout needs a tag on its root view, so a missing tag throws
            // RuntimeException rather than falling through to null.
            if (null == tag) {
                throw new RuntimeException(ByteArrayStringDecoder.decode(new byte[]{}, 184));
            }
            switch(binderTag) {
                case  LAYOUT_ACTIVITYAD: {
                    // Each case compares the view's tag with the string expected for its layout
                    // and throws IllegalArgumentException with the actual tag on a mismatch, so a
                    // view from another layout is never bound.
                    if (!StringDecoder.decode(new byte[]{}, 236).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.formatMessage(new byte[]{}, 115, new StringBuilder(), tag));
                    }
                    return new FullscreenAdBinding(binderHost, view);
                }
                case  LAYOUT_DEFAULTNATIVE: {
                    if (!StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 43, new StringBuilder(), tag));
                    }
                    return new DefaultNativeBinding(binderHost, view);
                }
                case  LAYOUT_DEFAULTNATIVEMODEL: {
                    if (!ByteArrayStringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.buildMessage(new byte[]{}, 220, new StringBuilder(), tag));
                    }
                    return new DefaultNativeModelBinding(binderHost, view);
                }
                case  LAYOUT_FULLNATIVE: {
                    if (!ByteArrayStringDecoder.decode(new byte[]{}, 27).equals(tag)) {
                        throw new IllegalArgumentException(LogUtil.formatMessage(new byte[]{}, 235, new StringBuilder(), tag));
                    }
                    return new AdButtonBinding(binderHost, view);
                }
            }
        }
        return null;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency mapper added below.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the reverse lookup used by getLayoutId, with one entry per layout constant, built when
     * the nested class is first used.
     */
    public static class TagIdLookup {
        public static final HashMap<String, Integer> tagToId;

        static {
            tagToId = new HashMap<String, Integer>(4);
            tagToId.put(StringDecoder.decode(new byte[]{}, 39), ResourceIds.api_activity_ad);
            tagToId.put(StringDecoder.decode(new byte[]{}, 221), ResourceIds.api_default_native);
            tagToId.put(ByteArrayStringDecoder.decode(new byte[]{}, 243), ResourceIds.api_default_native_model);
            tagToId.put(StringDecoder.decode(new byte[]{}, 114), ResourceIds.api_full_native);
        }
    }
}
