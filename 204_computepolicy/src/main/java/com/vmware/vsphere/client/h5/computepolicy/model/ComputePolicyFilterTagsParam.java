package com.vmware.vsphere.client.h5.computepolicy.model;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * The Class ComputePolicyFilterTagsParam.
 */
public class ComputePolicyFilterTagsParam {

   /** The category Id. */
   public ManagedObjectReference categoryId;

   /** The tag name substring. */
   public String tagNameSubstring;
}
