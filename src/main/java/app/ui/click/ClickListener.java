/*
 * Handles clicks for a photo screen by an integer action. The handler is cast to PhotoViewBinding,
 * so any other ClickHandler fails with ClassCastException on click. Action 1 tracks a page, shows
 * a type message and finishes the owning activity. Action 2 also logs, then navigates to a path
 * carrying the activity's pictureName before finishing. Other actions, or a binding with no
 * placeholder, do nothing.
 */
package app.ui.click;

import android.view.View;

import java.util.Objects;

import base.framework.common.core.support.log.Logger;
import app.camera.dispatch.TypeRegistry;
import app.ui.binding.PhotoViewBinding;
import app.ui.binding.PhotoViewBindingBase;
import app.feature.photo.PictureActivity;
import app.cache3.AnalyticsHub;
import app.router.PathNavigator;
import tools.text.codec.decoder.StringCodec;
import tools.text.codec.decoder.StringDecoder;

public final class ClickListener implements android.view.View.OnClickListener {

   public final ClickListener.ClickHandler handler;
   public final int action;

   /**
    * Empty type. onClick works only with implementations that are also PhotoViewBinding.
    */
   public interface ClickHandler {

   }

   public ClickListener(ClickListener.ClickHandler handler, int action) {
      this.handler = handler;
      this.action = action;
   }

   @Override
   public void onClick(View view) {
      ClickListener.ClickHandler handler = this.handler;
      int action = this.action;
      PhotoViewBindingBase binding = (PhotoViewBinding)handler;
      // A null handler throws here before any action is read.
      Objects.requireNonNull(binding);
      if(action != 1) {
          // Any action other than 1 or 2 falls through and nothing happens.
          if(action == 2) {
            PictureActivity.Placeholder placeholder = binding.placeholder;
            boolean hasPlaceholder;
            if(placeholder != null) {
               hasPlaceholder = true;
            } else {
               hasPlaceholder = false;
            }

            if(hasPlaceholder) {
               Objects.requireNonNull(placeholder);
               Logger.log(StringCodec.decode(new byte[]{}, 120));
               AnalyticsHub.INSTANCE.trackPage(StringDecoder.decode(new byte[]{}, 76));
               TypeRegistry.INSTANCE.showTypeMessage(StringCodec.decode(new byte[]{}, 87));
               PictureActivity activity = placeholder.owner;
               int flags = PictureActivity.DEFAULT_FLAGS;
               Objects.requireNonNull(activity);
               // pictureName is read while the activity still runs, and finish comes only after
               // navigation is requested.
               PathNavigator.builder().path(StringDecoder.decode(new byte[]{}, 95)).withString(StringDecoder.decode(new byte[]{}, 157), activity.pictureName).navigation();
               activity.finish();
            }
         }
      } else {
         // Action 1 skips logging and navigation, and only tracks, shows a message and finishes.
         PictureActivity.Placeholder placeholder = binding.placeholder;
         boolean hasPlaceholder;
         if(placeholder != null) {
            hasPlaceholder = true;
         } else {
            hasPlaceholder = false;
         }

         if(hasPlaceholder) {
            Objects.requireNonNull(placeholder);
            AnalyticsHub.INSTANCE.trackPage(StringDecoder.decode(new byte[]{}, 66));
            TypeRegistry.INSTANCE.showTypeMessage(StringCodec.decode(new byte[]{}, 157));
            // Finishing goes through placeholder.owner, the same activity that action 2 finishes.
            placeholder.owner.finish();
         }
      }

   }
}
