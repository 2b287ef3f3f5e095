/*
 * Holds the vAPI service identifier of the effective components interface as a shared constant.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

public interface EffectiveComponentsTypes {

    static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.effective_components";
}
