package com.vmware.vcenter.host.features;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Map;
import java.util.Set;

/**
 * The <tt>TechPreview</tt> interface sync version specifies operations for
 * querying and updating technical preview feature status.
 */
@ProviderFor(TechPreviewSyncApiInterface.class)
public interface TechPreviewSyncProvider extends Service,
        TechPreviewTypes {

    /**
     * Retrieve technical preview status for the provided features.
     * 
     * @param host Host identifier.
     * @param features Feature flag names.
     * @return map of feature flag names to status.
     */
    public abstract Map<String,TechPreviewTypes.Status> 
        get(
        String host,
        Set<String> features, 
        InvocationContext invocationContext);

    /**
     * Enables or disables the feature.
     * 
     * @param host Host identifier.
     * @param featureStatus map feature flag names to the new status.
     */
    public abstract void 
        update(
        String host,
        Map<String,TechPreviewTypes.Status> featureStatus, 
        InvocationContext invocationContext);
}
