/*
 * Holds the album guide dialog's eight views, found once by id in the inflated tree: skip, next
 * and action text buttons, the tip and guide groups, the hint and description texts and a Lottie
 * animation. The layout binds no variables, so rebinding only moves the dirty flag from set to
 * clear.
 */
package app.preview.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.app.shell.R;

/** Binding of the layout drarerio_dialog_album_guide: the tip and guide groups, their texts and buttons. */
public class AlbumGuideDialogBinding extends ViewDataBinding {

    /**
     * Ids take slots 1 to 8 in the order the fields are filled below; slot 0 is the root, which is
     * why mapBindings gets 9 slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.skip_button, 1);
        viewIdMap.put(R.id.tip_group, 2);
        viewIdMap.put(R.id.animation_view, 3);
        viewIdMap.put(R.id.hint_text, 4);
        viewIdMap.put(R.id.next_button, 5);
        viewIdMap.put(R.id.guide_group, 6);
        viewIdMap.put(R.id.description_text, 7);
        viewIdMap.put(R.id.action_button, 8);
    }

    public final TextView skipButton;

    public final View tipGroup;

    public final LottieAnimationView animationView;

    public final TextView hintText;

    public final TextView nextButton;

    public final View guideGroup;

    public final TextView descriptionText;

    public final TextView actionButton;

    private long dirtyFlags = -1L;

    public static AlbumGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (AlbumGuideDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drarerio_dialog_album_guide, root, attachToRoot, null);
    }

    public AlbumGuideDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the highest slot, 8, plus one; adding an id to viewIdMap means raising this count
        // and adding a field and a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private AlbumGuideDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        skipButton = (TextView) bindings[1];
        tipGroup = (View) bindings[2];
        // The cast requires the view under animation_view to be a LottieAnimationView; any other
        // view type there throws ClassCastException as the binding is built.
        animationView = (LottieAnimationView) bindings[3];
        hintText = (TextView) bindings[4];
        nextButton = (TextView) bindings[5];
        guideGroup = (View) bindings[6];
        descriptionText = (TextView) bindings[7];
        actionButton = (TextView) bindings[8];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, which later runs executeBindings and
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as invalidateAll and executeBindings, so a caller on another
        // thread sees the latest flag.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
