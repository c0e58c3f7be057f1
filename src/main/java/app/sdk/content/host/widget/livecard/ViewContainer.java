/*
 * Wraps a single View, set at construction and replaceable through the public field.
 */
package app.sdk.content.host.widget.livecard;

import android.view.View;

public class ViewContainer {
    public View view;

    public ViewContainer(View view) {
        this.view = view;
    }
}
