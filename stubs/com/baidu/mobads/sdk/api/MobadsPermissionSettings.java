// Stand-in for the Baidu mobads SDK's com.baidu.mobads.sdk.api.MobadsPermissionSettings (the SDK is not
// served): the permissions the host lets the SDK use; this stand-in only keeps them.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
