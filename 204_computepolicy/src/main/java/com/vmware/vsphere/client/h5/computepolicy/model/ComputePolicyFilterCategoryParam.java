package com.vmware.vsphere.client.h5.computepolicy.model;

/**
 * The Class ComputePolicyFilterCategoryParam.
 */
public class ComputePolicyFilterCategoryParam {

   /** The category name substring. */
   public String categoryNameSubstring;

   /** The assignable type. */
   public String assignableType;
}
