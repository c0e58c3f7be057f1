/*
 * Click listener with an empty onClick, so a view using it consumes taps without reacting to them.
 */
package ads.nativeplaque.view;

import android.view.View;

public class BlankClickListener implements View.OnClickListener{
	@Override
	public void onClick(View v) {
	}
}
