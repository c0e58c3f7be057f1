package app.adapt;

import cn.app.shell.R;

public final class ResourceIds {
    public static final int api_activity_ad = R.layout.api_activity_ad;
}
