/*
 * String constants naming components, each value spelled exactly like its constant name, plus
 * UNKNOWN and a joined ALL_CONSTANTS list. Every value is a compile-time constant expression, so
 * each can be used inside annotation attributes.
 */
package com.vmware.vcf.downloadservice.model.v1.binary.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class DownloadServiceComponent {

  public static final String VCENTER = "VCENTER";
  /**
   * Same string as LifecycleManagement.SDDC_MANAGER_VCF, and VRSLCM below matches
   * LifecycleManagement.VRSLCM; the classes define them separately, so editing one leaves the
   * other unchanged.
   */
  public static final String SDDC_MANAGER_VCF = "SDDC_MANAGER_VCF";
  public static final String NSX_T_MANAGER = "NSX_T_MANAGER";
  public static final String ESX_HOST = "ESX_HOST";
  public static final String VRSLCM = "VRSLCM";
  public static final String VRA = "VRA";
  public static final String VROPS = "VROPS";
  public static final String VRLI = "VRLI";
  public static final String VRNI = "VRNI";
  public static final String VSAN_OSA_WITNESS = "VSAN_OSA_WITNESS";
  public static final String VSAN_ESA_WITNESS = "VSAN_ESA_WITNESS";
  public static final String VSAN_FILE_SERVICES = "VSAN_FILE_SERVICES";
  public static final String VMTOOLS = "VMTOOLS";
  public static final String VCFDT = "VCFDT";
  public static final String VCF_OPS_CLOUD_PROXY = "VCF_OPS_CLOUD_PROXY";
  public static final String VIDB = "VIDB";
  public static final String HCX = "HCX";
  public static final String VMRC = "VMRC";
  public static final String VRO = "VRO";

  /**
   * "UNKNOWN" when Component is not known. Not part of ALL_CONSTANTS.
   */
  public static final String UNKNOWN = "UNKNOWN";

  /**
   * Joins the 19 names above in declaration order with ", ", starting "VCENTER, SDDC_MANAGER_VCF,
   * NSX_T_MANAGER"; a constant added above stays absent until appended here.
   */
  public static final String ALL_CONSTANTS = VCENTER + ", " + SDDC_MANAGER_VCF + ", "
      + NSX_T_MANAGER + ", " + ESX_HOST + ", " + VRSLCM + ", " + VRA + ", " + VROPS
      + ", " + VRLI + ", " + VRNI + ", " + VSAN_OSA_WITNESS + ", " + VSAN_ESA_WITNESS + ", "
      + VSAN_FILE_SERVICES + ", " + VMTOOLS + ", " + VCFDT + ", " + VCF_OPS_CLOUD_PROXY + ", "
      + VIDB + ", " + HCX + ", " + VMRC + ", " + VRO;

  /**
   * Private and throwing, so the class serves only as a namespace.
   */
  private DownloadServiceComponent() {
    throw new AssertionError();
  }

}
