/*
 * Names the three sources a compatibility matrix can come from.
 */
package com.vmware.vcf.common.compatibility;

public enum CompatibilityMatrixSource {
  VMWARE_COMPAT,
  VXRAIL_COMPAT,
  VLCM_COMPAT
}
