// Stand-in for com.tbruyelle.rxpermissions2.Permission (RxPermissions library, not served): the
// answer for one requested permission.
package com.tbruyelle.rxpermissions2;

/**
 * One permission's answer: its name, whether it is granted, and whether the system would show a
 * rationale for it.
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

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
