package com.vmware.vise.vim.security;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.PropertyValue;

/**
 * The operations the management server has disabled on objects (for example while a solution
 * manages them).
 */
public interface DisabledOperationsManager {

   /**
    * Whether none of the operations is disabled on any of the objects (true when either array is
    * null).
    */
   boolean checkDisabledOperations(ManagedObjectReference[] objectRefs, String[] operations) throws Exception;

   /**
    * The disabled operations of each object, one property value per object.
    */
   PropertyValue[] getDisabledOperations(ManagedObjectReference[] objectRefs) throws Exception;
}
