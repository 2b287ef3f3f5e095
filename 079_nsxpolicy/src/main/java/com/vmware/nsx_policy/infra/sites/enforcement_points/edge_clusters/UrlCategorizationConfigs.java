package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters;

import com.vmware.nsx_policy.model.PolicyUrlCategorizationConfig;

/**
 * URL categorization configs of an edge cluster.
 */
public interface UrlCategorizationConfigs extends
        com.vmware.vapi.bindings.Service,
        UrlCategorizationConfigsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
    * @param siteId (required)
    * @param enforcementPointId Enforcement point ID (required)
    * @param edgeClusterId Edge cluster ID (required)
    * @param urlCategorizationConfigId URL Categorization Config ID (required)
    * @return void
    */
    public DeleteInvocation delete(String siteId, String enforcementPointId, String edgeClusterId, String urlCategorizationConfigId);

    /**
     * Invocation support for {@link com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.UrlCategorizationConfigs#delete}
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
    * @param siteId (required)
    * @param enforcementPointId Enforcement point ID (required)
    * @param edgeClusterId Edge Cluster ID (required)
    * @param urlCategorizationConfigId URL Categorization Config ID (required)
    * @return com.vmware.nsx_policy.model.PolicyUrlCategorizationConfig
    */
    public GetInvocation get(String siteId, String enforcementPointId, String edgeClusterId, String urlCategorizationConfigId);

    /**
     * Invocation support for {@link com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.UrlCategorizationConfigs#get}
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyUrlCategorizationConfig> {}

    /**
    * @param siteId (required)
    * @param enforcementPointId Enforcement point ID (required)
    * @param edgeClusterId Edge Cluster ID (required)
    * @param urlCategorizationConfigId URL Categorization Config ID (required)
    * @param policyUrlCategorizationConfig (required)
    * @return com.vmware.nsx_policy.model.PolicyUrlCategorizationConfig
    */
    public PatchInvocation patch(String siteId, String enforcementPointId, String edgeClusterId, String urlCategorizationConfigId, PolicyUrlCategorizationConfig policyUrlCategorizationConfig);

    /**
     * Invocation support for {@link com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.UrlCategorizationConfigs#patch}
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyUrlCategorizationConfig> {}

    /**
    * @param siteId (required)
    * @param enforcementPointId Enforcement point ID (required)
    * @param edgeClusterId Edge Cluster ID (required)
    * @param urlCategorizationConfigId URL Categorization Config ID (required)
    * @param policyUrlCategorizationConfig (required)
    * @return com.vmware.nsx_policy.model.PolicyUrlCategorizationConfig
    */
    public UpdateInvocation update(String siteId, String enforcementPointId, String edgeClusterId, String urlCategorizationConfigId, PolicyUrlCategorizationConfig policyUrlCategorizationConfig);

    /**
     * Invocation support for {@link com.vmware.nsx_policy.infra.sites.enforcement_points.edge_clusters.UrlCategorizationConfigs#update}
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PolicyUrlCategorizationConfig> {}
}
