package com.vmware.esx.settings.hosts.software.drafts.software;



/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.software.drafts.software.hardware_support}:
 * the input structure and the result type of each.
 */
public class HardwareSupportDefinitions {



}
