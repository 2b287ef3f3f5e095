/*
 * Empty holder class; it declares no struct definitions for this package.
 */
package com.vmware.nsx_policy.licenses.vcf.action;

public class StructDefinitions {
}
