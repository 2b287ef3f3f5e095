package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.Tier0SecurityFeatures;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Tier0 Security Configurations.
 */
public interface SecurityConfig extends Service, SecurityConfigTypes, CompletionStageService {
    /**
     * Every option on delete is deprecated, as is delete itself.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        @Deprecated
        public DeleteInvocation cursor(String cursor);

        @Deprecated
        public DeleteInvocation feature(String feature);

        @Deprecated
        public DeleteInvocation includedFields(String includedFields);

        @Deprecated
        public DeleteInvocation pageSize(Long pageSize);

        @Deprecated
        public DeleteInvocation sortAscending(Boolean sortAscending);

        @Deprecated
        public DeleteInvocation sortBy(String sortBy);
    }

    /**
     * Builder for get. The paging and sort options are sent as query parameters, and the feature
     * option narrows the result by feature.
     */
    public interface GetInvocation extends Invocable<Tier0SecurityFeatures> {
        public GetInvocation cursor(String cursor);

        public GetInvocation feature(String feature);

        public GetInvocation includedFields(String includedFields);

        public GetInvocation pageSize(Long pageSize);

        public GetInvocation sortAscending(Boolean sortAscending);

        public GetInvocation sortBy(String sortBy);
    }

    /**
     * Patch and update have no optional parameters. Everything they need is passed to the factory
     * method.
     */
    public interface PatchInvocation extends Invocable<Tier0SecurityFeatures> {}

    public interface UpdateInvocation extends Invocable<Tier0SecurityFeatures> {}

    /**
     * Delete Tier0 security configuration.
     *
     * @param tier0Id Tier0 id (required)
     * @deprecated
     */
    @Deprecated public DeleteInvocation delete(String tier0Id);

    /**
     * Get Tier0 security configurations.
     *
     * @param tier0Id Tier0 id (required)
     * @return com.vmware.nsx_policy.model.Tier0SecurityFeatures
     */
    public GetInvocation get(String tier0Id);

    /**
     * Partially update Tier0 security configuration.
     *
     * @param tier0Id Tier0 id (required)
     * @param tier0SecurityFeatures  (required)
     * @return com.vmware.nsx_policy.model.Tier0SecurityFeatures
     */
    public PatchInvocation patch(String tier0Id, Tier0SecurityFeatures tier0SecurityFeatures);

    /**
     * Update Tier0 security configuration.
     *
     * @param tier0Id Tier0 id (required)
     * @param tier0SecurityFeatures  (required)
     * @return com.vmware.nsx_policy.model.Tier0SecurityFeatures
     */
    public UpdateInvocation update(String tier0Id, Tier0SecurityFeatures tier0SecurityFeatures);

}
