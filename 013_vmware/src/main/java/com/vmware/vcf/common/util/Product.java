/*
 * Declares a fixed set of product identifiers as plain enum constants, with no fields or methods.
 */
package com.vmware.vcf.common.util;

public enum Product {
  VSAN,
  ESXI,
  VCENTER,
  NSX_T,
  SDDC_MANAGER,
  HCX_MANAGER,
  VCF_INSTALLER,
  VCF_OPERATIONS_MANAGEMENT,
  VCF_OPERATIONS,
  VCF_OPERATIONS_CLOUD_PROXY,
  VCF_AUTOMATION,
  VSP,
  VCF_OPS_LOGS;
}
