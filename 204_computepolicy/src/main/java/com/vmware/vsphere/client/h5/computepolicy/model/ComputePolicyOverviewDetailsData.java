package com.vmware.vsphere.client.h5.computepolicy.model;

import com.vmware.vapi.std.LocalizableMessage;

/**
 * The Class ComputePolicyOverviewDetailsData.
 */
public class ComputePolicyOverviewDetailsData {

   /** The policy name. */
   public String policyName;

   /** The capability type. */
   public LocalizableMessage capabilityType;

   /** The description. */
   public String description;

   /** The default description. */
   public LocalizableMessage defaultDescription;

   /** The related objects msg. */
   public String relatedObjectsMsg;
}
