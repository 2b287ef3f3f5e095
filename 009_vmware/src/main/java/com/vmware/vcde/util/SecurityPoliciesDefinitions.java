package com.vmware.vcde.util;



/**
 * Type descriptors of the operations of the service {@code com.vmware.vcde.util.security_policies}:
 * the input structure and the result type of each.
 */
public class SecurityPoliciesDefinitions {



}
