package com.vmware.vcf.rest.api.model.v1.credentials;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Constants for the legal values of the type of an authenticated resource.
 */
@ApiConstant
public final class AuthenticatedResourceType {

   // Constant for the ESXi host and its resource.
   public static final String ESXI = "ESXI";

   // Constant for the VCenter server and its resource.
   public static final String VCENTER = "VCENTER";

   // Constant for the PSC (Platform Services Controller) and its resource.
   public static final String PSC = "PSC";

   // Constant for the NSX-T Manager and its resource.
   public static final String NSXT_MANAGER = "NSXT_MANAGER";

   // Constant for the NSXT EDGE and its resource.
   public static final String NSXT_EDGE = "NSXT_EDGE";

   // Constant for the backup and its resource.
   public static final String BACKUP = "BACKUP";

   // Constant for NSX_ALB and its resource
   public static final String NSX_ALB = "NSX_ALB";

   // Constant for the HCX Manager and its resource.
   public static final String HCX_MANAGER = "HCX_MANAGER";

   // Constant for the VSP and its resource.
   public static final String VSP = "VSP";

   // Constant for an unknown resource.
   public static final String UNKNOWN = "UNKNOWN";

   /**
    * A String with the values of all constants in this class, formatted for use in documentation.
    */
   public static final String ALL_CONSTANTS = ESXI
      + ", " + VCENTER
      + ", " + PSC
      + ", " + NSXT_MANAGER
      + ", " + NSXT_EDGE
      + ", " + NSX_ALB
      + ", " + BACKUP
       + ", " + HCX_MANAGER
       + ", " + VSP
   ;

   /**
    * Throws so the class cannot be instantiated, even through reflection. It only holds constants.
    * ALL_CONSTANTS leaves out UNKNOWN.
    */
   private AuthenticatedResourceType() {
      throw new AssertionError();
   }
}
