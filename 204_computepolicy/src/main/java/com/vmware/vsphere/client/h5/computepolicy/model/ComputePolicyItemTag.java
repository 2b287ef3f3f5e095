package com.vmware.vsphere.client.h5.computepolicy.model;

/**
 * Data Item representing a tag.
 */
public class ComputePolicyItemTag {
   /** The tag name. */
   public String tagName;

   /** The tag category name. */
   public String categoryName;

   /** The tag id. */
   public String tagId;
}
