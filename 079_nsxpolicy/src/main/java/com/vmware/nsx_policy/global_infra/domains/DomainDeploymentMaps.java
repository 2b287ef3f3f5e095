package com.vmware.nsx_policy.global_infra.domains;

import com.vmware.nsx_policy.model.DomainDeploymentMap;
import com.vmware.nsx_policy.model.DomainDeploymentMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client API for domain deployment maps. Each method only builds an invocation object; the request
 * is sent when invoke is called on it.
 */
public interface DomainDeploymentMaps extends Service, DomainDeploymentMapsTypes, CompletionStageService {

    /**
     * Read Domain Deployment Map.
     *
     * @param domainId Domain Id (required)
     * @param domainDeploymentMapId Domain deployment map Id (required)
     * @return com.vmware.nsx_policy.model.DomainDeploymentMap
     */
    GetInvocation get(
                        String domainId,
                        String domainDeploymentMapId);

    /**
     * List Domain Deployment Maps.
     *
     * @param domainId Domain Id (required)
     * @return com.vmware.nsx_policy.model.DomainDeploymentMapListResult
     */
    ListInvocation list(
                        String domainId);


    /**
     * Has no setters: both ids are fixed when get is called.
     */
    interface GetInvocation extends Invocable<DomainDeploymentMap> {

    }


    /**
     * Each setter adds one optional query parameter and returns the same invocation, so calls can
     * be chained before invoke.
     */
    interface ListInvocation extends Invocable<DomainDeploymentMapListResult> {

        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);

    }
}
