/*
 * An empty class that declares no struct definitions for this package.
 */
package com.vmware.vcenter.fault_domains;

public class StructDefinitions {
}
