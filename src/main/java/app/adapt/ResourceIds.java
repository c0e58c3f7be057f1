/*
 * Republishes four layout resource ids from the shell's R class as constants of this package,
 * under the same names.
 */
package app.adapt;

import cn.app.shell.R;

public final class ResourceIds {
    public static final int api_activity_ad = R.layout.api_activity_ad;

    public static final int api_default_native = R.layout.api_default_native;

    public static final int api_default_native_model = R.layout.api_default_native_model;

    public static final int api_full_native = R.layout.api_full_native;
}
