// Stand-in for the XXPermissions library's OnPermission: the outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Called when at least one permission is granted; all is true when every one asked for is. */
    void hasPermission(List<String> granted, boolean all);

    /** Called when at least one is denied; never is true when one of them may no longer be asked for. */
    void noPermission(List<String> denied, boolean never);
}
