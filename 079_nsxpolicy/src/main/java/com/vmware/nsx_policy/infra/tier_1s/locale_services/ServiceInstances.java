/*
 * Declares the client contract for service instances under a tier-1 locale service: list, get,
 * update, patch and delete each take the parent tier-1 and locale-services identifiers and return
 * an Invocable typed by that operation's result.
 */
package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.PolicyServiceInstance;
import com.vmware.nsx_policy.model.PolicyServiceInstanceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface definition for Service Instances service. 
 */
public interface ServiceInstances extends Service, ServiceInstancesTypes, CompletionStageService {
    /**
     * Each optional list setter returns the same ListInvocation, so paging, sorting and field
     * filters can be chained before invoking.
     */
    public interface ListInvocation extends Invocable<PolicyServiceInstanceListResult> {
        ListInvocation includedFields(String includedFields);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortBy(String sortBy);
    }

    public interface GetInvocation extends Invocable<PolicyServiceInstance> {
    }

    public interface UpdateInvocation extends Invocable<PolicyServiceInstance> {
    }

    /**
     * Patch and delete are typed Void, while update and get are typed PolicyServiceInstance.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    public interface DeleteInvocation extends Invocable<Void> {
    }

    ListInvocation list(String tier1Id, String localeServicesId);
    GetInvocation get(String tier1Id, String localeServicesId, String serviceInstanceId);
    UpdateInvocation update(String tier1Id, String localeServicesId, String serviceInstanceId, PolicyServiceInstance policyServiceInstance);
    PatchInvocation patch(String tier1Id, String localeServicesId, String serviceInstanceId, PolicyServiceInstance policyServiceInstance);
    DeleteInvocation delete(String tier1Id, String localeServicesId, String serviceInstanceId);
}
