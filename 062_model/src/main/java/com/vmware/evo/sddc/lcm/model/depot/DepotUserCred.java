/*
 * Read-only holder of a depot user's credentials, DepotType and a nullable lastUpdated value,
 * built by the all-args constructor.
 */
package com.vmware.evo.sddc.lcm.model.depot;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class DepotUserCred {
    private final String userId;
    private final String password;
    private final DepotType depotType;
    private final Long lastUpdated;
}
