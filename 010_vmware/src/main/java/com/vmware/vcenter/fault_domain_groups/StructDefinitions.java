/*
 * Empty holder class; declares no fields, methods or struct definitions.
 */
package com.vmware.vcenter.fault_domain_groups;

public class StructDefinitions {

}
