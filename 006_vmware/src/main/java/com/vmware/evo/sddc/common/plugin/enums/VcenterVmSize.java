/*
 * Five VM size constants; ordinal 0 is xlarge, 4 is tiny.
 */
package com.vmware.evo.sddc.common.plugin.enums;

public enum VcenterVmSize {
  xlarge,
  large,
  medium,
  small,
  tiny
}
