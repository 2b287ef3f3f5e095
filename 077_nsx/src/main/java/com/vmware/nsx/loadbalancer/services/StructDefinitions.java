/*
 * Declares no struct types for this package; the class body is empty.
 */
package com.vmware.nsx.loadbalancer.services;

public class StructDefinitions {


}
