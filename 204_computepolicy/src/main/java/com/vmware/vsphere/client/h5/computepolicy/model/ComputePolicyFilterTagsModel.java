package com.vmware.vsphere.client.h5.computepolicy.model;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * The Class ComputePolicyFilterTagsModel.
 */
public class ComputePolicyFilterTagsModel {

   /** The tag Mor. */
   public ManagedObjectReference tagMor;

   /** The tag Name. */
   public String tagName;
}
