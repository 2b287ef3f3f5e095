// Stand-in for the SOAP binding's data object vim.event.DatastoreEventArgument: the properties its callers use.
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.event.DatastoreEventArgument")
@wsdlName("DatastoreEventArgument")
@propertyOrder({"datastore"})
public class DatastoreEventArgument extends com.vmware.vim.binding.vim.event.EntityEventArgument {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vmodl.ManagedObjectReference datastore;

   public DatastoreEventArgument() {
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   public void setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference datastore) {
      this.datastore = datastore;
   }
}
