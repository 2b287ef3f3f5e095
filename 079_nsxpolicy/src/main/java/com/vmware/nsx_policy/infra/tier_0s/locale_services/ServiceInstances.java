package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.PolicyServiceInstance;
import com.vmware.nsx_policy.model.PolicyServiceInstanceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface for ServiceInstance APIs.
 */
public interface ServiceInstances extends Service, ServiceInstancesTypes, CompletionStageService {
    /**
     * An extension of com.vmware.vapi.bindings.Invocable for DELETE method. Used to
     * perform DELETE operation.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * An extension of com.vmware.vapi.bindings.Invocable for GET method. Used to perform
     * GET operation.
     */
    public interface GetInvocation extends Invocable<PolicyServiceInstance> {
    }

    /**
     * An extension of com.vmware.vapi.bindings.Invocable for GET method. Used to perform
     * GET operation.
     */
    public interface ListInvocation extends Invocable<PolicyServiceInstanceListResult> {
        /**
         * Each option setter returns the same ListInvocation, so options can be chained before
         * invoke is called.
         */
        public abstract ListInvocation cursor(String cursor);

        public abstract ListInvocation includedFields(String includedFields);

        /**
         * Boolean is boxed, so this option can also be given as null, which a primitive boolean
         * would not allow.
         */
        public abstract ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * pageSize is a boxed Long, so it accepts null as well as any long value. This interface
         * places no bounds on it.
         */
        public abstract ListInvocation pageSize(Long pageSize);

        /**
         * Boxed Boolean, like includeMarkForDeleteObjects, so null is also accepted.
         */
        public abstract ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Takes a plain string. This interface does not restrict which field names may be given.
         */
        public abstract ListInvocation sortBy(String sortBy);

    }

    /**
     * An extension of com.vmware.vapi.bindings.Invocable for PATCH method. Used to
     * perform PATCH operation.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * An extension of com.vmware.vapi.bindings.Invocable used to perform the reauth
     * operation.
     */
    public interface ReauthInvocation extends Invocable<Void> {
    }

    /**
     * An extension of com.vmware.vapi.bindings.Invocable for PUT method. Used to perform
     * PUT operation.
     */
    public interface UpdateInvocation extends Invocable<PolicyServiceInstance> {
    }

    /**
     * Delete the specified ServiceInstance
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param serviceInstanceId ServiceInstance ID (required)
     */
    public abstract DeleteInvocation delete(String tier0Id, String localeServiceId, String serviceInstanceId);

    /**
     * Returns details about the specified ServiceInstance.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param serviceInstanceId ServiceInstance ID (required)
     */
    public abstract GetInvocation get(String tier0Id, String localeServiceId, String serviceInstanceId);

    /**
     * Returns information about all ServiceInstances.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     */
    public abstract ListInvocation list(String tier0Id, String localeServiceId);

    /**
     * Create or patch a ServiceInstance.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param serviceInstanceId ServiceInstance ID (required)
     * @param policyServiceInstance (required)
     */
    public abstract PatchInvocation patch(String tier0Id, String localeServiceId, String serviceInstanceId, PolicyServiceInstance policyServiceInstance);

    /**
     * Reauthorize the service instance.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param serviceInstanceId ServiceInstance ID (required)
     */
    public abstract ReauthInvocation reauth(String tier0Id, String localeServiceId, String serviceInstanceId);

    /**
     * Create or fully update a ServiceInstance.
     *
     * @param tier0Id (required)
     * @param localeServiceId (required)
     * @param serviceInstanceId ServiceInstance ID (required)
     * @param policyServiceInstance (required)
     */
    public abstract UpdateInvocation update(String tier0Id, String localeServiceId, String serviceInstanceId, PolicyServiceInstance policyServiceInstance);

}
