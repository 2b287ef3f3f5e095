package com.vmware.vcenter.system_config;



/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.system_config.ceip}:
 * the input structure and the result type of each.
 */
public class CeipDefinitions {



}
