/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.nsx.loadbalancer.services.pools;

public class StructDefinitions {

}
