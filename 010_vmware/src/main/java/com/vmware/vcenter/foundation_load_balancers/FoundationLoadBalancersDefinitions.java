package com.vmware.vcenter.foundation_load_balancers;



/**
 * Type descriptors of the operations of the service {@code com.vmware.vcenter.foundation_load_balancers.foundation_load_balancers}:
 * the input structure and the result type of each.
 */
public class FoundationLoadBalancersDefinitions {



}
