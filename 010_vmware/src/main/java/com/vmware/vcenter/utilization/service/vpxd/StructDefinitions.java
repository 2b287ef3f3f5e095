/*
 * Empty public class for this package, declaring no fields or methods.
 */
package com.vmware.vcenter.utilization.service.vpxd;

public class StructDefinitions {
    
}
