// Stand-in for the SOAP binding runtime's Stub: the client side of a managed object binding.
package com.vmware.vim.vmomi.core;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

/**
 * Implemented by every client stub next to its binding interface.
 */
public interface Stub {
   ManagedObjectReference _getRef();

   RequestContext _getRequestContext();

   void _setRequestContext(RequestContext context);

   Class<? extends ManagedObject> _getManagedObjectClass();
}
