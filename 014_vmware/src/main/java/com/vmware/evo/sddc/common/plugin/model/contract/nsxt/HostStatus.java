/*
 * Carries one host's status: identifiers, state strings and boolean flags about where the host is
 * present and which connections hold. Lombok supplies accessors, toString, both constructors and a
 * builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class HostStatus {
    private String hostName;
    private String hostIp;
    private String transportName;
    private String transportNodeId;
    private String uniqueId;
    private String transportNodeState;
    private String inventoryStatus;
    private String vcfInvetoryId;
    /**
     * For boolean fields that start with "is", Lombok drops that prefix in accessor names, giving
     * isInventoryStatusActive() and setInventoryStatusActive(); the same applies to the flags
     * below.
     */
    private boolean isInventoryStatusActive;
    private boolean isPresentInVcenter;
    private boolean isPresentInTransportNodes;
    private boolean isSshConnectionStatus;
    private boolean isVcConnectionStatus;
    private boolean isTransportNodeActive;
    private boolean forceRemove;
}
