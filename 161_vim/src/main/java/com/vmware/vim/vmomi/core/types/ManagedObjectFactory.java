package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Creates the binding object that stands for a managed object reference.
 * InstantiationException reports a type whose binding object cannot be made.
 */
public interface ManagedObjectFactory {
   /**
    * The moRef names the server object that the returned binding object stands for, read with the
    * given version and type map.
    */
   ManagedObject createManagedObject(VmodlContext context, VmodlTypeMap typeMap,
         VmodlVersion version, ManagedObjectReference moRef) throws InstantiationException;
}
