package com.vmware.vcenter.foundation_load_balancers;



/**
 * Constants and data types of the service {@code None}.
 */
public interface FoundationLoadBalancersTypes {

}
