package com.vmware.esx.settings.hosts.software;



/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.settings.hosts.software.offline}:
 * the input structure and the result type of each.
 */
public class OfflineDefinitions {



}
