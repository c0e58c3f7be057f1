/*
 * Binding for the ad picture layout with no bound variables: it maps the root ConstraintLayout and
 * the ad_pic ImageView once, then only tracks a dirty flag. The constructor registers the binding
 * on its root and marks it dirty, and executeBindings just clears the flag.
 */
package app.ad.binding.image;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.ViewIds;

public class AdPicBinding extends ImageBindingBase  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.ad_pic, 1);
  }

  public final ConstraintLayout rootLayout;
  public long mDirtyFlags = -1L;

  public AdPicBinding(DataBindingComponent binderHost, View root) {
    // mapBindings fills two slots, 0 for the root and 1 for ad_pic as listed in sViewsWithIds.
    this(binderHost, root, ViewDataBinding.mapBindings(binderHost, root, 2, null, sViewsWithIds));
  }

  // Takes the views that mapBindings found under the root
  private AdPicBinding(DataBindingComponent binderHost, View root, Object[] bindings) {
    super(binderHost, root, 0, (ImageView)bindings[1]);
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    // Storing the binding under the dataBinding id lets later lookups on this root return this
    // instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
