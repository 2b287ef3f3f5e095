/*
 * Empty holder for struct definitions of this package; it declares none.
 */
package com.vmware.vcenter.vmwportal;

public class StructDefinitions {
}
