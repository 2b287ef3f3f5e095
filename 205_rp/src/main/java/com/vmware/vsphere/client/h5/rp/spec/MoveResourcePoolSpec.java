package com.vmware.vsphere.client.h5.rp.spec;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Data object used to specify which entities we want to move.
 */
public class MoveResourcePoolSpec extends DataObjectImpl {
   /**
    * Required by serialization of the data object.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The desired entities to be moved from the source context.
    */
   public ManagedObjectReference[] entities;

}
