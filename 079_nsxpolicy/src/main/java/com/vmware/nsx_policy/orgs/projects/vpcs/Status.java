package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.nsx_policy.model.VpcStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides information on VPC&#39;s status
 */
public interface Status extends Service, StatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Fetch VPC status
     *
     * @param orgId                  (required)
     * @param projectId              (required)
     * @param vpcId                  (required)
     */
    public GetInvocation get(String orgId,
            String projectId,
            String vpcId);

    /**
     * Abstract interface exposing the future for the asynchronous form of {@link Status#get}
     */
    public interface GetInvocation extends Invocable<VpcStatus> {
    }
}
