package com.vmware.vsphere.client.h5.computepolicy.model;

import com.vmware.vapi.std.LocalizableMessage;

import java.net.URI;

/**
 * The Class ComputePolicyItem.
 */
public class ComputePolicyItem implements Comparable<ComputePolicyItem> {

   /** The id. */
   public String id;

   /** The policy name. */
   public String name;

   /** The description. */
   public String description;

   /** The status. */
   public String status;

   /** The default description. */
   public LocalizableMessage defaultDescription;

   /** The type. */
   public LocalizableMessage type;

   /** The VM tag associated to this policy. */
   public ComputePolicyItemTag vmTag;

   /** The Host tag associated to this policy. */
   public ComputePolicyItemTag hostTag;

   /** The resource model Id. */
   public URI modelId;

   /** The number of VMs. */
   public String numberOfVms;

   /** The number of Hosts. */
   public String numberOfHosts;

   /** The Tag's Group size. */
   public Long groupSize;

   /**
    * Sorts by name, case-sensitive, so "Zeta" precedes "alpha"; a null name sorts after every
    * non-null name, and two nulls are equal.
    */
   @Override
   public int compareTo(ComputePolicyItem itemData) {
      // Both names must be non-null before String.compareTo, which would throw on a null argument.
      if (this.name != null && itemData.name != null) {
         return this.name.compareTo(itemData.name);
      } else if (this.name == null && itemData.name == null) {
         return 0;
      } else if (this.name != null) {
         return -1;
      } else {
         return 1;
      }
   }
}
