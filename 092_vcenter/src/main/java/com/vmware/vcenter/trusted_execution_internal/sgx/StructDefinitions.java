/*
 * Placeholder holder for struct definitions; it currently defines none.
 */
package com.vmware.vcenter.trusted_execution_internal.sgx;

public class StructDefinitions {
}
