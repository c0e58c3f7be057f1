// Stand-in for the Tencent GDT ad SDK (ad SDK, not rebuilt). Whether an app download asks first.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default, NOConfirm
}
