// Stand-in for the web client's shared inventory plug-in's move specification (the mutation spec that moves managed entities into a target).
package com.vmware.vsphere.client.mixed;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * The entities to move; the target is the object the mutation is applied to.
 */
public class ManagedEntityMoveSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference[] entities;
}
