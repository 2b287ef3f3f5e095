package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import java.net.URI;

import lombok.Builder;
import lombok.Data;

/**
 * Repositories of a reduced-downtime upgrade: the target version's update repository and the repository of the upgrade tool itself.
 */
@Data
@Builder
public class Repository {
    private URI upgradeRepo;
    /**
     * A URI of its own, so it may point to a different server than upgradeRepo.
     */
    private URI rduRepo;
}
