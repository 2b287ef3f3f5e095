package com.vmware.vsphere.client.tagging;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * The mutation spec of a tag to create in a category (also the spec of its removal).
 */
public class TagCreateSpec {
   public String tagName;
   public String tagDescription;
   /**
    * The category the tag is created in, given by its object reference.
    */
   public ManagedObjectReference categoryMoRef;
}
