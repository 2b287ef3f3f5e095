/*
 * Service identifier, matching the one AddOnStub passes to its superclass, and a resource type
 * name.
 */
package com.vmware.esx.settings.repository.software.drafts;

/**
 * Constants of the <code>AddOn</code> service.
 */
public interface AddOnTypes {

    public static final String _VAPI_SERVICE_ID = "com.vmware.esx.settings.repository.software.drafts.add_on";

    public final static String RESOURCE_TYPE = "com.vmware.esx.settings.add_on";
}
