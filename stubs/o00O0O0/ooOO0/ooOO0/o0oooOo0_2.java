// Stand-in for the Toasty toast library (com.github.GrenderG:Toasty, published on JitPack only, not on
// Maven Central), under the name this build gives it: its settings and the last toast shown. Its
// resources (toast_layout, toast_frame, ic_info_outline_white_24dp, infoColor, defaultTextColor) are
// in src/main/res.
package o00O0O0.ooOO0.ooOO0;

import android.graphics.Typeface;
import android.widget.Toast;

public final class o0oooOo0_2 {
    public static final Typeface ooOO0 = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static Typeface oOoo00oO = ooOO0;
    public static int o0o00o = 16;
    public static boolean oOoOo = true;
    public static boolean o0oooOo0 = true;
    public static Toast o0OoOoO = null;

    private o0oooOo0_2() {
    }
}
