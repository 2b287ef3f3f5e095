// Stand-in for the SOAP binding's data object vim.cdc.InventoryChange: the properties its callers use.
package com.vmware.vim.binding.vim.cdc;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cdc.InventoryChange")
@wsdlName("InventoryChange")
@propertyOrder({"properties", "kind", "object"})
public class InventoryChange extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String[] properties;
   public Object kind;
   public com.vmware.vim.binding.vmodl.ManagedObjectReference object;

   public InventoryChange() {
   }

   public String[] getProperties() {
      return this.properties;
   }

   public void setProperties(String[] properties) {
      this.properties = properties;
   }

   public Object getKind() {
      return this.kind;
   }

   public void setKind(Object kind) {
      this.kind = kind;
   }

   public com.vmware.vim.binding.vmodl.ManagedObjectReference getObject() {
      return this.object;
   }

   public void setObject(com.vmware.vim.binding.vmodl.ManagedObjectReference object) {
      this.object = object;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("InventoryChangeKind")
   public static enum Kind {
      updated;
   }
}
