package com.vmware.vsphere.client.h5.computepolicy.model;

/**
 * Data Item representing a compliant status type.
 */
public class ComputePolicyOverviewCompliantStatus {

   /** The compliant status. */
   public ComputePolicyOverviewItem.CompliantStatus compliantStatus;

   /** The overall status message. */
   public String overallStatusMsg;

   /** The number of VMS which have the current status. */
   public int numberOfVms;
}
