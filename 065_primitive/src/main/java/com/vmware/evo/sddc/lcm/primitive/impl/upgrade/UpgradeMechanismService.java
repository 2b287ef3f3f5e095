package com.vmware.evo.sddc.lcm.primitive.impl.upgrade;

import com.vmware.evo.sddc.lcm.model.upgrade.TargetVersionUpgradeMechanism;

/**
 * Source of truth for what target versions are compatible with the given
 * product/source version and which upgrade mechanism should be used for that target version.
 */
public interface UpgradeMechanismService {
    /**
     * Returns the mechanisms offered for moving the given entity to targetVersion; the flag is
     * passed through to the implementation unchanged.
     */
    TargetVersionUpgradeMechanism getUpgradeMechanism(String id, String targetVersion, boolean isAsyncEnabled);
}
