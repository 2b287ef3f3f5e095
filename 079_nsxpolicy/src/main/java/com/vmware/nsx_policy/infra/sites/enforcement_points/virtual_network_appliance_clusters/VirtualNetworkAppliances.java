/*
 * Client contract for the appliances under one cluster: delete, get, list, patch and update. Each
 * returns an invocation object that sends nothing until it is invoked. Single-appliance calls take
 * four ids, while list takes only the three cluster-level ids.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.virtual_network_appliance_clusters;

import com.vmware.nsx_policy.model.VirtualNetworkApplianceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface VirtualNetworkAppliances extends Service, VirtualNetworkAppliancesTypes, CompletionStageService {


    /**
     * Delete yields no value; force is an optional setting chained before invoke.
     */
    public static interface DeleteInvocation extends Invocable<Void> {

        public DeleteInvocation force(Boolean force);
    }

    /**
     * Get and update yield an untyped Structure rather than a model class, so callers convert the
     * result themselves.
     */
    public static interface GetInvocation extends Invocable<Structure> {}

    /**
     * Each setter returns the same invocation type, so the setters chain before invoke; none of
     * them is needed to make the list call.
     */
    public static interface ListInvocation extends Invocable<VirtualNetworkApplianceListResult> {

        public ListInvocation cursor(String cursor);

        public ListInvocation inMaintenanceMode(Boolean inMaintenanceMode);

        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation managementIp(String managementIp);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

        public ListInvocation transportZonePath(String transportZonePath);
    }

    public static interface PatchInvocation extends Invocable<Void> {}

    public static interface UpdateInvocation extends Invocable<Structure> {}

    public DeleteInvocation delete(String siteId,String enforcementpointId,String virtualNetworkApplianceClusterId,String virtualNetworkApplianceId);

    public GetInvocation get(String siteId,String enforcementpointId,String virtualNetworkApplianceClusterId,String virtualNetworkApplianceId);

    public ListInvocation list(String siteId,String enforcementpointId,String virtualNetworkApplianceClusterId);

    /**
     * Patch and update send the appliance as a generic Structure body. Patch yields no value,
     * while update yields a Structure.
     */
    public PatchInvocation patch(String siteId,String enforcementpointId,String virtualNetworkApplianceClusterId,String virtualNetworkApplianceId,Structure virtualNetworkAppliance);

    public UpdateInvocation update(String siteId,String enforcementpointId,String virtualNetworkApplianceClusterId,String virtualNetworkApplianceId,Structure virtualNetworkAppliance);

}
