/*
 * A vim data object DTO whose only content is the managed object references of the entities to
 * check for a move.
 */
package com.vmware.vsphere.client.h5.vapp.data;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.annotation.Dto;

@Dto
public class ValidateMoveVappSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference[] entities;

}
