package com.vmware.esx.settings.internal.summary;

/**
 * Definitions generated for structure types defined in service
 * com.vmware.esx.settings.internal.summary.hosts.
 * 
 */
public class StructDefinitions {

}
