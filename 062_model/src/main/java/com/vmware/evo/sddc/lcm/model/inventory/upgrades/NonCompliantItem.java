package com.vmware.evo.sddc.lcm.model.inventory.upgrades;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * This class represents a component that was not compliant, while being part of an
 * upgradable component.
 */
@Getter
@AllArgsConstructor
@ToString
public class NonCompliantItem {
    /**
     * Describes a component whose version is below minRequiredVersion, tied to its upgradable
     * parent by parentId and parentType.
     */
    private final String id;
    private final BundleSoftwareType type;
    private final String version;
    private final String minRequiredVersion;
    private final String parentId;
    private final BundleSoftwareType parentType;
}
