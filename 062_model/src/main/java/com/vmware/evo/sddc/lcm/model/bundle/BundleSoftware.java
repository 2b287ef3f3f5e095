/*
 * Immutable pairing of a bundle software type with its version string, with Lombok-generated
 * getters and constructor.
 */
package com.vmware.evo.sddc.lcm.model.bundle;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class BundleSoftware {
    private final BundleSoftwareType bundleSoftwareType;
    private final String softwareVersion;
}
