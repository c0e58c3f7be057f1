// Stand-in for the Baidu mobads content (CPU) SDK's com.baidu.mobads.sdk.api.CpuLpFontSize (the SDK is
// not served): the font size of the content landing page.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR,
    LARGE,
    EXTRA_LARGE
}
