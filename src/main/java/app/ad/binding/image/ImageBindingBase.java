/*
 * Base binding that exposes the ad picture ImageView as a final field, set once from the view its
 * subclass found.
 */
package app.ad.binding.image;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding  {

  public final ImageView adPic;

  public ImageBindingBase(Object binderHost, View view, int fieldCount, ImageView pic) {
    super(binderHost, view, fieldCount);
    this.adPic = pic;
  }
}
