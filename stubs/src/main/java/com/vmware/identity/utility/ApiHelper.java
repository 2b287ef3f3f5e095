// Stand-in for the identity utility library: the node's hashing mode, from the node setting
// "hash.mode" (strong or not; not strong unless set).
package com.vmware.identity.utility;

import standin.directory.LocalNode;

public final class ApiHelper {

    private ApiHelper() {
    }

    public static boolean isGlobalHashModeStrong() {
        return "strong".equalsIgnoreCase(LocalNode.setting("hash.mode", ""));
    }
}
