package com.vmware.stats.provider.util;



/**
 * Type descriptors of the operations of the service {@code com.vmware.stats.provider.util.stream}:
 * the input structure and the result type of each.
 */
public class StreamDefinitions {



}
