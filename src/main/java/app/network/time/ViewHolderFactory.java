/*
 * Maps layout names and layout ids through two static tables and passes other layouts to the
 * base-adapter mapper from collectDependencies. Both getDataBinder methods either return null or
 * throw, so neither builds a binding itself.
 */
package app.network.time;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tools.text.codec.decoder.StringDecoder;

public class ViewHolderFactory extends DataBinderMapper {
    public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

    // A view of a mapped layout must carry a tag.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent core, View[] views, int i) {
        // Only the first view's tag is checked, and a null or empty array returns null before any
        // lookup.
        if (views == null || views.length == 0 || requiredTagIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 49));
    }

    @Override
    public int getLayoutId(String str) {
        // A null name, or one absent from idByName, yields 0.
        if (str == null) {
            return 0;
        }
        Integer num = IdHolder.idByName.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent core, View view, int i) {
        // Example: if requiredTagIds maps id 5 to 1 and the view has no tag, this throws; an
        // unmapped id reads as 0 and returns null.
        if (!(requiredTagIds.get(i) <= 0 || view.getTag() != null)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, 130));
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new DataBinderMapperImpl());
        return arrayList;
    }

    public static class IdHolder {
        public static final HashMap<String, Integer> idByName = new HashMap<>(0);
    }
}
