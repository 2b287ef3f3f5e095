package com.vmware.evo.sddc.lcm.common.utils;

/**
 * Constants for resource types.
 */
public class ResourceTypeConstants {
  //vCenter Resource Type.
  public static final String VCENTER = "VCENTER";
  //SDDC Manager VM Resource Type.
  public static final String SDDC_MANAGER = "SDDC_MANAGER";
  //NSX-T Resource Type.
  public static final String NSX_T_MANAGER = "NSX_T_MANAGER";
  // Workload Cluster Resource Type.
  public static final String CLUSTER = "CLUSTER";
  // HCX Resource Type.
  public static final String HCX = "HCX";
  // HOST Resource Type
  public static final String HOST = "HOST";
}
