// Stand-in for the change log client library's source of the management server's stubs (the caller's session).
package com.vmware.cdc.vcenter.listener.vmomi;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

public interface VmomiServiceStubFactory {

   /** The name of the server (its guid). */
   String getName();

   <T extends ManagedObject> T createServiceStub(Class<T> serviceClass, ManagedObjectReference moRef);
}
