package ad.shared.text.builder;

import ad.common.base.core.util.log.LogUtil;

/** Log text builders, as LogUtil gives them. */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return LogUtil.newBuilder(start);
    }
}
