package com.vmware.vsphere.client.h5.computepolicy.model;

import com.vmware.vapi.std.LocalizableMessage;

/**
 * Data Item representing a compute policy capability.
 */
public class ComputePolicyCapability implements Comparable<ComputePolicyCapability> {

   /** The id. */
   public String capabilityIdentifier;

   /** The capability name. */
   public LocalizableMessage capabilityName;

   /** The capability description. */
   public LocalizableMessage capabilityDescription;

   /** The tag usage description. */
   public LocalizableMessage tagUsageDescription;

   /** The order index. */
   public int orderIndex;

   /**
    * Orders capabilities ascending by orderIndex only; two capabilities with equal indexes compare
    * as 0 even when their identifiers differ, so a sorted set would keep just one of them.
    */
   @Override
   public int compareTo(ComputePolicyCapability o) {
      if (this.orderIndex < o.orderIndex) {
         return -1;
      } else if (this.orderIndex == o.orderIndex) {
         return 0;
      } else {
         return 1;
      }
   }
}
