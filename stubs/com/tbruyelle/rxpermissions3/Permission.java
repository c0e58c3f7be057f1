// Stand-in for RxPermissions' Permission (see RxPermissions.java): one permission's answer.
package com.tbruyelle.rxpermissions3;

/**
 * Unlike the library's Permission, this one has no equals or hashCode, so two equal answers are
 * different objects.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
