/*
 * Package type names; VALID_PACKAGE_TYPES is a mutable HashSet of all three, compared
 * case-sensitively.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.constants;

import java.util.HashSet;
import java.util.Set;

public interface PackageType {

    String BINARIES = "BINARIES";

    String ESX = "ESX";

    String ARTIFACTS = "ARTIFACTS";

    Set<String> VALID_PACKAGE_TYPES = new HashSet<>(Set.of(
            BINARIES,
            ESX,
            ARTIFACTS
    ));
}
