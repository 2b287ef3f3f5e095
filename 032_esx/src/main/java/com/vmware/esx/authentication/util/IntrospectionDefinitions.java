package com.vmware.esx.authentication.util;



/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.authentication.util.introspection}:
 * the input structure and the result type of each.
 */
public class IntrospectionDefinitions {



}
