package com.vmware.vcenter.host.features;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;
import java.util.Set;

/**
 * The <tt>TechPreview</tt> interface specifies operations for querying and
 * updating technical preview feature status.
 */
@ProviderFor(TechPreviewApiInterface.class)
public interface TechPreviewProvider extends Service,
        TechPreviewTypes {

    /**
     * Retrieve technical preview status for the provided features.
     * 
     * @param host Host identifier.
     * @param features Feature flag names.
     * @param asyncContext receives the map of feature flag names to status.
     */
    public abstract void 
        get(
        String host,
        Set<String> features, 
        AsyncContext<Map<String,TechPreviewTypes.Status>> asyncContext);

    /**
     * Enables or disables the feature.
     * 
     * @param host Host identifier.
     * @param featureStatus map feature flag names to the new status.
     * @param asyncContext completion callback.
     */
    public abstract void 
        update(
        String host,
        Map<String,TechPreviewTypes.Status> featureStatus, 
        AsyncContext<Void> asyncContext);
}
