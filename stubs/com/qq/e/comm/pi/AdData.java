// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). What a loaded ad holds.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
