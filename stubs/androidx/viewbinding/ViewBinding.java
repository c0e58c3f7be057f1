// Stand-in for the unserved androidx.viewbinding runtime (androidx.databinding:viewbinding):
// the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
