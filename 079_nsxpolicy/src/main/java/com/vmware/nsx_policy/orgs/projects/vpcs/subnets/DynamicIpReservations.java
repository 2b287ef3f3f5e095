package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

import com.vmware.nsx_policy.model.DynamicIpAddressReservation;
import com.vmware.nsx_policy.model.DynamicIpAddressReservationListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Represents IP address reservation of DHCP server pool.
 */
public interface DynamicIpReservations extends Service, DynamicIpReservationsTypes, CompletionStageService {
    /**
     * Delete IP address reservation
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param vpcId VPC id
     * @param subnetId Subnet id
     * @param bindingId Binding id
     */
    DeleteInvocation delete(String orgId, String projectId, String vpcId, String subnetId, String bindingId);

    /**
     * Nothing is sent until invoke is called on the returned object. Delete yields no value.
     */
    public interface DeleteInvocation extends Invocable<Void> {}

    /**
     * Read IP address reservation
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param vpcId VPC id
     * @param subnetId Subnet id
     * @param bindingId Binding id
     * @return com.vmware.nsx_policy.model.DynamicIpAddressReservation
     */
    GetInvocation get(String orgId, String projectId, String vpcId, String subnetId, String bindingId);

    /**
     * The reservation comes back as the typed model rather than a generic Structure.
     */
    public interface GetInvocation extends Invocable<DynamicIpAddressReservation> {}

    /**
     * Returns information about all DHCP IP address reservations configured.
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param vpcId VPC id
     * @param subnetId Subnet id
     * @return com.vmware.nsx_policy.model.DynamicIpAddressReservationListResult
     */
    ListInvocation list(String orgId, String projectId, String vpcId, String subnetId);

    /**
     * Paging and sorting options are all optional. Each one returns the same ListInvocation, so
     * they can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<DynamicIpAddressReservationListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patches the IP address reservation with the given binding id.
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param vpcId VPC id
     * @param subnetId Subnet id
     * @param bindingId Binding id
     * @param dynamicIpAddressReservation the reservation to apply
     */
    PatchInvocation patch(String orgId, String projectId, String vpcId, String subnetId, String bindingId, DynamicIpAddressReservation dynamicIpAddressReservation);

    /**
     * Patch completes with no value, while update below returns the resulting reservation.
     */
    public interface PatchInvocation extends Invocable<Void> {}

    /**
     * Updates the IP address reservation with the given binding id.
     *
     * @param orgId Organization id
     * @param projectId Project id
     * @param vpcId VPC id
     * @param subnetId Subnet id
     * @param bindingId Binding id
     * @param dynamicIpAddressReservation the reservation to apply
     * @return com.vmware.nsx_policy.model.DynamicIpAddressReservation
     */
    UpdateInvocation update(String orgId, String projectId, String vpcId, String subnetId, String bindingId, DynamicIpAddressReservation dynamicIpAddressReservation);

    /**
     * Callers that need the stored reservation after a change should use update, since patch
     * returns nothing.
     */
    public interface UpdateInvocation extends Invocable<DynamicIpAddressReservation> {}

}
