/*
 * Action names for binaries, with BINARY_SUPPORTED_ACTIONS as a mutable HashSet holding both.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.constants;

import java.util.HashSet;
import java.util.Set;

public interface Action {

    String REMOVE = "remove";

    String UPLOAD = "upload";

    Set<String> BINARY_SUPPORTED_ACTIONS = new HashSet<>(Set.of(
            REMOVE,
            UPLOAD
    ));
}
