// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). The kinds of ad material.
package com.qq.e.comm.constants;

public final class AdPatternType {
    public static final int NATIVE_2IMAGE_2TEXT = 1;
    public static final int NATIVE_VIDEO = 2;

    private AdPatternType() {
    }
}
