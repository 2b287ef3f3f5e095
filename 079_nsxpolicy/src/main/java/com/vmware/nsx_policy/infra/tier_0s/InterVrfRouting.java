package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfig;
import com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for the inter VRF routing configurations of a tier-0.
 */
public interface InterVrfRouting extends Service, InterVrfRoutingTypes, CompletionStageService {

    /**
     * Delete the specifed VRF Routing.
     */
    public DeleteInvocation delete(java.lang.String tier0Id,
                                               java.lang.String interVrfRoutingConfigId);

    /**
     * Get Inter VRF routing configuration for specified ID.
     */
    public GetInvocation get(java.lang.String tier0Id,
                                         java.lang.String interVrfRoutingConfigId);

    /**
     * Get paginated list of inter VRF routing configurations.
     */
    public ListInvocation list(java.lang.String tier0Id);

    /**
     * Creates or updates Inter VRF routing configuration of the specified ID.
     */
    public PatchInvocation patch(java.lang.String tier0Id,
                                             java.lang.String interVrfRoutingConfigId,
                                             com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfig policyInterVrfRoutingConfig);

    /**
     * Creates or updates Inter VRF routing configuration of the specified ID.
     */
    public UpdateInvocation update(java.lang.String tier0Id,
                                               java.lang.String interVrfRoutingConfigId,
                                               com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfig policyInterVrfRoutingConfig);



    /**
     * Delete returns Void, so a successful invocation yields no value.
     */
    public interface DeleteInvocation extends Invocable<java.lang.Void> {

    }
    /**
     * The invocation completes with the configuration stored under the given tier-0 and config
     * ids.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfig> {

    }
    /**
     * The list result is one page; the cursor from a result is passed back through cursor to get
     * the next page.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfigListResult> {


        /**
         * Setters return the same invocation so optional filters can be chained before invoke.
         */
        public ListInvocation cursor(java.lang.String cursor);

        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

        public ListInvocation includedFields(java.lang.String includedFields);

        /**
         * The page size is a Long, and null leaves it unset.
         */
        public ListInvocation pageSize(java.lang.Long pageSize);

        public ListInvocation sortAscending(java.lang.Boolean sortAscending);

        public ListInvocation sortBy(java.lang.String sortBy);

    }
    /**
     * Patch yields Void, unlike update, which returns the stored PolicyInterVrfRoutingConfig.
     */
    public interface PatchInvocation extends Invocable<java.lang.Void> {

    }
    /**
     * Update takes the same arguments as patch but completes with the configuration as stored.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyInterVrfRoutingConfig> {

    }

}
