// Stand-in for the Tencent GDT ad SDK's com.qq.e.base.IBase (the SDK is not served): the marker
// interface that the app's base activities implement; no member of it is called.
package com.qq.e.base;

public interface IBase {
}
