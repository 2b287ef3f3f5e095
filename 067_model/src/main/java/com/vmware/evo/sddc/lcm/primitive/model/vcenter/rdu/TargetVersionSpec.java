package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import java.net.URI;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import lombok.Builder;
import lombok.Data;

/**
 * Target version set on the appliance's lifecycle manager before a reduced-downtime upgrade, with the repository it is read from.
 */
@Data
@Builder
public class TargetVersionSpec {
    /**
     * A parsed version type, so versions compare by number rather than as text.
     */
    private VMwareProductVersion targetVersion;
    private URI targetRepo;
}
