package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version0;

/**
 * Base type of every managed object binding. A client stub for a managed object implements the
 * binding interface and answers {@link #_getRef()} with the reference it was created for.
 */
@versionClass(version0.class)
@wsdlName("ManagedObject")
@managed
public interface ManagedObject {
   /**
    * The reference of the server-side object this binding stands for.
    */
   ManagedObjectReference _getRef();
}
