/*
 * Extends the base edge node create parameters with a list of data network ids. The full object is
 * built from an existing base object by reading each of that object's values through its getters
 * and passing them to the superclass constructor. Lombok adds a builder for that constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/** Data object with all parameters necessary to deploy a Edge node. */
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Data
public class NsxtEdgeNodeCreateParamsFull extends NsxtEdgeNodeCreateParams {

    /**
     * Equality and hashCode use these ids together with the base fields, because callSuper is
     * true.
     */
    private List<String> dataNetworkIds;

    /**
     * Lombok builds a builder from this constructor, reached through
     * nsxtEdgeNodeCreateParamsFullBuilder(), that takes a base object and the ids.
     */
    @Builder(builderMethodName = "nsxtEdgeNodeCreateParamsFullBuilder")
    public NsxtEdgeNodeCreateParamsFull(NsxtEdgeNodeCreateParams baseParams, List<String> dataNetworkIds) {
        // Arguments are positional, so their order must match the superclass constructor's
        // parameters. A null baseParams throws NullPointerException here.
        super(baseParams.getNodeDescription(),
                baseParams.getNodeDisplayName(),
                baseParams.getNodeFqdn(),
                baseParams.getNodeMgmtIpCidr(),
                baseParams.getNodeMgmtGateway(),
                baseParams.getMgmtDvPortgroupId(),
                baseParams.getNodeVmFormFactor(),
                baseParams.getVcenterStorageMobId(),
                baseParams.getVcenterClusterMobId(),
                baseParams.getNsxtVcenterUuid(),
                baseParams.getEnableUpt(),
                baseParams.getDnsServerIps(),
                baseParams.getDnsSearchDomains(),
                baseParams.getNtpServers(),
                baseParams.getCliUsername(),
                baseParams.getCliPassword(),
                baseParams.getAuditUsername(),
                baseParams.getAuditPassword(),
                baseParams.getRootPassword(),
                baseParams.getEnableRootSsh(),
                baseParams.getFeatureStates());
        // The caller's list reference is stored without copying.
        this.dataNetworkIds = dataNetworkIds;
    }
}
