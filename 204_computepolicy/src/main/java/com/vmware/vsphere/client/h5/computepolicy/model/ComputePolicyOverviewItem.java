package com.vmware.vsphere.client.h5.computepolicy.model;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Compute Policy overview data item.
 */
public class ComputePolicyOverviewItem implements Comparable<ComputePolicyOverviewItem> {

   /**
    * UNKNOWN covers VMs whose status could not be classified as the other three.
    */
   public enum CompliantStatus {
      COMPLIANT, NON_COMPLIANT, INACTIVE, UNKNOWN;
   };

   /** The VM mobj. */
   public ManagedObjectReference vmMor;

   /** The compliant status of VM. */
   public CompliantStatus compliantStatus;

   /** The health status (compliant, noncompliant). */
   public String statusLabel;

   /** The VM name. */
   public String vmName;

   /** The cluster name. */
   public String clusterName;

   /** The cluster from hostMOB. */
   public ManagedObjectReference clusterMor;

   /** The host Mob. */
   public ManagedObjectReference hostMor;

   /** The host name. */
   public String hostName;

   /**
    * Sorts by VM name ignoring case through toLowerCase, so "vm2" and "VM2" compare equal; null
    * names sort last and two nulls are equal.
    */
   @Override
   public int compareTo(ComputePolicyOverviewItem itemData) {
      if (this.vmName != null && itemData.vmName != null) {
         return this.vmName.toLowerCase().compareTo(itemData.vmName.toLowerCase());
      } else if (this.vmName == null && itemData.vmName == null) {
         return 0;
      } else if (this.vmName != null) {
         return -1;
      } else {
         return 1;
      }
   }
}
