/*
 * Constants for the add-on resource type and the vAPI service id under which AddOnStub registers
 * its interface.
 */
package com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software;

/**
 * @exclude
 */
public interface AddOnTypes {

    public final static String RESOURCE_TYPE = "com.vmware.esx.settings.add_on";

    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.settings.hosts.software.drafts.software.alternative_images.software.add_on";
}
