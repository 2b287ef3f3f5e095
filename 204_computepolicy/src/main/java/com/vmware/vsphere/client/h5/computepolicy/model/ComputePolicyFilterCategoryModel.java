package com.vmware.vsphere.client.h5.computepolicy.model;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * The Class ComputePolicyFilterCategoryModel.
 */
public class ComputePolicyFilterCategoryModel {

   /** The category Id. */
   public ManagedObjectReference categoryId;

   /** The category name. */
   public String categoryName;
}
