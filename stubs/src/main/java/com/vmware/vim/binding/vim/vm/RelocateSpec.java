// Stand-in for the SOAP binding's data object vim.vm.RelocateSpec: the properties its callers use.
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.RelocateSpec")
@wsdlName("RelocateSpec")
@propertyOrder({"pool", "datastore"})
public class RelocateSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference pool;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;

   public RelocateSpec() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getPool() {
      return this.pool;
   }

   public void setPool(com.vmware.vim.binding.vmodl.ManagedObjectReference pool) {
      this.pool = pool;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) {
      this.datastore = datastore;
   }
}
