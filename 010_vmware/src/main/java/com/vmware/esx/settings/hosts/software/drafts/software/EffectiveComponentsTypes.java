package com.vmware.esx.settings.hosts.software.drafts.software;



/**
 * Constants and data types of the service {@code com.vmware.esx.settings.hosts.software.drafts.software.effective_components}.
 */
public interface EffectiveComponentsTypes {
    /**
     * Dotted service name of the effective_components service.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.software.effective_components";
}
