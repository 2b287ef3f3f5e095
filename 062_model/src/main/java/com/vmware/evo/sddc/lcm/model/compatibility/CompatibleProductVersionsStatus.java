/*
 * Holds the compatible product versions for each bundle software type, together with any
 * compatibility errors that go with them.
 */
package com.vmware.evo.sddc.lcm.model.compatibility;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class CompatibleProductVersionsStatus {
    /**
     * Each value is a set, so a version appears at most once per software type.
     */
    private final Map<BundleSoftwareType, Set<VMwareProductVersion>> productVersionsMap;
    private final List<CompatibilityError> errors;
}
