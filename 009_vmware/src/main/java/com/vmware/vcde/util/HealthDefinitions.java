package com.vmware.vcde.util;



/**
 * Type descriptors of the operations of the service {@code com.vmware.vcde.util.health}:
 * the input structure and the result type of each.
 */
public class HealthDefinitions {



}
