// Stand-in for the ByteDance content SDK's com.bytedance.sdk.dp.IDPWidget (the SDK is not served):
// a content widget shown as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
