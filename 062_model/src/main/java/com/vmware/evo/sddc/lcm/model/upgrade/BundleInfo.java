/*
 * Describes a bundle by id, software type, target version and download status, with a builder and
 * getters but no setters.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * This class is used to represent information about a bundle.
 *
 */
@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"bundleId", "softwareType", "targetVersion",
        "downloadStatus"})))
public class BundleInfo {
    private String bundleId;
    private String softwareType;
    private String targetVersion;
    // Plain text, not an enum.
    private String downloadStatus;
}
