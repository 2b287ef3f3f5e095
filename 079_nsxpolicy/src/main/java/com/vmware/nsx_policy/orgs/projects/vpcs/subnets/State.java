/*
 * Declares the client contract for reading the realized state of one VPC subnet. get takes the
 * four identifiers that locate the subnet and returns a GetInvocation. Its chained setters add
 * optional request options, and invoke then sends the call and yields a
 * VpcSubnetConfigurationState.
 */
package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The VPC Subnet state API captures the realized state and runtime information
 * of subnet configuration accepted through VPC Subnet API call.
 */


public interface State extends Service, StateTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.VpcSubnetConfigurationState> {
        GetInvocation bgpNeighborType(String string);

        GetInvocation cursor(String string);

        GetInvocation edgePath(String string);

        GetInvocation enforcementPointPath(String string);

        GetInvocation includeMarkForDeleteObjects(Boolean aBoolean);

        GetInvocation includedFields(String string);

        GetInvocation pageSize(Long aLong);

        GetInvocation sortAscending(Boolean aBoolean);

        GetInvocation sortBy(String string);

        GetInvocation source(String string);

        GetInvocation statsType(String string);

        GetInvocation transportNodeId(String string);
    }

    /**
     * All four identifiers are required because they fill the URL path; every other option is set
     * through the returned invocation.
     */
    GetInvocation get(String org_id,
                      String project_id,
                      String vpc_id,
                      String subnet_id);
}
