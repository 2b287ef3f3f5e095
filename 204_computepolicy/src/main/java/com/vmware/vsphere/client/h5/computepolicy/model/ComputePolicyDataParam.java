package com.vmware.vsphere.client.h5.computepolicy.model;

/**
 * The Class ComputePolicyDataParam.
 */
public class ComputePolicyDataParam {

   /** The offset. */
   public int offset;

   /** The limit of items. */
   public int limitOfItems;

   /** The sort spec for the server paging. */
   public Object sortSpecs;

   /** The formatted policy status property. */
   public String formattedPolicyStatusProperty;

   /** The formatted policy status value property. */
   public String formattedPolicyStatusValueProperty;

   /** The search term. */
   public String searchTerm;
}
