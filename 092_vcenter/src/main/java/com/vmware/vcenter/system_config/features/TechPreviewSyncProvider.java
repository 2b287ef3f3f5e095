package com.vmware.vcenter.system_config.features;

import com.vmware.vapi.bindings.Service;

/**
 * This interface is a main service interface that defines all the service operations.<p>
 *
 * Implementation classes of this interface would be used for providing actual implementation of various service operations.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(TechPreviewSyncApiInterface.class)
public interface TechPreviewSyncProvider extends
        Service,
        TechPreviewTypes {

    /**
     * Get features status<p>
     *
     * @param features Features to query status.
     * @return Status of requested features.
     */
    public java.util.Map<java.lang.String,com.vmware.vcenter.system_config.features.TechPreviewTypes.Status> get(
            java.util.Set<java.lang.String> features,
            com.vmware.vapi.bindings.server.InvocationContext _ic);

    /**
     * Update features status<p>
     *
     * @param featureStatus Features status to update.
     */
    public void update(
            java.util.Map<java.lang.String,com.vmware.vcenter.system_config.features.TechPreviewTypes.Status> featureStatus,
            com.vmware.vapi.bindings.server.InvocationContext _ic);

}
